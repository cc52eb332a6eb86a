/*
 * Exercises the wallet area as the logged-in seed user. It covers member and shop withdrawals
 * against the backend balances, adding withdrawal accounts with an SMS code read back from
 * StartApi, commission paging, coupon pages and their history, connections, collections, and one
 * check of CollectAdapter on its own. A screen that returns a result is handled by replaying the
 * caller's started intent, building the callee, then passing the callee's result code and intent
 * to receiveResult on the caller. An ActivityController is kept where a screen must be paused and
 * resumed to reload. The private tap helper always calls pastTapGuard before clicking.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityHistoryCoupon;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyConnection;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMyManageAccount;
import com.activity.ActivityMyPaymentDetails;
import com.activity.ActivityMySelectAccount;
import com.activity.ActivityMySelectOpenAccount;
import com.activity.ActivityMyShopWithdrawal;
import com.activity.ActivityMyWithdrawal;
import com.activity.ActivityMyWithdrawalsLosgs;
import com.activity.ActivityMywallet;
import com.adapter.CollectAdapter;
import com.common.UserUntil;
import com.entity.CollectEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;
import stubs.server.StartApi;

/** The wallet and withdrawals, accounts, commission, my coupons, connections, collections. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    /**
     * Same login as the shop tests; it runs after startServer has reset the seed tables.
     */
    @Before
    public void login() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndOneOverItIsRefused() {
        // The controller is kept so the wallet can be paused and resumed later to reload its
        // balance.
        ActivityController<ActivityMywallet> wallet = Robolectric.buildActivity(ActivityMywallet.class).setup();
        // The seed balance is 100.00.
        waitFor(() -> "100.00".equals(text(wallet.get(), R.id.tv_balance)));
        ActivityMyWithdrawal withdrawal = openWithdrawal(wallet.get());

        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("1000");
        // 1000 exceeds the 100.00 available, so the screen shows the over-limit toast and stays
        // open.
        tap(withdrawal, R.id.btn_top_ups);
        waitFor(() -> "提现金额不能超过可提现金额".equals(toastText()));
        assertFalse(withdrawal.isFinishing());

        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("30");
        tap(withdrawal, R.id.btn_top_ups);
        // A withdrawal the server accepts finishes the screen.
        waitFor(withdrawal::isFinishing);
        // Pausing and resuming makes the wallet request its balance again: 100.00 - 30 = 70.00.
        wallet.pause().resume();
        waitFor(() -> "70.00".equals(text(wallet.get(), R.id.tv_balance)));
    }

    @Test
    public void anAddedAlipayAccountCanBePicked() {
        ActivityMyWithdrawal withdrawal = openWithdrawal(
                Robolectric.buildActivity(ActivityMywallet.class).setup().get());
        tap(withdrawal, R.id.ll_select);
        // The started intent is kept as pick, because receiveResult needs it to match the result
        // to the request.
        Intent pick = shadowOf(withdrawal).getNextStartedActivity();
        ActivityController<ActivityMySelectAccount> select = Robolectric.buildActivity(ActivityMySelectAccount.class, pick).setup();
        RecyclerView accounts = select.get().findViewById(R.id.rv_view);
        // The seed holds a single withdrawal account.
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);

        tap(select.get(), R.id.btn_manage);
        ActivityMyManageAccount manage = Robolectric.buildActivity(ActivityMyManageAccount.class,
                shadowOf(select.get()).getNextStartedActivity()).setup().get();
        // iv_image_add opens the Alipay form inside fl_account.
        manage.findViewById(R.id.iv_image_add).performClick(); // the Alipay form
        View form = manage.findViewById(R.id.fl_account);
        ((EditText) form.findViewById(R.id.et_account)).setText("lisi@example.com");
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        form.findViewById(R.id.btn_code).performClick();
        // StartApi.smsCode gives the code the server recorded for that phone; it stays null until
        // the send request arrives.
        waitFor(() -> StartApi.smsCode("13800000001") != null); // the phone the withdrawal screen stored
        ((EditText) form.findViewById(R.id.et_code)).setText(StartApi.smsCode("13800000001"));
        tap(manage, R.id.btn_save);
        // A successful save finishes the manage screen.
        waitFor(manage::isFinishing);

        // Resuming the select screen reloads the accounts, which now number two.
        select.pause().resume();
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        // A row shows the account and the name separated by two spaces; tapping it sets the result
        // and finishes the select screen.
        row(accounts, "lisi@example.com  李四").performClick();
        assertTrue(select.get().isFinishing());
        // Hands the pick back to the withdrawal screen as Android would after
        // startActivityForResult.
        shadowOf(withdrawal).receiveResult(pick, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        // The chosen account is shown with its type, 支付宝, in front.
        waitFor(() -> "支付宝 lisi@example.com".equals(text(withdrawal, R.id.tv_account)));
    }

    @Test
    public void theCommissionListPages() {
        Activity commission = Robolectric.buildActivity(ActivityMyCommission.class).setup().get();
        tap(commission, R.id.tv_detail);
        Activity details = Robolectric.buildActivity(ActivityMyPaymentDetails.class,
                shadowOf(commission).getNextStartedActivity()).setup().get();
        RecyclerView list = details.findViewById(R.id.rv_view);
        // The first page of payment details has ten rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout swipe = details.findViewById(R.id.swipe);
        swipe.autoLoadMore();
        // Idling two seconds lets the footer's animation run, so the load-more reaches the
        // screen's listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second page adds five rows: 10 + 5 = 15.
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The third page is empty, so the adapter appends one end item, giving 15 + 1 = 16.
        // autoLoadMore is called again on each pass until then, because the call may not start a
        // load while the previous one is still ending.
        waitFor(() -> { // an empty page: the end footer under 15 rows
            if (list.getAdapter().getItemCount() != 16) swipe.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getAdapter().getItemCount() == 16;
        });
    }

    @Test
    public void myCouponsComeByType() {
        Activity coupons = Robolectric.buildActivity(ActivityMyCoupon.class).setup().get();
        // rows returns -1 while the adapter is unset, so the wait keeps polling instead of
        // throwing.
        waitFor(() -> pageView(coupons, 0) != null && rows(pageView(coupons, 0), R.id.rv_view) == 1);
        // Page 0 holds the platform coupons that can still be used; the used one appears only in
        // its history.
        assertNotNull(withText(pageView(coupons, 0), "平台通用券")); // the used 平台大额券 is history
        coupons.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1, false);
        // Page 1 holds the two shop coupons.
        waitFor(() -> pageView(coupons, 1) != null && rows(pageView(coupons, 1), R.id.rv_view) == 2);
        assertNotNull(withText(pageView(coupons, 1), "申城机械店铺券"));
        assertNotNull(withText(pageView(coupons, 1), "明珠电气店铺券"));
    }

    @Test
    public void theLevelTwoConnectionsListTheirMembers() {
        Activity connections = Robolectric.buildActivity(ActivityMyConnection.class).setup().get();
        connections.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1, false);
        // The level-two page fills its list rv_view1 with three members.
        waitFor(() -> pageView(connections, 1) != null && rows(pageView(connections, 1), R.id.rv_view1) == 3);
        View page = pageView(connections, 1);
        assertEquals("¥36.00", text(page, R.id.tv_price));
        assertNotNull(withText(page, "会员105"));
        // Level-one members such as 会员101 stay off this page.
        assertNull(withText(page, "会员101")); // level 1
    }

    @Test
    public void deletedCollectionsAreGone() {
        // The bundle puts the title under "id" and category 2 under favorite_category, which
        // selects product collections.
        Intent products = new Intent().putExtras(bundle("产品收藏", 2)); // as the mine page's product_collect
        ActivityMyCollect collect = Robolectric.buildActivity(ActivityMyCollect.class, products).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        collect.findViewById(R.id.tv_edit).performClick(); // check the second row, then delete the first
        // The row's checkbox container, not the box itself, takes the tap and checks it.
        row(list, "经济型数控车床").findViewById(R.id.rl_cbx).performClick(); // the box's container takes the tap
        // The row's own delete removes only that row, even though another row is checked.
        row(list, "斜床身数控车床").findViewById(R.id.tv_delete).performClick(); // the row slid open
        waitFor(() -> "删除成功".equals(toastText())); // the server's answer, shown on the main thread
        // After the removal the checked row moves up and keeps its check.
        assertTrue(((CheckBox) row(list, "经济型数控车床").findViewById(R.id.cbx)).isChecked()); // moved up, still checked
        // The bottom bar's delete removes every checked row; the last one goes, and the list
        // empties.
        collect.findViewById(R.id.ll_bottom).findViewById(R.id.tv_delete).performClick(); // the bar's, not a row's
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        String left = BackendServer.table("collects").toString(); // the other kinds stay
        // No category-2 collection remains, while the ids of the other kinds do.
        assertFalse(left, left.contains("\"favorite_category\":\"2\""));
        for (String id : new String[] {"1003", "1004", "1005", "1006"}) assertTrue(left.contains("\"id\":\"" + id + "\""));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aReusedProductRowShowsTheFractionOfItsNextPrice() {
        // Three prices are used: a whole number, one with a comma, and one with a fraction.
        List<CollectEntity.ListBean.CollectBean> items = new ArrayList<>();
        for (String price : new String[] {"45800", "1,2", "12800.50"}) {
            CollectEntity.ListBean.CollectBean item = new CollectEntity.ListBean.CollectBean();
            item.setImg("");
            item.setPrice(price);
            items.add(item);
        }
        // Raw types let onCreateViewHolder and onBindViewHolder take a plain ViewHolder, which is
        // why the unchecked warnings are suppressed.
        RecyclerView.Adapter adapter = new CollectAdapter(items, RuntimeEnvironment.getApplication(), 2);
        // The holder is inflated against a real RecyclerView that has a layout manager, as it
        // would be in a list.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // Binding the same holder again mimics a recycled row, so state left by an earlier bind
        // must be replaced.
        adapter.onBindViewHolder(holder, 1); // the same holder, scrolled to the next items
        adapter.onBindViewHolder(holder, 2);
        // After the third bind, 12800.50 shows its fraction .50 in tvPrice2, and llPrice is
        // hidden.
        assertEquals(".50", text(holder.itemView, R.id.tvPrice2));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvPrice2).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.llPrice).getVisibility());
    }

    @Test
    public void theMerchantWithdrawsFromTheShopAssetsAndEachLogKeepsItsOwn() {
        // The seed shop assets are 500.00.
        ActivityMyShopWithdrawal shop = openShopWithdrawal("¥ 500.00"); // as the shop management opens it
        tap(shop, R.id.btn_top_ups);
        ActivityMyWithdrawal withdrawal = Robolectric.buildActivity(ActivityMyWithdrawal.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        // The withdrawal label ends with the shop's 500.00, which shows it draws on shop assets
        // rather than the member balance.
        waitFor(() -> text(withdrawal, R.id.tv_withdrawals_money).endsWith("¥500.00)"));
        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("120");
        tap(withdrawal, R.id.btn_top_ups);
        waitFor(withdrawal::isFinishing);

        // Worked balance: 500.00 - 120 = 380.00. The shop log has two rows, the new -120.00 and a
        // seed -100.00.
        RecyclerView shopLog = openLog(openShopWithdrawal("¥ 380.00"), R.id.tv_ti, 2);
        assertNotNull(withText(shopLog, "-120.00"));
        assertNotNull(withText(shopLog, "-100.00"));
        Activity wallet = Robolectric.buildActivity(ActivityMywallet.class).setup().get();
        // The member balance stays at 100.00, and its log holds only its own -20.00 row.
        waitFor(() -> "100.00".equals(text(wallet, R.id.tv_balance))); // the member's money is apart
        assertNotNull(withText(openLog(wallet, R.id.tv_log, 1), "-20.00"));
    }

    @Test
    public void aBankCardIsRefusedWithoutItsBankAndAddedWithThePickedOne() {
        // Only the side effect is used; the returned screen is not needed.
        openWithdrawal(Robolectric.buildActivity(ActivityMywallet.class).setup().get()); // stores the phone
        ActivityMyManageAccount manage = Robolectric.buildActivity(ActivityMyManageAccount.class).setup().get();
        manage.findViewById(R.id.tv_tab_bank).performClick();
        View form = manage.findViewById(R.id.fl_account);
        ((EditText) form.findViewById(R.id.et_account)).setText("6225880012345678");
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_bank_address)).setText("上海分行");
        pastTapGuard();
        form.findViewById(R.id.btn_save).performClick();
        // The toast is read at once, without waiting, because the missing bank is caught before
        // any request is sent.
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.rl_select).performClick();
        Intent pick = shadowOf(manage).getNextStartedActivity();
        ActivityMySelectOpenAccount banks = Robolectric.buildActivity(ActivityMySelectOpenAccount.class, pick).setup().get();
        RecyclerView list = banks.findViewById(R.id.rv_view);
        // The bank picker lists six banks.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        row(list, "招商银行").performClick();
        // Passes the picked bank back, and the form then shows it in tv_back_name.
        shadowOf(manage).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(form, R.id.tv_back_name));
        form.findViewById(R.id.btn_code).performClick();
        waitFor(() -> StartApi.smsCode("13800000001") != null);
        ((EditText) form.findViewById(R.id.et_code)).setText(StartApi.smsCode("13800000001"));
        pastTapGuard();
        form.findViewById(R.id.btn_save).performClick();
        waitFor(manage::isFinishing);
        // The table holds the seed account plus the new one at index 1.
        assertEquals(2, BackendServer.table("withdraw_accounts").size());
        JsonObject added = BackendServer.table("withdraw_accounts").get(1).getAsJsonObject();
        assertEquals("6225880012345678", added.get("account").getAsString());
        assertEquals("招商银行", added.get("bank_name").getAsString());
    }

    @Test
    public void theCouponHistoryOfEachTypeShowsTheUsedAndExpiredOnes() {
        // Adds coupon 8 for company 2 together with a receive of it in state '0', so page 1's
        // history has a row to show as 已过期.
        BackendServer.table("coupons").add(JsonParser.parseString("{coupon_id:'8',company_id:'2',title:'浦江电子过期券',"
                + "money:'8.00',condition:'满80元可用',effect_time:'2020-01-01至2020-12-31'}"));
        BackendServer.table("coupon_receives").add(JsonParser.parseString("{id:'104',uid:'1',coupon_id:'8',state:'0'}"));
        Activity coupons = Robolectric.buildActivity(ActivityMyCoupon.class).setup().get();
        waitFor(() -> pageView(coupons, 0) != null);
        // History rows match only the page's own type: page 0 shows the used platform coupon.
        View used = row(history(coupons, 0), "平台大额券");
        assertEquals("¥50.00", text(used, R.id.tv_money));
        // A used coupon shows 已使用 in the place of its time.
        assertEquals("已使用", text(used, R.id.tv_time));
        coupons.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1, false);
        waitFor(() -> pageView(coupons, 1) != null);
        assertEquals("已过期", text(row(history(coupons, 1), "浦江电子过期券"), R.id.tv_time));
    }

    // ---- helpers ----

    /** The shop's withdrawal screen, once it shows these assets. */
    private static ActivityMyShopWithdrawal openShopWithdrawal(String assets) {
        // Each call builds a new screen, so it reads the assets as the server holds them at that
        // moment.
        ActivityMyShopWithdrawal shop = Robolectric.buildActivity(ActivityMyShopWithdrawal.class).setup().get();
        // Waits for the exact text, spacing included, because tv_rest shows the amount as "¥ " and
        // then the value.
        waitFor(() -> assets.equals(text(shop, R.id.tv_rest)));
        return shop;
    }

    /** Taps what opens the withdrawal log, then returns the log's list once it holds that many rows. */
    private static RecyclerView openLog(Activity from, int id, int rows) {
        tap(from, id);
        Activity log = Robolectric.buildActivity(ActivityMyWithdrawalsLosgs.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = log.findViewById(R.id.rv_view);
        // Waits for an exact count, so the list is complete before laidOut binds its rows.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return laidOut(list);
    }

    /** Taps the coupon page's history link; returns the history's list once its one row came. */
    private static RecyclerView history(Activity coupons, int page) {
        // The history link sits on the coupon page's own view, so pageView must already be
        // non-null.
        pageView(coupons, page).findViewById(R.id.tv_coupon_history).performClick();
        Activity history = Robolectric.buildActivity(ActivityHistoryCoupon.class,
                shadowOf(coupons).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_view);
        // Each history used here holds exactly one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return list;
    }

    /** Opens the member's withdrawal from the wallet, once the default account has come. */
    private static ActivityMyWithdrawal openWithdrawal(Activity wallet) {
        tap(wallet, R.id.tv_withdrawal);
        ActivityMyWithdrawal withdrawal = Robolectric.buildActivity(ActivityMyWithdrawal.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The default account text arrives from the server, and the screen's request also stores
        // the phone that the SMS steps use.
        waitFor(() -> "支付宝 13800000001".equals(text(withdrawal, R.id.tv_account)));
        return withdrawal;
    }

    private static void tap(Activity screen, int id) {
        // Clears the double-tap guard so every tap through this helper counts.
        pastTapGuard();
        screen.findViewById(id).performClick();
    }

    private static Bundle bundle(String title, int category) {
        Bundle b = new Bundle();
        // The title goes under the "id" key, just as ActivityMyCollect reads it.
        b.putString("id", title);
        b.putInt("favorite_category", category);
        return b;
    }

    private static View row(RecyclerView list, String text) {
        // Lays the list out so all its rows are bound before the scan.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        // Throws rather than returning null, unlike ShopCartTest's row, so a missing row fails at
        // the lookup.
        throw new AssertionError("no row shows " + text);
    }

    private static int rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        // Returns -1 until the adapter is set, which no expected row count can equal.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        // Same as the overload above, but looks the view up under a given view instead of the
        // whole screen.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
