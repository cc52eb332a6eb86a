package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Outage;

/** The home tab (Fragment1): the server-built feed, its paging, its error layout and its routes. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ServerTest {

    private ActivityMainHome home;
    private View tab;
    private RecyclerView feed;

    @Test
    public void feedShowsTheServersSectionsAndLoadMoreAppendsPagesUntilTheEnd() {
        openHome();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        assertEquals(29, feed.getAdapter().getItemCount());
        assertEquals("搜索产品、企业", ((TextView) tab.findViewById(R.id.tv_sou)).getText().toString());
        assertTrue(texts().contains("精选推荐"));
        assertFalse(texts().contains("供求信息"));

        SmartRefreshLayout refresh = tab.findViewById(R.id.refresh);
        loadMore(refresh);
        waitFor(() -> feed.getAdapter().getItemCount() > 29);
        assertEquals(49, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("精选推荐"));
        assertTrue(texts().contains("供求信息"));
        // Page 3 is past the end: nothing is appended and load-more turns off.
        loadMore(refresh);
        waitFor(() -> !(boolean) field(refresh, "mEnableLoadMore"));
        assertEquals(49, feed.getAdapter().getItemCount());
    }

    @Test
    public void aFailedRequestShowsTheErrorLayoutAndARetryThatSucceedsHidesIt() {
        Runnable restore = Outage.drop("apps/index/index");
        try {
            openHome();
            waitFor(() -> tab.findViewById(R.id.include).getVisibility() == View.VISIBLE);
            assertEquals(0, feed.getAdapter().getItemCount());
        } finally {
            restore.run();
        }
        tab.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.include).getVisibility());
    }

    @Test
    public void eachRouterKindOpensItsTarget() {
        openHome();
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        laidOut(feed);
        tap(tab.findViewById(R.id.tv_sou)); // navigation item 1: search
        Intent next = nextStarted(ActivitySearchNew.class);
        assertEquals("product", next.getStringExtra("type"));

        tap(feed.findViewHolderForAdapterPosition(10).itemView); // grid: product_category, href_type 2
        next = nextStarted(ActivityCategoryProduct.class);
        assertEquals("1", next.getStringExtra("cid"));
        assertEquals("机械设备", next.getStringExtra("title"));

        tap(feed.findViewHolderForAdapterPosition(8).itemView); // grid title: product_list
        nextStarted(ActivityProduct.class);

        tap(feed.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ll_item3)); // window: weburl
        next = nextStarted(ActivityWeb.class);
        assertEquals("http://www.example.com/about.html", next.getStringExtra("url"));
        Activity web = Robolectric.buildActivity(ActivityWeb.class, next).setup().get();
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://www.example.com/about.html", shadowOf(page).getLastLoadedUrl());
    }

    /** The launcher's way in: the main screen opens on its home tab, Fragment1. */
    private void openHome() {
        home = startMain();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment1) tab = f.getView();
        }
        feed = tab.findViewById(R.id.rv_view);
    }

    /** Lays the whole feed out and returns the texts that its rows show. */
    private List<String> texts() {
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 100_000);
        List<String> texts = new ArrayList<>();
        collect(feed, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The load-more gesture; the footer's animation then calls the fragment's listener. */
    private static void loadMore(SmartRefreshLayout refresh) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        waitFor(() -> {
            looper.idleFor(Duration.ofMillis(500));
            return refresh.autoLoadMore();
        });
        looper.idleFor(Duration.ofSeconds(2));
    }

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
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    private Intent nextStarted(Class<?> target) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }
}
