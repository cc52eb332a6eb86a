package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityApplyCompany;
import com.activity.ActivityCategory;
import com.activity.ActivityCouponManage;
import com.activity.ActivityOrderManageDetail;
import com.activity.ActivityOrderManager;
import com.activity.ActivityProductManageGroupSetting;
import com.activity.ActivityProductManageNew;
import com.activity.ActivityShopManagement;
import com.common.UserUntil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10: the merchant back office of the seed user's company 1. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends ServerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void theHubListsItsSectionsAndOpensThem() {
        ActivityShopManagement hub = Robolectric.buildActivity(ActivityShopManagement.class).setup().get();
        RecyclerView sections = hub.findViewById(R.id.rv_view);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 11);
        assertEquals("申城机械制造有限公司", text(hub.findViewById(R.id.tv_username)));
        assertEquals(ActivityOrderManager.class.getName(), fromHub("订单管理").getComponent().getClassName());
        assertEquals(ActivityProductManageGroupSetting.class.getName(), fromHub("商品分组").getComponent().getClassName());
    }

    @Test
    public void aProductTakenOffTheShelfMovesToTheWarehouseAndBack() {
        ActivityProductManageNew screen = Robolectric.buildActivity(ActivityProductManageNew.class,
                fromHub("商品管理")).setup().get();
        waitFor(() -> tab(screen, 0) != null && rows(tab(screen, 0)) == 2);
        tab(screen, 0).getChildAt(0).findViewById(R.id.tv_shelf).performClick(); // 下架
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(tab(screen, 0)) == 1);

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2, false); // 仓库中
        waitFor(() -> tab(screen, 2) != null && rows(tab(screen, 2)) == 1);
        tab(screen, 2).getChildAt(0).findViewById(R.id.tv_shelf).performClick(); // 上架
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(tab(screen, 2)) == 0);
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        waitFor(() -> tab(screen, 0) != null && rows(tab(screen, 0)) == 2);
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
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.et_group_name)).setText("促销专区");
        add.findViewById(R.id.confirm).performClick();
        waitFor(() -> withText(laidOut(list), "促销专区") != null);

        groups.findViewById(R.id.tv_edit).performClick();
        View row = (View) withText(laidOut(list), "促销专区").getParent();
        row.findViewById(R.id.checkbox).performClick();
        groups.findViewById(R.id.lin_delete).performClick();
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

        button(detail, R.string.tips_changeprice).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_price)).setText("100");
        ((EditText) price.findViewById(R.id.et_freight)).setText("5");
        price.findViewById(R.id.confirm).performClick();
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
        waitFor(() -> {
            apply.findViewById(R.id.rl_company_category).performClick(); // once the form's data is in
            return shadowOf(apply).peekNextStartedActivity() != null;
        });
        Intent pick = shadowOf(apply).getNextStartedActivity();
        ActivityCategory categories = Robolectric.buildActivity(ActivityCategory.class, pick).setup().get();
        ((RecyclerView) laidOut(categories.findViewById(R.id.rv_category))).getChildAt(0).performClick();
        categories.findViewById(R.id.btnOK).performClick();
        shadowOf(apply).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());

        ((EditText) apply.findViewById(R.id.et_company_name)).setText("华东精工有限公司");
        ((EditText) apply.findViewById(R.id.et_contact_my)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_phone1)).setText("13900000003");
        apply.findViewById(R.id.to_button).performClick();
        waitFor(apply::isFinishing);
        assertEquals(5, shadowOf(apply).getResultCode());

        Activity status = Robolectric.buildActivity(ActivityApplyCompany.class,
                new Intent().putExtra("company_apply", "company_status")).setup().get();
        waitFor(() -> "您的申请已提交，请耐心等待审核".equals(text(status.findViewById(R.id.tv_notice))));
    }

    @Test
    public void aStoppedCouponIsGone() {
        ActivityCouponManage coupons = Robolectric.buildActivity(ActivityCouponManage.class).setup().get();
        waitFor(() -> tab(coupons, 0) != null && withText(laidOut(tab(coupons, 0)), "申城机械店铺券") != null);
        coupons.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> tab(coupons, 0).getChildCount() > 1
                && tab(coupons, 0).getChildAt(1).findViewById(R.id.checkbox).getVisibility() == View.VISIBLE);
        tab(coupons, 0).getChildAt(1).findViewById(R.id.checkbox).performClick(); // row 0 is the header
        coupons.findViewById(R.id.rel_bottom).performClick(); // 停用
        waitFor(() -> withText(laidOut(tab(coupons, 0)), "申城机械店铺券") == null);
    }

    // ---- helpers ----

    /** Opens the hub, taps the section with that title and returns the intent it started. */
    private static Intent fromHub(String title) {
        ActivityShopManagement hub = Robolectric.buildActivity(ActivityShopManagement.class).setup().get();
        RecyclerView sections = hub.findViewById(R.id.rv_view);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        pastTapGuard();
        ((View) withText(laidOut(sections), title).getParent()).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The list of the pager's page at that position, once its view exists, else null. */
    private static RecyclerView tab(Activity host, int position) {
        View view = pageView(host, position);
        if (view == null) return null;
        RecyclerView list = view.findViewById(R.id.recyclerview);
        return laidOut(list != null ? list : (RecyclerView) view.findViewById(R.id.rvorder));
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View button(Activity detail, int label) {
        return withText(laidOut((RecyclerView) detail.findViewById(R.id.rv_view4)), detail.getString(label));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
