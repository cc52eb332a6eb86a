/*
 * Drives the shop screens against the in-JVM backend that ServerTest starts. Each test builds a
 * screen with Robolectric, waits on the main looper until the server's reply has bound the views,
 * then checks what is shown. For the cart and orders it also checks what the backend tables now
 * hold. JUnit runs the superclass's @Before first, so login here always follows the reset of the
 * seed tables. Taps that must pass the app's double-tap guard either call pastTapGuard or first
 * move the system clock forward.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityConfirmOrder;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityReduceList;
import com.activity.ActivityReduceProductDetail;
import com.activity.ActivityShoppingCar;
import com.activity.ActivityTimelimit;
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
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.BackendServer;

/** A category's products, a product into the cart, placing the order, coupons, flash sales. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest extends ServerTest {

    /**
     * Marks the user as logged in and stores the seed token, so every screen's request goes out as
     * that user.
     */
    @Before
    public void login() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void aCategoryListsItsProducts() {
        // as the category tab opens a second-level category
        Activity screen = Robolectric.buildActivity(ActivityProduct.class,
                new Intent().putExtra("cid", "21").putExtra("title", "电子元件")).setup().get();
        // The adapter fills only once the reply has been posted back to the main thread, so the
        // count is polled rather than read straight after setup.
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("电子元件", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The seed data holds exactly four products under cid 21.
        assertEquals(4, list.getAdapter().getItemCount());
        for (String title : Arrays.asList("贴片电阻套装", "电解电容", "单片机芯片", "电源管理芯片")) {
            // laidOut gives the list 20000 px of height, so all four rows are bound and withText
            // can reach each one; the title doubles as the failure message.
            assertNotNull(title, withText(laidOut(list), title));
        }
    }

    @Test
    public void aProductWithSpecsGoesIntoTheCartWhichShowsTheTotal() {
        Activity detail = Robolectric.buildActivity(ActivityProductDetail.class, new Intent().putExtra("id", "1")).setup().get();
        // The title comes from the server's reply, so its arrival marks the detail as loaded.
        waitFor(() -> "经济型数控车床".equals(text(detail.findViewById(R.id.tv_title))));
        detail.findViewById(R.id.btn_add_cart).performClick();
        // The spec dialog is located by one of the model labels it shows, and the same label later
        // proves it has closed.
        View dialog = dialogWith("CK6150");
        // Confirming with no spec picked must be refused with the choose-spec toast and add
        // nothing.
        dialog.findViewById(R.id.btn_ok).performClick(); // no spec picked yet
        waitFor(() -> detail.getString(R.string.shop_choose_spec).equals(toastText()));
        // Grey with model CK6150 is a combination with no stock, so the next confirm shows the
        // stock-short toast.
        tapText(dialog, "灰色");
        tapText(dialog, "CK6150");
        dialog.findViewById(R.id.btn_ok).performClick(); // sold out
        waitFor(() -> detail.getString(R.string.shop_stock_short).equals(toastText()));
        // Only the colour changes; the model stays picked, and white with CK6150 is in stock, so
        // this confirm adds to the cart.
        tapText(dialog, "白色");
        dialog.findViewById(R.id.btn_ok).performClick();
        // The cart label counts pieces across the whole cart after the add, three here, and the
        // dialog closes on success.
        waitFor(() -> "购物车(3)".equals(text(detail.findViewById(R.id.tv_cart))));
        assertNull(dialogWith("CK6150"));

        detail.findViewById(R.id.tv_cart).performClick();
        // getNextStartedActivity takes the intent the cart button started; it is replayed to build
        // the cart screen as the app would.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActivityShoppingCar.class.getName(), next.getComponent().getClassName());
        Activity cart = Robolectric.buildActivity(ActivityShoppingCar.class, next).setup().get();
        // Worked total: 2 x 12800 + 13800 = 39400, shown with two decimals.
        waitFor(() -> "合计：¥39400.00".equals(text(cart.findViewById(R.id.tv_total)))); // 2 x 12800 + 13800
        assertEquals("结算(3)", text(cart.findViewById(R.id.btn_settle)));
        assertNotNull(withText(laidOut((View) cart.findViewById(R.id.recyclerview)), "颜色:白色 型号:CK6150 修改"));
    }

    /**
     * Adds a checked cart row of four pieces of product 9, which belongs to company 2. The cart
     * then spans two companies, and the confirm screen must split them.
     */
    @Test
    public void confirmingCreatesOneOrderPerCompanyAndOffersThePayWays() {
        BackendServer.table("carts").add(JsonParser.parseString(
                "{cart_id:'2',uid:'1',product_id:'9',specid:'0',nums:'4',is_check:'1'}")); // another company's
        Activity cart = Robolectric.buildActivity(ActivityShoppingCar.class).setup().get();
        waitFor(() -> "合计：¥25614.00".equals(text(cart.findViewById(R.id.tv_total))));
        // Moves the clock past the double-tap guard so the settle tap is taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        cart.findViewById(R.id.btn_settle).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        Activity confirm = Robolectric.buildActivity(ActivityConfirmOrder.class, next).setup().get();
        // 25614.00 in goods plus 10.00 freight for each of the two companies gives 25634.00.
        waitFor(() -> "实付款：¥25634.00".equals(text(confirm.findViewById(R.id.tv_total)))); // with 2 x 10.00 freight
        RecyclerView parts = laidOut((RecyclerView) confirm.findViewById(R.id.recyclerview));
        assertEquals("测试用户", text(parts.findViewById(R.id.tv_name)));
        ((EditText) parts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_liu)).setText("请尽快发货");

        // Counting the orders first lets the assertion look only at the rows this submit adds.
        int before = BackendServer.table("orders").size();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        confirm.findViewById(R.id.btn_submit).performClick();
        // The pay-way dialog appears after the submit succeeds, so by then both orders are in the
        // table.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(before + 2, BackendServer.table("orders").size());
        JsonObject first = BackendServer.table("orders").get(before).getAsJsonObject();
        JsonObject second = BackendServer.table("orders").get(before + 1).getAsJsonObject();
        // Each order's price is its company's goods plus that company's freight: 25600 + 10 =
        // 25610.00 for company 1, and 14 + 10 = 24.00 for company 2. The buyer message comes from
        // the edit box in adapter row 1, and the state is "0".
        assertEquals(Arrays.asList("1", "0", "25610.00", "请尽快发货", "1"), Arrays.asList(first.get("company_id").getAsString(),
                first.get("state").getAsString(), first.get("price").getAsString(),
                first.get("buyer_message").getAsString(), first.get("address_id").getAsString()));
        assertEquals(Arrays.asList("2", "0", "24.00"), Arrays.asList(second.get("company_id").getAsString(),
                second.get("state").getAsString(), second.get("price").getAsString()));
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("余额支付", "微信支付"), Arrays.asList(shadowOf(ways).getItems()));
        // Once the orders exist the submit button is disabled, so a second tap cannot place them
        // again.
        assertFalse(confirm.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() {
        // Drops the first seed address, which leaves the confirm screen with no address to send.
        BackendServer.table("addresses").remove(0);
        Activity confirm = Robolectric.buildActivity(ActivityConfirmOrder.class).setup().get();
        // The same 25610.00 that company 1's order carries in the test above.
        waitFor(() -> "实付款：¥25610.00".equals(text(confirm.findViewById(R.id.tv_total))));
        int before = BackendServer.table("orders").size();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        confirm.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> confirm.getString(R.string.shop_choose_address).equals(toastText()));
        // The refusal happens before any request: no order row is added and no pay dialog is
        // shown.
        assertEquals(before, BackendServer.table("orders").size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aReceivedCouponShowsAsHad() {
        // as the home page's coupon_receive_list opens it
        Activity screen = Robolectric.buildActivity(ActivityGetCoupon.class, new Intent().putExtra("companyid", "")).setup().get();
        // The adapter is only set once the coupon reply has been handled.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_view)).getAdapter() != null);
        View row = row(screen.findViewById(R.id.rv_view), "平台满减券");
        row.findViewById(R.id.btn_get).performClick();
        // A taken coupon leaves the list of coupons still to take, while other coupons stay in it.
        waitFor(() -> row(screen.findViewById(R.id.rv_view), "平台满减券") == null);
        assertNotNull(row(screen.findViewById(R.id.rv_view), "浦江电子新客券"));
        View had = row(screen.findViewById(R.id.rv_view1), "平台满减券");
        // The taken coupon reappears in rv_view1, its button showing tips_get_true and disabled so
        // it cannot be taken twice.
        assertEquals(screen.getString(R.string.tips_get_true), text(had.findViewById(R.id.btn_get)));
        assertFalse(had.findViewById(R.id.btn_get).isEnabled());
    }

    @Test
    public void theFlashSaleListShowsTheRunningSales() {
        Activity screen = Robolectric.buildActivity(ActivityTimelimit.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_view);
        waitFor(() -> list.getAdapter() != null);
        // The count includes a banner head item as well as the three sales.
        assertEquals(4, list.getAdapter().getItemCount()); // the banner head and three sales
        View row = row(list, "斜床身数控车床");
        assertEquals("仅剩5件", text(row.findViewById(R.id.tv_stock)));
        assertEquals("¥45800.00", text(row.findViewById(R.id.tv_market_price)));
        assertNotNull(row(list, "柱塞液压泵"));
        assertNotNull(row(list, "电解电容"));
    }

    @Test
    public void aBargainRowOpensItsDetailWithTheFriendsCuts() {
        // as HomeAdapter's bargain opens it, with no extras
        Activity list = Robolectric.buildActivity(ActivityReduceList.class).setup().get();
        waitFor(() -> row(list.findViewById(R.id.rv_view), "防静电工作服") != null);
        assertEquals("已抢完", text(row(list.findViewById(R.id.rv_view), "智能开关").findViewById(R.id.tvShare)));
        View pump = row(list.findViewById(R.id.rv_view), "齿轮液压泵");
        assertEquals("分享999.00元购", text(pump.findViewById(R.id.tvShare)));
        pastTapGuard();
        pump.performClick();
        Activity detail = Robolectric.buildActivity(ActivityReduceProductDetail.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> "齿轮液压泵".equals(text(detail.findViewById(R.id.tv_title))));
        // Worked price: 1580.00 - 120.50 - 88.00 = 1371.50, the list price less each friend's cut.
        assertEquals("当前价 ¥1371.50", text(detail.findViewById(R.id.tv_current_price))); // 1580.00 - 120.50 - 88.00
        RecyclerView friends = laidOut((RecyclerView) detail.findViewById(R.id.rv_friends));
        assertEquals(2, friends.getAdapter().getItemCount());
        assertNotNull(withText(friends, "-120.50"));
        // With friends present, the empty hint is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_friends_empty).getVisibility());
        assertNotNull(row(detail.findViewById(R.id.rv_recommend), "防静电工作服，厂家直供"));
        // The recommendations exclude the product that is currently shown.
        assertNull(row(detail.findViewById(R.id.rv_recommend), "齿轮液压泵，厂家直供"));
    }

    /** The row of the list that shows the title, or null. */
    private static View row(View list, String title) {
        // Lays out the list first, since only bound children are scanned; it returns null when no
        // row matches, where WalletTest's row throws.
        RecyclerView rv = laidOut((RecyclerView) list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), title) != null) return rv.getChildAt(i);
        }
        return null;
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
