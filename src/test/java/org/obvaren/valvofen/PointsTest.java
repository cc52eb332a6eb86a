/*
 * Drives the points screens as a signed-in member under Robolectric, building each activity from
 * an Intent and polling with waitFor until loaded views settle. Balances are traced from the
 * seed's 425 points: a sign-in adds 5 (430), and an exchange of 100 or an order of 100 leaves 325.
 * Where one screen starts another, the Intent is taken from the first activity's shadow and the
 * next screen is built from it, so extras arrive as the app set them. BackendServer tables are
 * read to check what a screen changed on the server, or edited to set up a border case.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityMainHome;
import com.activity.ActivityProductDetail;
import com.activity.ActivityToolBook;
import com.activity.ActivityToolBookCommentReply;
import com.activity.ActivityToolBookDetails;
import com.common.UserUntil;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.module.SignIn.activity.ActivityMyScore;
import com.module.SignIn.activity.ActivityScoreProductList;
import com.module.SignIn.activity.ActivityWyqConfirmOrder;
import com.module.SignIn.activity.ActivityWyqProductDetail;
import com.module.SignIn.activity.ActivityWyqScoreHistory;
import com.module.SignIn.fragment.FragmentMyScore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import valvofen.java.activity.ActivityChangeCoin;
import valvofen.java.activity.ActivityMyFootprint;

/**
 * The daily sign-in, my points, the exchange, a points order, my footprint and the tool
 * book, against the stand-in (the seed user has 425 points and 12 footprints).
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends ServerTest {

    /**
     * Runs before every test, so each screen opens as a logged-in member whose requests carry
     * TOKEN.
     */
    @Before
    public void login() {
        UserUntil.Login(RuntimeEnvironment.getApplication());
        UserUntil.setToken(RuntimeEnvironment.getApplication(), TOKEN);
    }

    /**
     * Extras come as key, value pairs of strings; an odd count makes extras[i + 1] read past the
     * array and throw ArrayIndexOutOfBoundsException.
     */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for a shown dialog holding the view id, then returns that view. */
    private static <V extends View> V inDialog(int id) {
        // All three checks are needed: the latest dialog is null before any is shown, an earlier
        // one may already be dismissed, and a new one may be showing before it holds the view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Returns the balance as shown text, so callers compare strings such as "430" rather than
     * numbers.
     */
    private static String score(ActivityMyScore screen) {
        return ((TextView) screen.findViewById(R.id.tv_score)).getText().toString();
    }

    /**
     * The first sign-in of the day shows the 5-point hint and a rule list of 7 entries, and
     * closing must dismiss that very dialog; a second sign-in the same day adds nothing.
     */
    @Test
    public void signInFromTheHomeFeedAddsItsPointsOnceADay() {
        ActivityMainHome main = startMain();
        View bar = main.findViewById(R.id.rel_bottom);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();
        TextView hint = inDialog(R.id.tv_sign_hint);
        assertEquals("签到成功，获得5积分", hint.getText().toString());
        assertEquals(7, ((RecyclerView) inDialog(R.id.rv_sign_rule)).getAdapter().getItemCount());
        // Kept so the second tap can be told apart: until a new dialog appears, getLatestDialog
        // still returns this one.
        Dialog first = ShadowDialog.getLatestDialog();
        inDialog(R.id.tv_close).performClick();
        assertFalse(first.isShowing());

        // The navigation item sign_in signs in again: nothing more the same day.
        pastTapGuard();
        main.findViewById(R.id.r_ivmessage).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertEquals("今日已签到", ((TextView) inDialog(R.id.tv_sign_hint)).getText().toString());
        inDialog(R.id.tv_my_score).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so it is read once
        // and used both to check the target and to build the points screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityMyScore.class.getName(), next.getComponent().getClassName());
        ActivityMyScore myScore = Robolectric.buildActivity(ActivityMyScore.class, next).setup().get();
        // 425 seed points plus the 5 from the first sign-in give 430; the second sign-in added
        // none.
        waitFor(() -> "430".equals(score(myScore)));
    }

    /**
     * Each record type has its own FragmentMyScore whose "id" argument is "1", "2" or "3"; type
     * "1" shows 4 rows, as many as the 3 of type "2" and the 1 of type "3" together.
     */
    @Test
    public void myPointsListsTheRecordsByType() {
        ActivityMyScore screen = open(ActivityMyScore.class);
        waitFor(() -> "425".equals(score(screen)));
        waitFor(() -> rows(screen, "1") == 4);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("支出记录", tabs.getTabAt(2).getText().toString());
        // Tab index 2 maps to type "3" and index 1 to type "2", so tab positions and type ids
        // differ by one.
        tabs.getTabAt(2).view.performClick();
        waitFor(() -> rows(screen, "3") == 1);
        // The single expenditure row carries -100.
        View list = laidOut(fragment(screen, "3").getView().findViewById(R.id.recyclerview));
        assertNotNull(withText(list, "-100"));
        tabs.getTabAt(1).view.performClick();
        waitFor(() -> rows(screen, "2") == 3);
    }

    /**
     * Picks the first FragmentMyScore of that type whose view exists, so a page not yet created
     * gives null; each such fragment must carry arguments, or getArguments().getString throws.
     */
    private static Fragment fragment(ActivityMyScore screen, String type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMyScore && f.getView() != null && type.equals(f.getArguments().getString("id"))) return f;
        }
        return null;
    }

    /**
     * -1 stands for a page not yet created or an adapter not yet set, a value no expected count
     * uses, so waitFor keeps polling.
     */
    private static int rows(ActivityMyScore screen, String type) {
        Fragment f = fragment(screen, type);
        if (f == null) return -1;
        RecyclerView rv = f.getView().findViewById(R.id.recyclerview);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Exchanges go in steps of 100: 150 fails the check (150 % 100 = 50) both as typed and on
     * submit, while 100 succeeds and leaves 425 - 100 = 325.
     */
    @Test
    public void anExchangeOf100LowersThePointsAnd150IsRefused() {
        // The controller is kept rather than the activity so the points screen can be paused and
        // resumed after the exchange.
        ActivityController<ActivityMyScore> myScore = Robolectric.buildActivity(ActivityMyScore.class).setup();
        waitFor(() -> "425".equals(score(myScore.get())));
        myScore.get().findViewById(R.id.tv_duihuan).performClick();
        Intent next = shadowOf(myScore.get()).getNextStartedActivity();
        ActivityChangeCoin coin = Robolectric.buildActivity(ActivityChangeCoin.class, next).setup().get();
        TextView connect = coin.findViewById(R.id.tv_connect);
        // Waits until the contact line is filled, a sign the exchange screen has finished loading
        // before input starts.
        waitFor(() -> connect.getText().toString().endsWith("valvofen_kefu"));

        EditText edit = coin.findViewById(R.id.edit);
        edit.setText("150");
        // Asserted right after setText with no click, so the tip follows the typed text.
        assertEquals("输入数字要为 100 或 100 的整数倍", ((TextView) coin.findViewById(R.id.tv_tips)).getText().toString());
        coin.findViewById(R.id.btn).performClick();
        waitFor(() -> "输入数字要为 100 或 100 的整数倍".equals(toastText()));
        // The success panel stays hidden after the refused submit.
        assertEquals(View.GONE, coin.findViewById(R.id.rel_duihuan_success).getVisibility());

        edit.setText("100");
        coin.findViewById(R.id.btn).performClick();
        waitFor(() -> coin.findViewById(R.id.rel_duihuan_success).getVisibility() == View.VISIBLE);
        // Pausing and resuming the kept points screen is what the test relies on to see the new
        // balance of 325.
        myScore.pause().resume();
        waitFor(() -> "325".equals(score(myScore.get())));
    }

    /**
     * Submit is enabled only while the total does not exceed the balance: after the 100-point
     * order 325 remain, so 400 is refused and exactly 325 is allowed.
     */
    @Test
    public void aPointsOrderUpToThePointsIsConfirmedAndOnePastThemIsNot() {
        ActivityWyqConfirmOrder order = open(ActivityWyqConfirmOrder.class, "id", "1", "nums", "1");
        TextView total = order.findViewById(R.id.tv_total);
        waitFor(() -> "100积分".equals(total.getText().toString()));
        assertTrue(((TextView) order.findViewById(R.id.tv_name_phone)).getText().toString().startsWith("收货人："));
        View submit = order.findViewById(R.id.btn_submit_order);
        assertTrue(submit.isEnabled());
        submit.performClick();
        // A confirmed order closes its screen, then its success toast is checked.
        waitFor(order::isFinishing);
        assertEquals("兑换成功", toastText());

        // 325 points are left: a 400-point product can't be submitted, one of exactly 325 can.
        ActivityWyqConfirmOrder tooDear = open(ActivityWyqConfirmOrder.class, "id", "4", "nums", "1");
        waitFor(() -> "400积分".equals(((TextView) tooDear.findViewById(R.id.tv_total)).getText().toString()));
        assertFalse(tooDear.findViewById(R.id.btn_submit_order).isEnabled());
        // Row index 3 of score_products, read as product id 4, has its price set to the remaining
        // 325 so the case of total equal to balance can be checked.
        BackendServer.table("score_products").get(3).getAsJsonObject().addProperty("score", "325");
        ActivityWyqConfirmOrder exact = open(ActivityWyqConfirmOrder.class, "id", "4", "nums", "1");
        waitFor(() -> "325积分".equals(text(exact, R.id.tv_total)));
        assertTrue(exact.findViewById(R.id.btn_submit_order).isEnabled());
        exact.findViewById(R.id.btn_submit_order).performClick();
        waitFor(exact::isFinishing);
        assertEquals("兑换成功", toastText());
    }

    /**
     * Viewing a product that is already a footprint moves it to the top instead of adding a row:
     * the first page still shows 10 and the table keeps its 12 entries.
     */
    @Test
    public void aProductJustViewedShowsFirstInTheFootprint() {
        ActivityProductDetail detail = open(ActivityProductDetail.class, "id", "1"); // the oldest footprint
        waitFor(() -> "经济型数控车床".equals(text(detail, R.id.tv_title)));
        ActivityMyFootprint screen = open(ActivityMyFootprint.class);
        RecyclerView list = screen.findViewById(R.id.rv_footprint);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertNotNull(withText(laidOut(list).getChildAt(0), "经济型数控车床"));
        assertEquals(12, BackendServer.table("footprints").size());
    }

    /**
     * Deletes twice, once through manage mode with a checkbox and a confirm dialog and once
     * through a row's own delete, then reopens the screen to see that the deletion held.
     */
    @Test
    public void aFootprintItemIsDeleted() {
        ActivityMyFootprint screen = open(ActivityMyFootprint.class);
        RecyclerView list = screen.findViewById(R.id.rv_footprint);
        // The first page holds 10 of the 12 footprints.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        screen.findViewById(R.id.btn_manage_or_complete).performClick();
        laidOut(list);
        assertNotNull(withText(list, "电源管理芯片"));
        list.getChildAt(0).findViewById(R.id.cbx).performClick();
        screen.findViewById(R.id.tvDelete).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.confirm_delete));
        // With 11 left after one deletion the page still fills to 10, so the count alone can't
        // show the deletion; the name must also be gone.
        waitFor(() -> "删除成功".equals(toastText()) && list.getAdapter().getItemCount() == 10
                && withText(laidOut(list), "电源管理芯片") == null);
        assertNotNull(withText(list, "单片机芯片"));
        // A row's own delete (footprint_del) removes it at once and on the server.
        int shown = ShadowToast.shownToastCount();
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Checked at once, with no waitFor: the row leaves the list right after the tap.
        assertNull(withText(laidOut(list), "单片机芯片"));
        // Only a rise in the toast count over shown proves a new toast, since the earlier toast
        // had the same text.
        waitFor(() -> ShadowToast.shownToastCount() > shown && "删除成功".equals(toastText()));
        RecyclerView again = open(ActivityMyFootprint.class).findViewById(R.id.rv_footprint);
        // Waiting for another item confirms the reopened list has loaded before the deleted one is
        // checked as absent.
        waitFor(() -> again.getAdapter() != null && withText(laidOut(again), "电解电容") != null);
        assertNull(withText(again, "单片机芯片"));
    }

    /**
     * A posted comment shows in the list at once, and a fresh detail screen for the same book
     * counts 3 comments instead of the seed's 2.
     */
    @Test
    public void aBooksDetailShowsAPostedComment() {
        ActivityToolBookDetails book = open(ActivityToolBookDetails.class, "id", "1");
        TextView count = book.findViewById(R.id.tv_comment_num);
        waitFor(() -> "2".equals(count.getText().toString()));
        ((EditText) book.findViewById(R.id.et_comment)).setText("图例很清楚");
        book.findViewById(R.id.rl_send).performClick();
        RecyclerView list = book.findViewById(R.id.rv_view);
        waitFor(() -> withText(laidOut(list), "图例很清楚") != null);

        ActivityToolBookDetails again = open(ActivityToolBookDetails.class, "id", "1");
        waitFor(() -> "3".equals(((TextView) again.findViewById(R.id.tv_comment_num)).getText().toString()));
        assertNotNull(withText(laidOut(again.findViewById(R.id.rv_view)), "图例很清楚"));
    }

    /**
     * Shorthand for a TextView's text by id; throws ClassCastException if the view isn't a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the last tap started. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The class check comes first so a wrong target fails with a clear message instead of
        // building the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The sign-in dialog leads to the points mall, which shows 430 after this sign-in, pages 10
     * then 12 products, and shows its first page again on resume.
     */
    @Test
    public void thePointsMallFromTheSignInPagesItsProductsAndOpensOne() {
        ActivityMainHome main = startMain();
        View bar = main.findViewById(R.id.rel_bottom);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();
        inDialog(R.id.tv_score_mall).performClick();
        ActivityController<ActivityScoreProductList> shown = Robolectric.buildActivity(ActivityScoreProductList.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ActivityScoreProductList mall = shown.get();
        RecyclerView list = mall.findViewById(R.id.recyclerview);
        // The balance and the adapter are waited for together, since both are filled after setup.
        waitFor(() -> "430".equals(text(mall, R.id.tv_score)) && list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) mall.findViewById(R.id.swipe)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // coming back to the mall shows its first page again, not the second one twice
        shown.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
        mall.findViewById(R.id.score_tips).performClick();
        // The points tips link starts a screen whose url extra ends with web/score.
        assertTrue(shadowOf(mall).getNextStartedActivity().getStringExtra("url").endsWith("web/score"));

        tapText(laidOut(list), "笔记本");
        ActivityWyqProductDetail detail = next(mall, ActivityWyqProductDetail.class);
        waitFor(() -> "笔记本".equals(text(detail, R.id.tv_title)));
        // The product costs 200 points and no money, and the balance reads 430 because this test
        // signed in.
        assertEquals("¥0.00+200积分", text(detail, R.id.tv_score));
        assertEquals("我的积分：430", text(detail, R.id.tv_my_score));
    }

    /**
     * A 200-point order placed from a product's detail shows first in the exchange history, above
     * the earlier exchange record, for 2 rows in all.
     */
    @Test
    public void anOrderFromAProductShowsFirstInTheExchangeHistory() {
        // The score extra is given the seed's 425.
        ActivityWyqProductDetail detail = open(ActivityWyqProductDetail.class, "id", "2", "score", "425");
        waitFor(() -> "笔记本".equals(text(detail, R.id.tv_title)));
        detail.findViewById(R.id.btn_exchange).performClick();
        ActivityWyqConfirmOrder order = next(detail, ActivityWyqConfirmOrder.class);
        waitFor(() -> "200积分".equals(text(order, R.id.tv_total)));
        order.findViewById(R.id.btn_submit_order).performClick();
        waitFor(order::isFinishing);

        ActivityScoreProductList mall = open(ActivityScoreProductList.class);
        mall.findViewById(R.id.rel_history).performClick();
        RecyclerView list = next(mall, ActivityWyqScoreHistory.class).findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = laidOut(list).getChildAt(0);
        assertNotNull(withText(first, "兑换商品：笔记本 ×1"));
        assertNotNull(withText(first, "200积分"));
        assertNotNull(withText(list.getChildAt(1), "积分兑换"));
    }

    /**
     * The second tab lists 3 books; opening one and tapping download starts an Intent wrapping an
     * ACTION_VIEW for the book's web page and raises its download_count to 1.
     */
    @Test
    public void theToolBooksTabsListTheirBooksAndABookDownloadsItsPage() {
        ActivityToolBook tools = open(ActivityToolBook.class);
        View tabs = tools.findViewById(R.id.magic_indicator3);
        waitFor(() -> withText(laidOut(tabs), "电气手册") != null);
        assertNotNull(withText(tabs, "机械手册"));
        tapText(tabs, "电气手册");
        // pageView(tools, 1) can be null until the second page is created, hence the check before
        // searching it.
        waitFor(() -> pageView(tools, 1) != null && withText(laidOut(pageView(tools, 1)), "电工手册") != null);
        RecyclerView books = pageView(tools, 1).findViewById(R.id.rv_view);
        assertEquals(3, books.getAdapter().getItemCount());

        tapText(books, "电工手册");
        ActivityToolBookDetails book = next(tools, ActivityToolBookDetails.class);
        // Waits for the text (0) in the detail list, a sign the book's data has loaded.
        waitFor(() -> withText(laidOut(book.findViewById(R.id.rv_view)), "(0)") != null);
        pastTapGuard();
        book.findViewById(R.id.ll_download).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        // The started Intent carries the ACTION_VIEW Intent under EXTRA_INTENT.
        Intent view = shadowOf(book).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("web/book?id=5"));
        // Row index 4 of books is read as the book with id 5, matching the page url.
        assertEquals("1", BackendServer.table("books").get(4).getAsJsonObject().get("download_count").getAsString());
    }

    /**
     * A reply sent from a comment's thread joins the 1 existing reply there, and the book's detail
     * screen, still open behind, shows it too.
     */
    @Test
    public void aReplyPostedInACommentsThreadShowsThereAndInTheBook() {
        ActivityToolBookDetails book = open(ActivityToolBookDetails.class, "id", "1");
        RecyclerView comments = book.findViewById(R.id.rv_view);
        waitFor(() -> withText(laidOut(comments), "同感。") != null);
        // The text view's parents are climbed to the row that is a direct child of the list,
        // because a tap on that row opens the thread.
        View row = withText(comments, "同感。");
        while (row.getParent() != comments) row = (View) row.getParent();
        pastTapGuard();
        row.performClick();
        ActivityToolBookCommentReply thread = next(book, ActivityToolBookCommentReply.class);
        ListView replies = thread.findViewById(R.id.listview);
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getCount() == 1);
        assertNotNull(withText(thread.findViewById(R.id.item_text_field), "内容很全，查公差很方便。"));

        ((EditText) thread.findViewById(R.id.editText)).setText("我也常用");
        thread.findViewById(R.id.send).performClick();
        waitFor(() -> replies.getAdapter().getCount() == 2 && withText(laidOut(replies), "我也常用") != null);
        assertEquals("回复成功", toastText());
        // ToolBookRefreshEvent reloads the book's detail, which shows the reply under its comment.
        waitFor(() -> withText(laidOut(comments), "我也常用") != null);
    }
}
