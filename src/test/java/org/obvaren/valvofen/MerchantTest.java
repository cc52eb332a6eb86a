/*
 * Runs the merchant back office of the company tied to the test token through Robolectric against
 * the backend server: the shop hub and its sections, shelving and editing products, product
 * groups, changing an order's price and closing it, company applications and profiles, coupons and
 * marketing activities. A @Before method logs in and stores TOKEN, and most tests enter a screen
 * through fromHub. That helper builds a fresh hub and returns the intent a section starts, so each
 * screen is built with the extras the app itself passes. Results are checked on screen or in
 * BackendServer table rows, which tests also edit to act as changes made elsewhere. The tab and
 * pageView helpers return null until a pager page's view exists, so waits test for null first.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityAddProduCtselectCategory;
import com.activity.ActivityAddProducts;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityCategory;
import com.activity.ActivityCouponManage;
import com.activity.ActivityMainHome;
import com.activity.ActivityMarketingActivity;
import com.activity.ActivityOrderManageDetail;
import com.activity.ActivityOrderManager;
import com.activity.ActivityProductManageGroupSetting;
import com.activity.ActivityProductManageNew;
import com.activity.ActivityShopManagement;
import com.cjj.MaterialRefreshLayout;
import com.common.UserUntil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubs.server.BackendServer;
import stubs.server.Outage;

/** The merchant back office of the seed user's company 1. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends ServerTest {

    /**
     * Application context shared by the login step and by the tests that swap the stored token.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // Runs before each test, so every screen built afterwards sees a logged-in user with
        // TOKEN; tests that need another member overwrite the token after this.
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void theMineTabOpensTheHubWhichListsItsSectionsAndOpensThem() {
        ActivityMainHome main = startMain();
        View mine = mineTab(main);
        // The mine tab's entries load asynchronously; for this member the shop entry shows and the
        // company application entry does not.
        waitFor(() -> withText(laidOut(mine), "我的店铺") != null);
        assertNull(withText(mine, "企业入驻"));
        tapText(mine, "我的店铺");
        ActivityShopManagement hub = Robolectric.buildActivity(ActivityShopManagement.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView sections = hub.findViewById(R.id.rv_view);
        // The hub is ready once all 11 sections are in its adapter.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 11);
        assertEquals("申城机械制造有限公司", text(hub.findViewById(R.id.tv_username)));
        // fromHub builds a new hub on each call, so these checks do not depend on the hub above.
        assertEquals(ActivityOrderManager.class.getName(), fromHub("订单管理").getComponent().getClassName());
        assertEquals(ActivityProductManageGroupSetting.class.getName(), fromHub("商品分组").getComponent().getClassName());
    }

    @Test
    public void aProductTakenOffTheShelfMovesToTheWarehouseAndBack() {
        ActivityProductManageNew screen = Robolectric.buildActivity(ActivityProductManageNew.class,
                fromHub("商品管理")).setup().get();
        // The first page starts with 2 rows; tab returns null until the pager has made that page's
        // view.
        waitFor(() -> tab(screen, 0) != null && rows(tab(screen, 0)) == 2);
        tab(screen, 0).getChildAt(0).findViewById(R.id.tv_shelf).performClick(); // 下架
        // The confirm dialog is the latest one shown after the shelf tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(tab(screen, 0)) == 1);

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2, false); // 仓库中
        // Switching without smooth scroll makes the page current at once, so tab can find its view
        // in this wait.
        waitFor(() -> tab(screen, 2) != null && rows(tab(screen, 2)) == 1);
        tab(screen, 2).getChildAt(0).findViewById(R.id.tv_shelf).performClick(); // 上架
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(tab(screen, 2)) == 0);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        // The first page's count goes back to 2 only once it reflects the product put back on the
        // shelf.
        waitFor(() -> tab(screen, 0) != null && rows(tab(screen, 0)) == 2);
    }

    @Test
    public void aProductEditedFromItsRowKeepsTheNewTitleAndPrice() {
        ActivityProductManageNew screen = Robolectric.buildActivity(ActivityProductManageNew.class,
                fromHub("商品管理")).setup().get();
        waitFor(() -> tab(screen, 0) != null && rows(tab(screen, 0)) == 2);
        tab(screen, 0).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        ActivityAddProducts form = Robolectric.buildActivity(ActivityAddProducts.class, edit).setup().get();
        RecyclerView rows = form.findViewById(R.id.rv_view);
        waitFor(() -> rows.getAdapter() != null);
        // Finds the server row the form edits by the id extra the row passed; the assertion after
        // submit reads this same object, so it expects the server to update the row in place.
        JsonObject product = BackendServer.where(BackendServer.table("products"), "product_id",
                edit.getStringExtra("id")).get(0).getAsJsonObject();
        assertEquals(product.get("title").getAsString(), field(rows, "产品名称").getText().toString());
        field(rows, "产品名称").setText("数控铣床二代");
        field(rows, "价格（元）").setText("9900");
        withText(laidOut(rows), form.getString(R.string.office_submit)).performClick();
        waitFor(form::isFinishing);
        // Price 9900 is stored with two decimals, as 9900.00.
        assertEquals(Arrays.asList("数控铣床二代", "9900.00"),
                Arrays.asList(product.get("title").getAsString(), product.get("price").getAsString()));
    }

    @Test
    public void aGroupIsAddedThenDeletedAndAnEmptyNameIsRefused() {
        Activity groups = Robolectric.buildActivity(ActivityProductManageGroupSetting.class,
                fromHub("商品分组")).setup().get();
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        groups.findViewById(R.id.lin_addgroup).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.confirm).performClick(); // no name
        // With no name entered, confirm keeps the dialog open.
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.et_group_name)).setText("促销专区");
        add.findViewById(R.id.confirm).performClick();
        waitFor(() -> withText(laidOut(list), "促销专区") != null);

        // tv_edit turns on edit mode, which the checkbox click and the delete below depend on.
        groups.findViewById(R.id.tv_edit).performClick();
        // The row is the parent of the view that shows the group name.
        View row = (View) withText(laidOut(list), "促销专区").getParent();
        row.findViewById(R.id.checkbox).performClick();
        groups.findViewById(R.id.lin_delete).performClick();
        // The list goes back to its starting 2 groups and the new one is gone.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && withText(laidOut(list), "促销专区") == null);
    }

    @Test
    public void anOrdersPriceChangesThenItClosesWithAReason() {
        ActivityOrderManager manager = Robolectric.buildActivity(ActivityOrderManager.class,
                fromHub("订单管理")).setup().get();
        waitFor(() -> tab(manager, 0) != null && rows(tab(manager, 0)) == 2); // 待付款: orders 9 and 8
        tab(manager, 0).getChildAt(0).performClick();
        ActivityOrderManageDetail detail = Robolectric.buildActivity(ActivityOrderManageDetail.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        waitFor(() -> "待付款".equals(text(detail.findViewById(R.id.tv_first))));

        // button finds the action with this label among the rows of rv_view4.
        button(detail, R.string.tips_changeprice).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("100");
        ((EditText) price.findViewById(R.id.et_freight)).setText("5");
        price.findViewById(R.id.confirm).performClick();
        // A price of 100 plus a freight of 5 gives the order amount 105.00.
        waitFor(() -> "订单金额：¥105.00".equals(text(detail.findViewById(R.id.tv_second))));

        button(detail, R.string.tips_close).performClick();
        Dialog close = ShadowDialog.getLatestDialog();
        RecyclerView reasons = laidOut((RecyclerView) close.findViewById(R.id.recyclerview_closereason));
        ((View) withText(reasons, "库存不足").getParent()).performClick();
        close.findViewById(R.id.confirm).performClick();
        waitFor(() -> "已关闭".equals(text(detail.findViewById(R.id.tv_first))));
        assertEquals("关闭原因：库存不足", text(detail.findViewById(R.id.tv_second)));
    }

    @Test
    public void anApplicationIsSubmittedAndItsStatusReadsBack() {
        UserUntil.setToken(ctx, "seed-token-3"); // a member with no company yet
        ActivityApplyCompany apply = Robolectric.buildActivity(ActivityApplyCompany.class,
                new Intent().putExtra("company_apply", "company_apply")).setup().get();
        apply.findViewById(R.id.btn_apply).performClick();
        // The category row may not respond until the form's data is in, so it is clicked on each
        // poll until a start is queued; peek leaves the intent for getNextStartedActivity.
        waitFor(() -> {
            apply.findViewById(R.id.rl_company_category).performClick(); // once the form's data is in
            return shadowOf(apply).peekNextStartedActivity() != null;
        });
        Intent pick = shadowOf(apply).getNextStartedActivity();
        ActivityCategory categories = Robolectric.buildActivity(ActivityCategory.class, pick).setup().get();
        ((RecyclerView) laidOut(categories.findViewById(R.id.rv_category))).getChildAt(0).performClick();
        categories.findViewById(R.id.btnOK).performClick();
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // code and intent are delivered to the form by hand.
        shadowOf(apply).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());

        ((EditText) apply.findViewById(R.id.et_company_name)).setText("华东精工有限公司");
        ((EditText) apply.findViewById(R.id.et_contact_my)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_phone1)).setText("13900000003");
        apply.findViewById(R.id.to_button).performClick();
        waitFor(apply::isFinishing);
        // After the submit, the form finishes with result code 5.
        assertEquals(5, shadowOf(apply).getResultCode());

        // A second form opened with company_status reads the application back.
        Activity status = Robolectric.buildActivity(ActivityApplyCompany.class,
                new Intent().putExtra("company_apply", "company_status")).setup().get();
        waitFor(() -> "您的申请已提交，请耐心等待审核".equals(text(status.findViewById(R.id.tv_notice))));
    }

    @Test
    public void aProfileSavedWithTwoCategoriesReadsBothBackAsChosen() {
        ActivityApplyCompany profile = Robolectric.buildActivity(ActivityApplyCompany.class, fromHub("企业资料")).setup().get();
        ActivityCategory categories = pickCategories(profile); // the company's 机械设备 is chosen
        // At first, only the first of the first two categories is checked.
        assertEquals(Arrays.asList(true, false), checked(categories));
        ((RecyclerView) categories.findViewById(R.id.rv_category)).getChildAt(1).performClick(); // 电子电工
        categories.findViewById(R.id.btnOK).performClick();
        // The picker's result is delivered by hand, as in the application test.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), shadowOf(categories).getResultCode(),
                shadowOf(categories).getResultIntent());
        profile.findViewById(R.id.to_button).performClick();
        waitFor(profile::isFinishing);

        ActivityApplyCompany again = Robolectric.buildActivity(ActivityApplyCompany.class, fromHub("企业资料")).setup().get();
        // A fresh form reads the saved profile, and both categories now come back checked.
        assertEquals(Arrays.asList(true, true), checked(pickCategories(again)));
    }

    @Test
    public void aStoppedCouponIsGone() {
        ActivityCouponManage coupons = Robolectric.buildActivity(ActivityCouponManage.class).setup().get();
        waitFor(() -> tab(coupons, 0) != null && withText(laidOut(tab(coupons, 0)), "申城机械店铺券") != null);
        coupons.findViewById(R.id.tv_edit).performClick();
        // Edit mode shows the checkboxes; the wait needs a second child because row 0 is a header.
        waitFor(() -> tab(coupons, 0).getChildCount() > 1
                && tab(coupons, 0).getChildAt(1).findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
        tab(coupons, 0).getChildAt(1).findViewById(R.id.checkbox).performClick(); // row 0 is the header
        coupons.findViewById(R.id.rel_bottom).performClick(); // 停用
        waitFor(() -> withText(laidOut(tab(coupons, 0)), "申城机械店铺券") == null);
    }

    @Test
    public void aRefusedCouponLoadMoreStillEndsSoAPullRefreshes() {
        ActivityCouponManage coupons = Robolectric.buildActivity(ActivityCouponManage.class).setup().get();
        waitFor(() -> tab(coupons, 0) != null && withText(laidOut(tab(coupons, 0)), "申城机械店铺券") != null);
        MaterialRefreshLayout refresh = pageView(coupons, 0).findViewById(R.id.refresh);
        // From here, requests to the couponList path fail until restore runs.
        Runnable restore = Outage.drop("apps/merchants/couponList");
        // A load-more whose request fails shows the network error toast.
        refresh.autoRefreshLoadMore(); // lost
        waitFor(() -> ctx.getString(R.string.tips_net_error).equals(ShadowToast.getTextOfLatestToast()));
        restore.run();
        UserUntil.setToken(ctx, "expired");
        // The expired token gets an answer without success, shown as a login toast, yet load-more
        // still ends so the pull-to-refresh below can run.
        refresh.autoRefreshLoadMore(); // answered with no success
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        UserUntil.setToken(ctx, TOKEN);
        JsonArray all = BackendServer.table("coupons");
        all.remove(BackendServer.where(all, "coupon_id", "3").get(0)); // stopped elsewhere
        // The pull-to-refresh reads the list again, and the removed coupon is gone.
        refresh.autoRefresh();
        waitFor(() -> withText(laidOut(tab(coupons, 0)), "申城机械店铺券") == null);
    }

    @Test
    public void aNewProductIsPublishedWithThePickedCategory() {
        // as the mine page's company_product_add opens the form
        ActivityAddProducts form = Robolectric.buildActivity(ActivityAddProducts.class, new Intent().putExtra("id", "")
                .putExtra("url", "apps/company/productAdd").putExtra("name", "新增产品信息")).setup().get();
        RecyclerView rows = form.findViewById(R.id.rv_view);
        waitFor(() -> rows.getAdapter() != null);
        field(rows, "产品名称").setText("数控铣床");
        field(rows, "价格（元）").setText("8800");
        field(rows, "库存").setText("5");
        // The category row shows the no-category label until a category is picked.
        withText(laidOut(rows), form.getString(R.string.office_no_category)).performClick();
        Activity pick = Robolectric.buildActivity(ActivityAddProduCtselectCategory.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        withText(pick.findViewById(R.id.ll_category), "数控车床").performClick();
        pick.findViewById(R.id.btn_confirm).performClick();
        // The picked category shows in the form without a receiveResult step.
        assertNotNull(withText(laidOut(rows), "数控车床"));

        // Counting rows before the submit lets the new row be read at index before, at the end of
        // the table.
        int before = BackendServer.table("products").size();
        withText(laidOut(rows), form.getString(R.string.office_submit)).performClick();
        waitFor(form::isFinishing);
        assertEquals(before + 1, BackendServer.table("products").size());
        JsonObject added = BackendServer.table("products").get(before).getAsJsonObject();
        // Expected: company 1, the typed title, price 8800 stored as 8800.00, stock 5, category id
        // 111 of the picked category, and is_sale 1.
        assertEquals(Arrays.asList("1", "数控铣床", "8800.00", "5", "111", "1"), Arrays.asList(added.get("company_id").getAsString(),
                added.get("title").getAsString(), added.get("price").getAsString(), added.get("stock").getAsString(),
                added.get("category_id").getAsString(), added.get("is_sale").getAsString()));
    }

    @Test
    public void aProductJoinsAnActivityIsStoppedThenDeleted() {
        Activity marketing = Robolectric.buildActivity(ActivityMarketingActivity.class, fromHub("营销活动")).setup().get();
        ViewPager pager = marketing.findViewById(R.id.viewpager);
        pager.setCurrentItem(4, false); // 未参加
        waitFor(() -> tab(marketing, 4) != null && rows(tab(marketing, 4)) == 2); // products 6 and 3
        View bar = pageView(marketing, 4);
        // Batch mode shows the row checkboxes and the add and delete actions of the page's bar.
        bar.findViewById(R.id.tv_batch_manager).performClick();
        tab(marketing, 4).getChildAt(0).findViewById(R.id.checkbox).performClick(); // 柱塞液压泵
        // Checking a row shows the add button.
        assertTrue(bar.findViewById(R.id.tv_add_product).isShown());
        bar.findViewById(R.id.tv_add_product).performClick();
        Dialog kinds = ShadowDialog.getLatestDialog();
        kinds.findViewById(R.id.rb3).performClick(); // type 5, the 限时抢购 tab
        kinds.findViewById(R.id.confirm).performClick();
        // The product leaves the not-joined list, leaving 1 row.
        waitFor(() -> rows(tab(marketing, 4)) == 1);

        pager.setCurrentItem(0, false); // read once when the screen opened: pulled down to read again
        waitFor(() -> tab(marketing, 0) != null);
        ((MaterialRefreshLayout) pageView(marketing, 0).findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor(() -> rows(tab(marketing, 0)) == 1);
        assertNotNull(withText(tab(marketing, 0), "柱塞液压泵"));
        tab(marketing, 0).getChildAt(0).findViewById(R.id.tv_option).performClick(); // stop
        waitFor(() -> rows(tab(marketing, 0)) == 0);

        pager.setCurrentItem(4, false); // its last read, before the stop, showed only 立式加工中心
        View none = pageView(marketing, 4);
        none.findViewById(R.id.tv_batch_manager).performClick();
        tab(marketing, 4).getChildAt(0).findViewById(R.id.checkbox).performClick();
        none.findViewById(R.id.tv_batch_manager).performClick(); // 删除
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        waitFor(() -> withText(tab(marketing, 4), "立式加工中心") == null);
        // Only one row remains, the product whose activity was stopped.
        assertEquals(1, rows(tab(marketing, 4)));
        assertNotNull(withText(tab(marketing, 4), "柱塞液压泵")); // back from the stopped activity
    }

    // ---- helpers ----

    /** Opens the hub, taps the section with that title and returns the intent it started. */
    private static Intent fromHub(String title) {
        // Builds a fresh hub on each call and waits for its sections to load.
        ActivityShopManagement hub = Robolectric.buildActivity(ActivityShopManagement.class).setup().get();
        RecyclerView sections = hub.findViewById(R.id.rv_view);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // The guard is passed before the click, so a hub tap that closely follows an earlier tap
        // still registers.
        pastTapGuard();
        ((View) withText(laidOut(sections), title).getParent()).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The list of the pager's page at that position, once its view exists, else null. */
    private static RecyclerView tab(Activity host, int position) {
        // Tries recyclerview, then rvorder, then main_rv, because the pager screens give their
        // lists different ids; the list is laid out so its children exist.
        View view = pageView(host, position);
        if (view == null) return null;
        RecyclerView list = view.findViewById(R.id.recyclerview);
        if (list == null) list = view.findViewById(R.id.rvorder);
        return laidOut(list != null ? list : (RecyclerView) view.findViewById(R.id.main_rv));
    }

    /** The product form's input under the section title. */
    private static EditText field(RecyclerView rows, String title) {
        // The input is the et_value inside the same row view as the title.
        return ((View) withText(laidOut(rows), title).getParent()).findViewById(R.id.et_value);
    }

    /** Opens company 1's form's category picker once the form's data is in; returns it. */
    private static ActivityCategory pickCategories(ActivityApplyCompany form) {
        // The company name appearing shows that the form's data is in, so the category row will
        // respond.
        waitFor(() -> "申城机械制造有限公司".equals(text(form.findViewById(R.id.et_company_name))));
        form.findViewById(R.id.rl_company_category).performClick();
        // peek leaves the intent queued; the caller takes it later with getNextStartedActivity to
        // deliver the result.
        ActivityCategory picker = Robolectric.buildActivity(ActivityCategory.class, shadowOf(form).peekNextStartedActivity()).setup().get();
        laidOut(picker.findViewById(R.id.rv_category));
        return picker;
    }

    /** Whether the picker's first two categories are chosen. */
    private static List<Boolean> checked(ActivityCategory picker) {
        RecyclerView list = picker.findViewById(R.id.rv_category);
        // Each row child is itself a CheckBox.
        return Arrays.asList(((CheckBox) list.getChildAt(0)).isChecked(), ((CheckBox) list.getChildAt(1)).isChecked());
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while the list or its adapter is missing, so waits that compare with a count
        // keep polling instead of throwing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View button(Activity detail, int label) {
        return withText(laidOut((RecyclerView) detail.findViewById(R.id.rv_view4)), detail.getString(label));
    }

    private static String text(View view) {
        // Casts without a check, so it is only given views that are TextViews.
        return ((TextView) view).getText().toString();
    }
}
