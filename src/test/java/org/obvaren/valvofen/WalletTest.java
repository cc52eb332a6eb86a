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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyConnection;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMyManageAccount;
import com.activity.ActivityMyPaymentDetails;
import com.activity.ActivityMySelectAccount;
import com.activity.ActivityMyWithdrawal;
import com.activity.ActivityMywallet;
import com.common.UserUntil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.BackendServer;
import stubs.server.StartApi;

/** Issue 12: the wallet and withdrawals, accounts, commission, my coupons, connections, collections. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends ServerTest {

    @Before
    public void login() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndOneOverItIsRefused() {
        ActivityController<ActivityMywallet> wallet = Robolectric.buildActivity(ActivityMywallet.class).setup();
        waitFor(() -> "100.00".equals(text(wallet.get(), R.id.tv_balance)));
        ActivityMyWithdrawal withdrawal = openWithdrawal(wallet.get());

        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("1000");
        tap(withdrawal, R.id.btn_top_ups);
        waitFor(() -> "提现金额不能超过可提现金额".equals(toastText()));
        assertFalse(withdrawal.isFinishing());

        ((EditText) withdrawal.findViewById(R.id.edit_money)).setText("30");
        tap(withdrawal, R.id.btn_top_ups);
        waitFor(withdrawal::isFinishing);
        wallet.pause().resume();
        waitFor(() -> "70.00".equals(text(wallet.get(), R.id.tv_balance)));
    }

    @Test
    public void anAddedAlipayAccountCanBePicked() {
        ActivityMyWithdrawal withdrawal = openWithdrawal(
                Robolectric.buildActivity(ActivityMywallet.class).setup().get());
        tap(withdrawal, R.id.ll_select);
        Intent pick = shadowOf(withdrawal).getNextStartedActivity();
        ActivityController<ActivityMySelectAccount> select = Robolectric.buildActivity(ActivityMySelectAccount.class, pick).setup();
        RecyclerView accounts = select.get().findViewById(R.id.rv_view);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);

        tap(select.get(), R.id.btn_manage);
        ActivityMyManageAccount manage = Robolectric.buildActivity(ActivityMyManageAccount.class,
                shadowOf(select.get()).getNextStartedActivity()).setup().get();
        manage.findViewById(R.id.iv_image_add).performClick(); // the Alipay form
        View form = manage.findViewById(R.id.fl_account);
        ((EditText) form.findViewById(R.id.et_account)).setText("lisi@example.com");
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        form.findViewById(R.id.btn_code).performClick();
        waitFor(() -> StartApi.smsCode("13800000001") != null); // the phone the withdrawal screen stored
        ((EditText) form.findViewById(R.id.et_code)).setText(StartApi.smsCode("13800000001"));
        tap(manage, R.id.btn_save);
        waitFor(manage::isFinishing);

        select.pause().resume();
        waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        row(accounts, "lisi@example.com  李四").performClick();
        assertTrue(select.get().isFinishing());
        shadowOf(withdrawal).receiveResult(pick, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        waitFor(() -> "支付宝 lisi@example.com".equals(text(withdrawal, R.id.tv_account)));
    }

    @Test
    public void theCommissionListPages() {
        Activity commission = Robolectric.buildActivity(ActivityMyCommission.class).setup().get();
        tap(commission, R.id.tv_detail);
        Activity details = Robolectric.buildActivity(ActivityMyPaymentDetails.class,
                shadowOf(commission).getNextStartedActivity()).setup().get();
        RecyclerView list = details.findViewById(R.id.rv_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout swipe = details.findViewById(R.id.swipe);
        swipe.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        waitFor(() -> { // an empty page: the end footer under 15 rows
            if (list.getAdapter().getItemCount() != 16) swipe.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getAdapter().getItemCount() == 16;
        });
    }

    @Test
    public void myCouponsComeByType() {
        Activity coupons = Robolectric.buildActivity(ActivityMyCoupon.class).setup().get();
        waitFor(() -> pageView(coupons, 0) != null && rows(pageView(coupons, 0), R.id.rv_view) == 1);
        assertNotNull(withText(pageView(coupons, 0), "平台通用券")); // the used 平台大额券 is history
        coupons.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1, false);
        waitFor(() -> pageView(coupons, 1) != null && rows(pageView(coupons, 1), R.id.rv_view) == 2);
        assertNotNull(withText(pageView(coupons, 1), "申城机械店铺券"));
        assertNotNull(withText(pageView(coupons, 1), "明珠电气店铺券"));
    }

    @Test
    public void theLevelTwoConnectionsListTheirMembers() {
        Activity connections = Robolectric.buildActivity(ActivityMyConnection.class).setup().get();
        connections.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1, false);
        waitFor(() -> pageView(connections, 1) != null && rows(pageView(connections, 1), R.id.rv_view1) == 3);
        View page = pageView(connections, 1);
        assertEquals("¥36.00", text(page, R.id.tv_price));
        assertNotNull(withText(page, "会员105"));
        assertNull(withText(page, "会员101")); // level 1
    }

    @Test
    public void deletedCollectionsAreGone() {
        Intent products = new Intent().putExtras(bundle("产品收藏", 2)); // as the mine page's product_collect
        ActivityMyCollect collect = Robolectric.buildActivity(ActivityMyCollect.class, products).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, "斜床身数控车床").findViewById(R.id.tv_delete).performClick(); // the row slid open
        waitFor(() -> "删除成功".equals(toastText())); // the server's answer, shown on the main thread
        collect.findViewById(R.id.tv_edit).performClick(); // then check the other one and delete it
        row(list, "经济型数控车床").findViewById(R.id.cbx).performClick();
        collect.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        String left = BackendServer.table("collects").toString(); // the other kinds stay
        assertFalse(left, left.contains("\"favorite_category\":\"2\""));
        for (String id : new String[] {"1003", "1004", "1005", "1006"}) assertTrue(left.contains("\"id\":\"" + id + "\""));
    }

    // ---- helpers ----

    /** Opens the member's withdrawal from the wallet, once the default account has come. */
    private static ActivityMyWithdrawal openWithdrawal(Activity wallet) {
        tap(wallet, R.id.tv_withdrawal);
        ActivityMyWithdrawal withdrawal = Robolectric.buildActivity(ActivityMyWithdrawal.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        waitFor(() -> "支付宝 13800000001".equals(text(withdrawal, R.id.tv_account)));
        return withdrawal;
    }

    private static void tap(Activity screen, int id) {
        pastTapGuard();
        screen.findViewById(id).performClick();
    }

    private static Bundle bundle(String title, int category) {
        Bundle b = new Bundle();
        b.putString("id", title);
        b.putInt("favorite_category", category);
        return b;
    }

    private static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private static int rows(View page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
