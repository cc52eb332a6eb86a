/*
 * Drives the home tab of the main screen through Robolectric against the backend server. It checks
 * the feed's item counts and texts, paging through load-more, the error layout and its retry, the
 * screens that taps start, and the location and scan prompts. Each test first calls openHome,
 * which starts the main screen and fills the shared fields home, tab and feed from the Fragment1
 * it hosts. Every other helper and assertion reads those fields, so openHome must run first.
 * Requests finish asynchronously, so counts are asserted only after waitFor has seen the adapter
 * change.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityCategoryProduct;
import com.activity.ActivityMainHome;
import com.activity.ActivityProduct;
import com.activity.ActivitySearchNew;
import com.activity.ActivityWeb;
import com.quarevex.Fragment1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.utilslibrary.LSharePreference;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Outage;

/** The home tab (Fragment1): the server-built feed, its paging, its error layout and its routes. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ServerTest {

    /**
     * Set by openHome in each test; nextStarted takes started intents from this activity.
     */
    private ActivityMainHome home;
    /**
     * Root view of the Fragment1 found among the main screen's fragments; if none is a Fragment1
     * it stays null and openHome fails on its last line.
     */
    private View tab;
    private RecyclerView feed;

    @Test
    public void feedShowsTheServersSectionsAndLoadMoreAppendsPagesUntilTheEnd() {
        openHome();
        // The first page arrives asynchronously, so the exact count of 29 is checked only once the
        // adapter is no longer empty.
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        assertEquals(29, feed.getAdapter().getItemCount());
        assertEquals("搜索产品、企业", ((TextView) tab.findViewById(R.id.tv_sou)).getText().toString());
        assertTrue(texts().contains("精选推荐"));
        // This section title is absent while only the first page is loaded and shows up after
        // load-more below.
        assertFalse(texts().contains("供求信息"));

        SmartRefreshLayout refresh = tab.findViewById(R.id.refresh);
        loadMore(refresh);
        // The wait asks only for more than 29 items, so the next assertion reports the exact count
        // if the appended page has a different size.
        waitFor(() -> feed.getAdapter().getItemCount() > 29);
        assertEquals(49, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("精选推荐"));
        assertTrue(texts().contains("供求信息"));
        // Page 3 is past the end: nothing is appended and load-more turns off.
        loadMore(refresh);
        // mEnableLoadMore is private to SmartRefreshLayout and is read by reflection through
        // field; the wait ends once the layout has turned load-more off.
        waitFor(() -> !(boolean) field(refresh, "mEnableLoadMore"));
        assertEquals(49, feed.getAdapter().getItemCount());
    }

    @Test
    public void aFailedRequestShowsTheErrorLayoutAndARetryThatSucceedsHidesIt() {
        // The returned Runnable undoes the drop; running it in finally keeps the outage from
        // outlasting this block even when an assertion inside fails.
        Runnable restore = Outage.drop("apps/index/index");
        try {
            openHome();
            waitFor(() -> tab.findViewById(R.id.include).getVisibility() == View.VISIBLE);
            // With the first request failed, the feed adapter stays empty.
            assertEquals(0, feed.getAdapter().getItemCount());
            // the search box has no route yet, so a tap on it opens nothing
            tap(tab.findViewById(R.id.tv_sou));
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            restore.run();
        }
        // The retry is clicked only after restore has run, so its request reaches the server and
        // succeeds.
        tab.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.include).getVisibility());
    }

    @Test
    public void eachRouterKindOpensItsTarget() {
        openHome();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        // Lays the feed out so that findViewHolderForAdapterPosition below finds holders; rows
        // that have not been laid out have no holder, and the call returns null.
        laidOut(feed);
        // tap passes the double-tap guard first, so the quick series of taps in this test is not
        // swallowed.
        tap(tab.findViewById(R.id.tv_sou)); // navigation item 1: search
        Intent next = nextStarted(ActivitySearchNew.class);
        assertEquals("product", next.getStringExtra("type"));

        // Positions 10, 8 and 5 follow the order of the sections on the first page, so a change in
        // that order moves them.
        tap(feed.findViewHolderForAdapterPosition(10).itemView); // grid: product_category, href_type 2
        next = nextStarted(ActivityCategoryProduct.class);
        assertEquals("1", next.getStringExtra("cid"));
        assertEquals("机械设备", next.getStringExtra("title"));

        tap(feed.findViewHolderForAdapterPosition(8).itemView); // grid title: product_list
        nextStarted(ActivityProduct.class);

        tap(feed.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ll_item3)); // window: weburl
        next = nextStarted(ActivityWeb.class);
        assertEquals("http://www.example.com/about.html", next.getStringExtra("url"));
        // Building ActivityWeb from the started intent checks that the url extra is actually
        // loaded into its WebView, not just passed along.
        Activity web = Robolectric.buildActivity(ActivityWeb.class, next).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://www.example.com/about.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void locationLineShowsTheLocatedCityAndScanOpensTheScannerAfterTheirPrompts() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Granted before the screen opens, so the location lookup and the scanner can proceed once
        // their prompts are confirmed.
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        openHome();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        TextView city = tab.findViewById(R.id.tv_loc);
        // Before a location is known, the line shows this default text.
        assertEquals("全国", city.getText().toString());
        // Title of the location prompt, used to find its dialog here and to check below that it
        // has closed.
        String title = "\u5b9a\u4f4d\u6743\u9650\u7533\u8bf7\u63d0\u793a";
        tapText(dialogWith(title), ctx.getString(R.string.common_ok));
        waitFor(() -> city.getText().toString().equals("上海")); // the stand-in's 上海市, without 市
        // The located city is also stored under loccity in the shared preferences.
        assertEquals("上海", LSharePreference.getInstance(ctx).getString("loccity"));
        // Once confirmed, the prompt must not show again.
        assertNull(dialogWith(title));

        tap(tab.findViewById(R.id.iv_zxing));
        tapText(dialogWith("\u626b\u63cf\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5230\u624b\u673a\u62cd\u7167\u6743\u9650\uff0c\u6211\u4eec\u53ea\u662f\u8c03\u53d6\u6743\u9650\u4f7f\u7528\u624b\u673a\u62cd\u7167\u6743\u9650\u4e0d\u4f1a\u6536\u96c6\u4efb\u4f55\u6570\u636e\uff0c\u8bf7\u5141\u8bb8\u4f7f\u7528\u624b\u673a\u62cd\u7167\u6743\u9650\u3002\u60a8\u53ef\u4ee5\u901a\u8fc7\u7cfb\u7edf\u201c\u8bbe\u7f6e\u201d\u8fdb\u884c\u6743\u9650\u7684\u7ba1\u7406"),
                ctx.getString(R.string.common_agree));
        // The scanner starts asynchronously after consent, so the test only peeks until an intent
        // is queued; nextStarted then takes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Building CaptureActivity from that intent checks that the scanner screen can be set up.
        Robolectric.buildActivity(CaptureActivity.class, nextStarted(CaptureActivity.class)).setup();
    }

    /** The launcher's way in: the main screen opens on its home tab, Fragment1. */
    private void openHome() {
        home = startMain();
        // Scans all fragments; if several were Fragment1, the view of the last one would be kept.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment1) tab = f.getView();
        }
        feed = tab.findViewById(R.id.rv_view);
    }

    /** Lays the whole feed out and returns the texts that its rows show. */
    private List<String> texts() {
        // Exact specs of 1080 px wide and 100000 px tall make the RecyclerView bind rows for the
        // whole feed rather than one screen's worth, so collect sees the TextViews of every row.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 100_000);
        List<String> texts = new ArrayList<>();
        collect(feed, texts);
        return texts;
    }

    /**
     * Depth-first walk that adds the text of each visible TextView; a view that is INVISIBLE or
     * GONE is skipped along with all its children, so hidden sections add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * getDeclaredField only finds fields declared on SmartRefreshLayout itself, not inherited
     * ones; any reflection failure is rethrown as an AssertionError so the test fails plainly.
     */
    private static Object field(SmartRefreshLayout refresh, String name) {
        try {
            Field f = SmartRefreshLayout.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap past the double-tap guard. */
    private static void tap(View view) {
        // Passing the guard first keeps a tap that follows closely on the previous one from being
        // dropped.
        pastTapGuard();
        view.performClick();
    }

    /**
     * Consumes the next started intent of the home activity and checks its target class; if
     * nothing was started, the null intent makes the check throw.
     */
    private Intent nextStarted(Class<?> target) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }
}
