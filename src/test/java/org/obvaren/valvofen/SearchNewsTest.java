/*
 * Exercises search and its history, the news tabs, article sharing and article comments as a
 * signed-in member under Robolectric. Each screen is built from an Intent; a screen it starts is
 * checked through the Intent taken from its shadow and often built from that Intent. Server
 * failures are simulated with Outage, whose returned Runnable must be run to restore the endpoint.
 * Tab pages are found by the "id" argument of their fragments, with -1 or null standing for
 * content not yet there so waitFor keeps polling.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityApplyDetail;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompany;
import com.activity.ActivityDorviFen;
import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMainHome;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySearchNew;
import com.activity.ActivitySearchResult;
import com.cjj.MaterialRefreshLayout;
import com.common.UserUntil;
import com.quarevex.Fragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;
import stubs.server.Outage;

/**
 * Search and its history, the news tabs and list, and an article with its comments and
 * collect, against the stand-in's seed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsTest extends ServerTest {

    /**
     * Runs before every test so requests carry TOKEN as a logged-in member.
     */
    @Before
    public void login() {
        UserUntil.Login(RuntimeEnvironment.getApplication());
        UserUntil.setToken(RuntimeEnvironment.getApplication(), TOKEN);
    }

    /**
     * String extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * -1 means no adapter yet, which no expected count matches, so waitFor keeps waiting.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aSearchOfEachTypePagesItsResultsAndATapOpensTheDetail() {
        // Each case is type, keyword, total after one load-more, the detail screen a tap opens and
        // the id it receives; every search first shows a page of 10.
        Object[][] cases = {
                {"company", "有限公司", 12, ActivityCompany.class, "1"},
                {"news", "", 13, ActivityInformationsDetails.class, "13"}, // no word is in 11 news titles: all
                {"product", "质量可靠", 20, ActivityProductDetail.class, "1"},
                {"circle", "，", 12, ActivityDorviFenDetail.class, "13"},
                {"need", "有意者", 14, ActivityAsToBuyDetail.class, "1"},
                {"apply", "供应", 14, ActivityApplyDetail.class, "1"},
        };
        for (Object[] c : cases) {
            ActivitySearchResult result = open(ActivitySearchResult.class, "title", (String) c[1], "type", (String) c[0]);
            RecyclerView list = result.findViewById(R.id.rv_search);
            waitFor(() -> count(list) == 10);
            ((MaterialRefreshLayout) result.findViewById(R.id.refresh)).autoRefreshLoadMore();
            // One load-more takes each list from 10 to its total, so no total exceeds 20.
            waitFor(() -> count(list) == (int) c[2]);
            laidOut(list).getChildAt(0).performClick();
            Intent next = shadowOf(result).getNextStartedActivity();
            // The type is the assertion message, so a failure names its case.
            assertEquals(c[0] + "", ((Class<?>) c[3]).getName(), next.getComponent().getClassName());
            assertEquals(c[0] + "", c[4], next.getStringExtra("id"));
        }
    }

    /**
     * Searching the same word twice leaves a single history tag, and clearing it with confirmation
     * hides the history, also on a newly built search screen.
     */
    @Test
    public void aSearchedKeywordShowsInTheHistoryAndClearingEmptiesIt() {
        ActivityMainHome main = startMain();
        pastTapGuard();
        main.findViewById(R.id.tv_sou).performClick();
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        ActivitySearchNew search = Robolectric.buildActivity(ActivitySearchNew.class, toSearch).setup().get();
        // The default type shown maps to the "product" type sent with each search.
        assertEquals("产品", ((TextView) search.findViewById(R.id.tv_type)).getText().toString());
        View history = search.findViewById(R.id.scroll);
        assertEquals(View.GONE, history.getVisibility());

        ((EditText) search.findViewById(R.id.edittext)).setText("车床");
        for (int i = 0; i < 2; i++) {
            search.findViewById(R.id.btn_search).performClick();
            Intent toResult = shadowOf(search).getNextStartedActivity();
            assertEquals("车床", toResult.getStringExtra("title"));
            assertEquals("product", toResult.getStringExtra("type"));
            // Delivers RESULT_OK for the started result screen before the next tap.
            shadowOf(search).receiveResult(toResult, Activity.RESULT_OK, null);
        }
        assertEquals(View.VISIBLE, history.getVisibility());
        View tags = laidOut(search.findViewById(R.id.tag_history));
        assertNotNull(withText(tags, "车床"));
        // Two identical searches give one tag, not two.
        assertEquals(1, ((ViewGroup) tags).getChildCount());

        search.findViewById(R.id.iv_delete).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), search.getString(R.string.confirm));
        assertEquals(View.GONE, history.getVisibility());
        // A new screen built from the same Intent still hides the history, so the clearing was
        // kept.
        ActivitySearchNew again = Robolectric.buildActivity(ActivitySearchNew.class, toSearch).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.scroll).getVisibility());
    }

    /**
     * The recommended tab "0" lists 4 news with its carousel; tapping the third tab moves the
     * pager to index 2, whose fragment has category "2" and 7 news.
     */
    @Test
    public void theNewsTabsAndTheList() {
        ActivityInformations news = open(ActivityInformations.class);
        View tabs = news.findViewById(R.id.magic_indicator3);
        waitFor(() -> withText(tabs, "展会动态") != null);
        assertNotNull(withText(tabs, "推荐"));
        ViewPager pager = news.findViewById(R.id.viewpager);
        // 推荐 lists the recommended news (flags 1), newest first, with its carousel.
        waitFor(() -> tab(news, "0") != null && count(tab(news, "0").findViewById(R.id.recyclerview)) == 4);
        assertEquals(View.VISIBLE, tab(news, "0").findViewById(R.id.iamgeCycleView).getVisibility());

        tapText(tabs, "行业文章");
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> tab(news, "2") != null && count(tab(news, "2").findViewById(R.id.recyclerview)) == 7);
        RecyclerView list = tab(news, "2").findViewById(R.id.recyclerview);
        tapText(laidOut(list), "机械设备采购合同注意事项");
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(ActivityInformationsDetails.class.getName(), next.getComponent().getClassName());
        // The tapped article opens with id 13.
        assertEquals("13", next.getStringExtra("id"));
        // A load-more that the server refuses still ends.
        Runnable restore = Outage.refuse("apps/news/index");
        // The finally block restores the endpoint even when loadMore fails.
        try {
            loadMore(tab(news, "2").findViewById(R.id.refresh));
        } finally {
            restore.run();
        }
    }

    /**
     * Switching footer tabs hides the news fragment under tag "9" and shows the same instance
     * again, while the home fragment under tag "0" is hidden.
     */
    @Test
    public void theNewsFooterTabListsItsCategoriesAndIsShownAgainOnReturn() {
        ActivityMainHome main = startMain();
        tapTab(main, "资讯");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("9") != null);
        Fragment2 news = (Fragment2) main.getSupportFragmentManager().findFragmentByTag("9");
        View tabs = news.getView().findViewById(R.id.magic_indicator3);
        waitFor(() -> withText(tabs, "展会动态") != null);
        // The tab pages live in the news fragment's child manager, so that manager is searched
        // instead of the activity's.
        FragmentManager pages = news.getChildFragmentManager();
        waitFor(() -> tab(pages, "0") != null && count(tab(pages, "0").findViewById(R.id.recyclerview)) == 4);
        tapText(tabs, "行业文章");
        waitFor(() -> tab(pages, "2") != null && count(tab(pages, "2").findViewById(R.id.recyclerview)) == 7);
        assertNotNull(withText(laidOut(tab(pages, "2")), "机械设备采购合同注意事项"));

        tapTab(main, "首页");
        waitFor(news::isHidden);
        tapTab(main, "资讯");
        waitFor(() -> !news.isHidden());
        assertSame(news, main.getSupportFragmentManager().findFragmentByTag("9"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }

    /**
     * The copy option puts the article's web link on the clipboard; the circle option opens a
     * publish screen prefilled with the article's title, and the posted item leads back to article
     * 1.
     */
    @Test
    public void anArticleIsSharedByItsCopiedLinkAndToTheCircle() {
        ActivityInformationsDetails article = open(ActivityInformationsDetails.class, "id", "1");
        waitFor(() -> count(article.findViewById(R.id.rv_view)) == 3);
        article.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BackendServer.baseUrl() + "web/news?id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        article.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llSINA).performClick(); // share to the circle
        Activity publish = Robolectric.buildActivity(ActivityDorviFenPublishNew.class, shadowOf(article).getNextStartedActivity()).setup().get();
        String title = "平台服务全面升级，入驻企业享更多权益";
        assertEquals(title, ((EditText) publish.findViewById(R.id.publish_edit)).getText().toString());
        publish.findViewById(R.id.btn).performClick();
        waitFor(publish::isFinishing);

        ActivityDorviFen feed = open(ActivityDorviFen.class);
        RecyclerView posts = feed.findViewById(R.id.rv_view);
        waitFor(() -> count(posts) == 10);
        // findViewHolderForAdapterPosition(0) gives the item at adapter position 0, the
        // just-posted one, whatever the child order.
        View first = laidOut(posts).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(title, ((TextView) first.findViewById(R.id.web_title)).getText().toString());
        first.findViewById(R.id.newshare).performClick();
        Intent back = shadowOf(feed).getNextStartedActivity();
        assertEquals(ActivityInformationsDetails.class.getName(), back.getComponent().getClassName());
        assertEquals("1", back.getStringExtra("id"));
    }

    /** The view of the created tab of that category id, or null. */
    private static View tab(ActivityInformations news, String cid) {
        return tab(news.getSupportFragmentManager(), cid);
    }

    /**
     * Returns the view of the first fragment with a view whose "id" argument equals cid; each
     * fragment in the manager must carry arguments.
     */
    private static View tab(FragmentManager fragments, String cid) {
        for (Fragment f : fragments.getFragments()) {
            if (f.getView() != null && cid.equals(f.getArguments().getString("id"))) return f.getView();
        }
        return null;
    }

    /**
     * Comments start at 3 rows; posting one gives 4, and deleting the member's own older one
     * leaves header plus 2 comments, 3 again on reopening, while collect switches the icon between
     * ic_collects and ic_collectn.
     */
    @Test
    public void anArticlesCommentsArePostedAndDeletedAndCollectToggles() {
        ActivityInformationsDetails article = open(ActivityInformationsDetails.class, "id", "1");
        RecyclerView list = article.findViewById(R.id.rv_view);
        waitFor(() -> count(list) == 3); // the header and two comments
        SmartRefreshLayout swipe = article.findViewById(R.id.swipe);
        // The detail endpoint is dropped for one load-more, then restored at once so the later
        // requests succeed.
        Runnable restore = Outage.drop("apps/news/detail");
        loadMore(swipe); // fails, and still ends
        restore.run();
        loadMore(swipe); // page 2 is empty; the comment below reloads page 1 in place
        ((EditText) article.findViewById(R.id.et_comment)).setText("讲得很清楚");
        article.findViewById(R.id.btn).performClick();
        waitFor(() -> withText(laidOut(list), "讲得很清楚") != null && count(list) == 4);

        // The member's own older comment is deleted.
        View own = withText(list, "期待更多权益。");
        while (own.getParent() != list) own = (View) own.getParent();
        // The row's own delete opens a dialog whose tv_ok confirms.
        own.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> withText(laidOut(list), "期待更多权益。") == null);

        View collect = article.findViewById(R.id.iv_collec);
        collect.performClick();
        // Collecting is confirmed by its toast text.
        waitFor(() -> article.getString(R.string.tips_collect_confirm).equals(toastText()));

        ActivityInformationsDetails again = open(ActivityInformationsDetails.class, "id", "1");
        RecyclerView againList = again.findViewById(R.id.rv_view);
        waitFor(() -> count(againList) == 3);
        assertNotNull(withText(laidOut(againList), "讲得很清楚"));
        assertNull(withText(againList, "期待更多权益。"));
        // A freshly opened screen shows the collected icon, so the state outlived the first
        // screen.
        assertEquals(R.mipmap.ic_collects, shadowOf(again.findViewById(R.id.iv_collec).getBackground()).getCreatedFromResId());
        again.findViewById(R.id.iv_collec).performClick();
        waitFor(() -> again.getString(R.string.tips_collect_cancle).equals(toastText()));
        ActivityInformationsDetails third = open(ActivityInformationsDetails.class, "id", "1");
        waitFor(() -> count(third.findViewById(R.id.rv_view)) == 3);
        assertEquals(R.mipmap.ic_collectn, shadowOf(third.findViewById(R.id.iv_collec).getBackground()).getCreatedFromResId());
    }
}
