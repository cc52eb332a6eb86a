/*
 * Exercises the order list and its per-row actions, order detail, logistics, the pay result,
 * top-up and paying, against the stub backend. A @Before method logs the member in with TOKEN
 * before each test. openOrders waits until all seven orders have arrived; order looks up a row by
 * order id through the OrderAdapter data and its view holder, and status reads that row's status
 * label, so actions are located by order id, not by position. The payment tests check what the app
 * posted by reading the pay_records table.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderDetails;
import com.activity.ActivityPaySuccess;
import com.adapter.OrderAdapter;
import com.common.UserUntil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendServer;

/** My orders and their actions, logistics, the pay result, top-up and paying. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest extends ServerTest {

    @Before
    public void login() {
        // Sets login and token before each test, so every screen here opens as the member.
        Context ctx = RuntimeEnvironment.getApplication();
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void receivingAndDeletingShowOnTheNextListRead() {
        RecyclerView list = openOrders().findViewById(R.id.rv_view);
        // On order 4 this button asks for confirmation, and after the confirm the reloaded list
        // shows the order as 待评价.
        order(list, "4").findViewById(R.id.btn_confirm_receipt).performClick();
        confirm();
        waitFor(() -> "待评价".equals(status(list, "4")));

        order(list, "7").findViewById(R.id.btn_confirm_receipt).performClick(); // 删除订单 on a completed order
        confirm();
        // A deleted order's row disappears from the list, so order returns null and the count
        // drops from 7 to 6.
        waitFor(() -> order(list, "7") == null);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aCommentCompletesTheOrder() {
        ActivityOrder orders = openOrders();
        order(orders.findViewById(R.id.rv_view), "5").findViewById(R.id.btn_pay).performClick(); // 去评价
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The comment screen is built from the intent the row's button started, so it receives the
        // order it belongs to.
        ActivityComment comment = Robolectric.buildActivity(ActivityComment.class, next).setup().get();
        ((EditText) comment.findViewById(R.id.et_content)).setText("发货快，质量好");
        comment.findViewById(R.id.btn_submit).performClick();
        waitFor(comment::isFinishing);
        // A fresh orders screen reads the list again, which shows the status that the server now
        // holds.
        assertEquals("已完成", status(openOrders().findViewById(R.id.rv_view), "5"));
    }

    @Test
    public void logisticsShowsTheExpressAndItsSteps() {
        // Logistics receives the order id through the "id" extra.
        ActivityLogistics screen = Robolectric.buildActivity(ActivityLogistics.class,
                new Intent().putExtra("id", "4")).setup().get();
        waitFor(() -> "顺丰速运".equals(text(screen.findViewById(R.id.name))));
        assertEquals("SF1000000004", text(screen.findViewById(R.id.number)));
        assertEquals("运输中", text(screen.findViewById(R.id.status)));
        // The steps list is laid out so that getChildAt returns bound rows; the first row is the
        // latest step.
        RecyclerView steps = laidOut((RecyclerView) screen.findViewById(R.id.recyclerview));
        assertEquals(2, steps.getAdapter().getItemCount());
        assertEquals("快件已到达上海转运中心", text(steps.getChildAt(0).findViewById(R.id.tv_context)));
    }

    @Test
    public void anUnpaidTopUpIsAFailureAndTheScreenReloadsItsPayWays() {
        ActivityMyTopUp topUp = openTopUp("50");
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, shadowOf(ways).getItems().length); // 微信支付; the wallet can't top itself up
        JsonObject union = JsonParser.parseString(
                "{payment_id:'3',payment_name:'银联支付',payment_code:'unionpay'}").getAsJsonObject();
        // Adding a union payment to the backend before the cancel means that the reload after
        // returning fetches two pay ways instead of one.
        BackendServer.table("payment_list").add(union);
        shadowOf(ways).clickOnItem(0); // WeChat isn't installed here: the payment ends as a cancel
        // Each tap opens a new picker, and the loop repeats until the latest one lists the two
        // ways.
        waitFor(() -> {
            topUp.findViewById(R.id.btn_top_ups).performClick();
            return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length == 2;
        });
        assertFalse(topUp.isFinishing());
        JsonObject payment = BackendServer.table("pay_records").get(0).getAsJsonObject();
        // The amount typed as "50" is posted as "50.00", and paid stays "0" because the payment
        // was cancelled.
        assertEquals("50.00", payment.get("money").getAsString());
        assertEquals("0", payment.get("paid").getAsString());
    }

    @Test
    public void topUpRefusesAnEmptyAmount() {
        ActivityMyTopUp topUp = openTopUp("50");
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        // Dismissing the first picker and keeping a reference to it lets the assertSame below show
        // that no new picker was opened.
        ways.dismiss();
        ((EditText) topUp.findViewById(R.id.edit_money)).setText("");
        topUp.findViewById(R.id.btn_top_ups).performClick();
        waitFor(() -> true);
        assertSame(ways, ShadowAlertDialog.getLatestAlertDialog());
        // An empty amount posts no pay record.
        assertEquals(0, BackendServer.table("pay_records").size());
    }

    @Test
    public void thePayResultShowsTheOrder() {
        ActivityPaySuccess result = Robolectric.buildActivity(ActivityPaySuccess.class,
                new Intent().putExtra("id", "1")).setup().get();
        // The price is shown with a ¥ prefix and two decimals.
        waitFor(() -> "¥13.50".equals(text(result.findViewById(R.id.tv_price))));
        assertEquals("张三  13800000001", text(result.findViewById(R.id.tv_consignee)));
        assertEquals("上海市黄浦区南京东路1号", text(result.findViewById(R.id.tv_address)));
        RecyclerView products = laidOut((RecyclerView) result.findViewById(R.id.rv_view));
        assertNull(withText(products, "龙门加工中心")); // another shop's product
        assertEquals("贴片电阻套装", text(withText(products, "贴片电阻套装")));
    }

    @Test
    public void remindersOnlyAnswerAndLeaveTheOrders() {
        RecyclerView list = openOrders().findViewById(R.id.rv_view);
        order(list, "3").findViewById(R.id.btn_confirm_receipt).performClick(); // 提醒发货
        // Reminders only show a toast, and the statuses checked below stay the same.
        waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()));
        order(list, "6").findViewById(R.id.btn_confirm_receipt).performClick(); // 督促退款
        waitFor(() -> "已提醒商家尽快退款".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待发货", status(list, "3"));
        assertEquals("退款中", status(list, "6"));
    }

    @Test
    public void aCancelledRefusedRefundShowsInTheListAndTheOrderDetail() {
        // The orders table is indexed from zero, so index 5 holds order 6.
        JsonObject refused = BackendServer.table("orders").get(5).getAsJsonObject(); // order 6
        refused.addProperty("state", "6"); // the shop refused its refund
        ActivityOrder orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rv_view);
        order(list, "6").findViewById(R.id.btn_confirm_receipt).performClick(); // 取消退款
        confirm();
        waitFor(() -> "退款已取消".equals(status(list, "6")));

        // Tapping the product area of the row opens the order detail for that order.
        order(list, "6").findViewById(R.id.lin_product).performClick();
        ActivityOrderDetails detail = Robolectric.buildActivity(ActivityOrderDetails.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        waitFor(() -> "退款已取消".equals(text(detail.findViewById(R.id.tv_first))));
        assertEquals("退款原因：商品与描述不符", text(detail.findViewById(R.id.tv_second)));
        assertEquals("张三  13800000001", text(detail.findViewById(R.id.address_title)));
        assertEquals("东方重工设备有限公司", text(detail.findViewById(R.id.group_name)));
        // The detail is split across three lists: products, prices and the order information rows.
        assertNotNull(withText(laidOut(detail.findViewById(R.id.rv_view1)), "经济型数控车床"));
        assertNotNull(withText(laidOut(detail.findViewById(R.id.rv_view2)), "¥12810.00"));
        assertNotNull(withText(laidOut(detail.findViewById(R.id.rv_view3)), "订单编号：202404201000006"));
    }

    @Test
    public void payingAnOrderNowComesBackUnpaidAndItStaysToPay() {
        ActivityOrder orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rv_view);
        order(list, "1").findViewById(R.id.btn_pay).performClick(); // 付款
        // The pay-way picker appears only after its reply has arrived.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("余额支付", shadowOf(ways).getItems()[0].toString());
        shadowOf(ways).clickOnItem(0); // billing, not WeChat: the reply itself settles it
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = BackendServer.table("pay_records").get(0).getAsJsonObject();
        assertEquals("1", payment.get("order_id").getAsString());
        // The posted amount matches the order total shown on the pay result, 13.50.
        assertEquals("13.50", payment.get("money").getAsString());
        assertEquals("balance", payment.get("payment_code").getAsString());
        assertNull(shadowOf(orders).getNextStartedActivity()); // no pay result screen
        // The order stays 待付款 because the payment did not complete.
        assertEquals("待付款", status(list, "1"));
    }

    // ---- helpers ----

    /** My orders on the "all" tab, as the mine page opens them, once the seven have come. */
    private static ActivityOrder openOrders() {
        // Index 0 opens the "all" tab, which is the only tab that lists all seven stub orders.
        ActivityOrder orders = Robolectric.buildActivity(ActivityOrder.class,
                new Intent().putExtra("index", 0)).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_view);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        return orders;
    }

    /** The row of that order, or null. */
    private static View order(RecyclerView list, String id) {
        // The list is laid out first so that findViewHolderForAdapterPosition can return a holder
        // for the row.
        laidOut(list);
        List<com.entity.OrderEntity.ListBean.OrderListBean> rows = ((OrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            // The search compares the adapter's order ids in order and returns the first row that
            // matches.
            if (id.equals(rows.get(i).getOrder_id())) return list.findViewHolderForAdapterPosition(i).itemView;
        }
        // Returns null when no loaded order has the id, for example after a deletion.
        return null;
    }

    private static String status(RecyclerView list, String id) {
        View row = order(list, id);
        // A missing row gives a null status instead of an exception.
        return row == null ? null : text(row.findViewById(R.id.order_status));
    }

    /** Taps 确定 on the confirmation the last tap opened. */
    private static void confirm() {
        // The confirm button is found by its 确定 text in the window of the newest dialog.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Opens top-up, types the amount and taps until the pay ways have come and the picker shows. */
    private static ActivityMyTopUp openTopUp(String amount) {
        ActivityMyTopUp topUp = Robolectric.buildActivity(ActivityMyTopUp.class).setup().get();
        ((EditText) topUp.findViewById(R.id.edit_money)).setText(amount);
        // Taps are repeated because the pay ways load from the server, and the picker appears only
        // after they have arrived.
        waitFor(() -> {
            topUp.findViewById(R.id.btn_top_ups).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        return topUp;
    }

    private static String text(View view) {
        // Throws if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
