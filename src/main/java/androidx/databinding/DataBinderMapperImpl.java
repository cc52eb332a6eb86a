/*
 * Turns a layout resource id into the generated binding object for that layout, and a root tag
 * string back into a layout id. getDataBinder switches over the layout ids and builds each binding
 * from the component and the single root view it is given. Ids that are not listed get null, and
 * so does every request that passes several views. getLayoutId parses the tag and looks the name
 * up among the fields of R.layout by reflection, so it reaches any layout field, whether listed
 * here or not. No BR names and no dependent mappers are offered, so every lookup starts and ends
 * in this class.
 */
package androidx.databinding;

import android.view.View;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.*;

import java.util.Collections;
import java.util.List;

/**
 * Maps each layout id to its binding, one case per layout. DataBindingUtil creates it by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Called with a root view already inflated from layoutId. The id alone picks the case, and the
     * view is passed on as is; nothing here checks that it really came from that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java accepts a case label only if it is a compile-time constant, and every label here is
        // an R.layout constant. A layout that binds through this mapper needs its own case, or the
        // switch falls through to the null at the end.
        switch (layoutId) {
            // Each case builds a new binding on every call, so two calls for the same view give
            // two separate objects. The component argument goes unchanged to every constructor.
            case R.layout.activity_my_score:
                return new ActivityMyScoreBindingImpl(bindingComponent, view);
            case R.layout.fragment_my_score:
                return new FragmentMyScoreBindingImpl(bindingComponent, view);
            case R.layout.activity_score_product_list:
                return new ActivityScoreProductListBindingImpl(bindingComponent, view);
            case R.layout.activity_wyq_confirm_order:
                return new ActivityWyqConfirmOrderBindingImpl(bindingComponent, view);
            case R.layout.activity_wyq_score_history:
                return new ActivityWyqScoreHistoryBindingImpl(bindingComponent, view);
            case R.layout.activity_change_coin:
                return new ActivityChangeCoinBindingImpl(bindingComponent, view);
            case R.layout.activity_my_footprint:
                return new ActivityMyFootprintBindingImpl(bindingComponent, view);
            case R.layout.activity_tool_book:
                return new ActivityToolBookBindingImpl(bindingComponent, view);
            case R.layout.activity_tool_book_details:
                return new ActivityToolBookDetailsBindingImpl(bindingComponent, view);
            case R.layout.rv_tool_book_head_item:
                return new RvToolBookHeadItemBindingImpl(bindingComponent, view);
            case R.layout.activity_tool_book_comment_reply:
                return new ActivityToolBookCommentReplyBindingImpl(bindingComponent, view);
            case R.layout.activity_search_new:
                return new ActivitySearchNewBindingImpl(bindingComponent, view);
            case R.layout.activity_search_result:
                return new ActivitySearchResultBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_information:
                return new FragmentFragmentInformationBindingImpl(bindingComponent, view);
            case R.layout.activity_informations_details:
                return new ActivityInformationsDetailsBindingImpl(bindingComponent, view);
            case R.layout.rv_informations_hade_item:
                return new RvInformationsHadeItemBindingImpl(bindingComponent, view);
            // The numbered fragment layouts, fragment1 to fragment4, are spread through the switch
            // and follow one pattern: layout fragmentN maps to FragmentNBindingImpl.
            case R.layout.fragment2:
                return new Fragment2BindingImpl(bindingComponent, view);
            case R.layout.activity_my_message:
                return new ActivityMyMessageBindingImpl(bindingComponent, view);
            case R.layout.activity_site_message_detail:
                return new ActivitySiteMessageDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_reset_password:
                return new ActivityResetPasswordBindingImpl(bindingComponent, view);
            case R.layout.dialog_tool:
                return new DialogToolBindingImpl(bindingComponent, view);
            case R.layout.activity_register:
                return new ActivityRegisterBindingImpl(bindingComponent, view);
            case R.layout.activity_login:
                return new ActivityLoginBindingImpl(bindingComponent, view);
            case R.layout.fragment_my_new:
                return new FragmentMyNewBindingImpl(bindingComponent, view);
            case R.layout.activity_main_home:
                return new ActivityMainHomeBindingImpl(bindingComponent, view);
            case R.layout.fragment1:
                return new Fragment1BindingImpl(bindingComponent, view);
            case R.layout.failure_layout:
                return new FailureLayoutBindingImpl(bindingComponent, view);
            case R.layout.activity_web:
                return new ActivityWebBindingImpl(bindingComponent, view);
            case R.layout.activity_company:
                return new ActivityCompanyBindingImpl(bindingComponent, view);
            case R.layout.activity_company_introduce:
                return new ActivityCompanyIntroduceBindingImpl(bindingComponent, view);
            case R.layout.activity_company_contact_my:
                return new ActivityCompanyContactMyBindingImpl(bindingComponent, view);
            case R.layout.activity_company_photo:
                return new ActivityCompanyPhotoBindingImpl(bindingComponent, view);
            case R.layout.activity_product_message:
                return new ActivityProductMessageBindingImpl(bindingComponent, view);
            case R.layout.activity_customer_service:
                return new ActivityCustomerServiceBindingImpl(bindingComponent, view);
            case R.layout.activity_customer_service_web:
                return new ActivityCustomerServiceWebBindingImpl(bindingComponent, view);
            case R.layout.activity_company_index:
                return new ActivityCompanyIndexBindingImpl(bindingComponent, view);
            case R.layout.fragment_company_list:
                return new FragmentCompanyListBindingImpl(bindingComponent, view);
            // Unlike its neighbours, this case constructs FragmentFragmentHomeShopBinding, the
            // class without the Impl suffix. For this line to compile, that class must be concrete
            // and take the same (component, view) constructor.
            case R.layout.fragment_fragment_home_shop:
                return new FragmentFragmentHomeShopBinding(bindingComponent, view);
            case R.layout.fragment_shop_classify:
                return new FragmentShopClassifyBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_company_home:
                return new FragmentFragmentCompanyHomeBindingImpl(bindingComponent, view);
            case R.layout.company_home_head:
                return new CompanyHomeHeadBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_askto_buy_list_shop:
                return new FragmentFragmentAsktoBuyListShopBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_near:
                return new FragmentFragmentNearBindingImpl(bindingComponent, view);
            case R.layout.activity_overlay_map:
                return new ActivityOverlayMapBindingImpl(bindingComponent, view);
            case R.layout.activity_map_search:
                return new ActivityMapSearchBindingImpl(bindingComponent, view);
            case R.layout.activity_set_address_map:
                return new ActivitySetAddressMapBindingImpl(bindingComponent, view);
            case R.layout.activity_search_map:
                return new ActivitySearchMapBindingImpl(bindingComponent, view);
            case R.layout.activity_category_product:
                return new ActivityCategoryProductBindingImpl(bindingComponent, view);
            case R.layout.fragment_category_product:
                return new FragmentCategoryProductBindingImpl(bindingComponent, view);
            case R.layout.fragment4:
                return new Fragment4BindingImpl(bindingComponent, view);
            // From here to activity_friend_cicle_history the class names do not follow the layout
            // names. Each activity_friend_cicle layout maps to an ActivityDorviFen binding, so a
            // search for a binding class by its layout name will miss these.
            case R.layout.activity_friend_cicle:
                return new ActivityDorviFenBindingImpl(bindingComponent, view);
            case R.layout.activity_friend_cicle_detail:
                return new ActivityDorviFenDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_friend_cicle_publish_new:
                return new ActivityDorviFenPublishNewBindingImpl(bindingComponent, view);
            case R.layout.recycleview_add_product_head_img_item_item:
                return new RecycleviewAddProductHeadImgItemItemBindingImpl(bindingComponent, view);
            case R.layout.activity_friend_cicle_publish:
                return new ActivityDorviFenPublishBindingImpl(bindingComponent, view);
            case R.layout.activity_friend_cicle_history_new:
                return new ActivityDorviFenHistoryNewBindingImpl(bindingComponent, view);
            case R.layout.activity_friend_cicle_history:
                return new ActivityDorviFenHistoryBindingImpl(bindingComponent, view);
            case R.layout.activity_image_webpreview:
                return new ActivityImageWebpreviewBindingImpl(bindingComponent, view);
            case R.layout.activity_image_single_show:
                return new ActivityImageSingleShowBindingImpl(bindingComponent, view);
            case R.layout.activity_focus_person_detail:
                return new ActivityFocusPersonDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_member_suggestion:
                return new ActivityMemberSuggestionBindingImpl(bindingComponent, view);
            case R.layout.activity_category:
                return new ActivityCategoryBindingImpl(bindingComponent, view);
            case R.layout.activity_logistics:
                return new ActivityLogisticsBindingImpl(bindingComponent, view);
            case R.layout.activity_pay_success:
                return new ActivityPaySuccessBindingImpl(bindingComponent, view);
            case R.layout.activity_my_top_up:
                return new ActivityMyTopUpBindingImpl(bindingComponent, view);
            case R.layout.activity_my_shop_withdrawal:
                return new ActivityMyShopWithdrawalBindingImpl(bindingComponent, view);
            case R.layout.activity_my_withdrawal:
                return new ActivityMyWithdrawalBindingImpl(bindingComponent, view);
            case R.layout.activity_my_select_account:
                return new ActivityMySelectAccountBindingImpl(bindingComponent, view);
            case R.layout.activity_select_open_account:
                return new ActivitySelectOpenAccountBindingImpl(bindingComponent, view);
            case R.layout.fragment_add_ali_pay:
                return new FragmentAddAliPayBindingImpl(bindingComponent, view);
            case R.layout.fragment_my_add_bank_card:
                return new FragmentMyAddBankCardBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_appoint_coupon:
                return new FragmentFragmentAppointCouponBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_shop_coupon:
                return new FragmentFragmentShopCouponBindingImpl(bindingComponent, view);
            case R.layout.fragment_my_connection_one:
                return new FragmentMyConnectionOneBindingImpl(bindingComponent, view);
            case R.layout.fragment_my_connection_two:
                return new FragmentMyConnectionTwoBindingImpl(bindingComponent, view);
            case R.layout.activity_my_bill:
                return new ActivityMyBillBindingImpl(bindingComponent, view);
            case R.layout.activity_shop_management:
                return new ActivityShopManagementBindingImpl(bindingComponent, view);
            case R.layout.activity_product_manage_new:
                return new ActivityProductManageNewBindingImpl(bindingComponent, view);
            case R.layout.activity_product_manage_group_setting:
                return new ActivityProductManageGroupSettingBindingImpl(bindingComponent, view);
            case R.layout.dialog_product_manage_add_new_group:
                return new DialogProductManageAddNewGroupBindingImpl(bindingComponent, view);
            case R.layout.dialog_product_manage_show:
                return new DialogProductManageShowBindingImpl(bindingComponent, view);
            case R.layout.dialog_order_manage_edit:
                return new DialogOrderManageEditBindingImpl(bindingComponent, view);
            case R.layout.dialog_order_manage_changeprice:
                return new DialogOrderManageChangepriceBindingImpl(bindingComponent, view);
            case R.layout.dialog_order_manage_agreerefund:
                return new DialogOrderManageAgreerefundBindingImpl(bindingComponent, view);
            case R.layout.dialog_order_manage_closereason:
                return new DialogOrderManageClosereasonBindingImpl(bindingComponent, view);
            case R.layout.activity_order_manager:
                return new ActivityOrderManagerBindingImpl(bindingComponent, view);
            case R.layout.activity_order_manage_search:
                return new ActivityOrderManageSearchBindingImpl(bindingComponent, view);
            case R.layout.activity_order_manage_detail:
                return new ActivityOrderManageDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_add_products:
                return new ActivityAddProductsBindingImpl(bindingComponent, view);
            case R.layout.fragment_coupon_manage:
                return new FragmentCouponManageBindingImpl(bindingComponent, view);
            case R.layout.fragment_activity_my_join:
                return new FragmentActivityMyJoinBindingImpl(bindingComponent, view);
            case R.layout.dialog_activity_join_delete:
                return new DialogActivityJoinDeleteBindingImpl(bindingComponent, view);
            case R.layout.dialog_activity_join_select:
                return new DialogActivityJoinSelectBindingImpl(bindingComponent, view);
            case R.layout.activity_apply_company:
                return new ActivityApplyCompanyBindingImpl(bindingComponent, view);
            case R.layout.activity_order:
                return new ActivityOrderBindingImpl(bindingComponent, view);
            case R.layout.activity_order_details:
                return new ActivityOrderDetailsBindingImpl(bindingComponent, view);
            case R.layout.activity_comment:
                return new ActivityCommentBindingImpl(bindingComponent, view);
            case R.layout.fragment_order_manager:
                return new FragmentOrderManagerBindingImpl(bindingComponent, view);
            case R.layout.fragment_product_manage_new:
                return new FragmentProductManageNewBindingImpl(bindingComponent, view);
            case R.layout.activity_product_manage_search:
                return new ActivityProductManageSearchBindingImpl(bindingComponent, view);
            // ActivityAddProduCtselectCategory receives this binding from
            // DataBindingUtil.setContentView and stores it in its static mBinding. The object
            // returned here must therefore be an ActivityAddProduCtselectCategoryBinding, or that
            // assignment fails with a ClassCastException.
            case R.layout.activity_add_produ_ctselect_category:
                return new ActivityAddProduCtselectCategoryBindingImpl(bindingComponent, view);
            case R.layout.activity_coupon_manage:
                return new ActivityCouponManageBindingImpl(bindingComponent, view);
            case R.layout.activity_coupon_manage_detail:
                return new ActivityCouponManageDetailBindingImpl(bindingComponent, view);
            // ActivityAddNewCoupon gets this binding through DataBindingUtil.setContentView and
            // reads its etTitle, etMoney, etCondition, etTotal, etDays and btnSubmit fields. The
            // class built here has to be of the ActivityAddNewCouponBinding type that it assigns.
            case R.layout.activity_add_new_coupon:
                return new ActivityAddNewCouponBindingImpl(bindingComponent, view);
            case R.layout.activity_marketing:
                return new ActivityMarketingBindingImpl(bindingComponent, view);
            case R.layout.activity_freight_template:
                return new ActivityFreightTemplateBindingImpl(bindingComponent, view);
            // The layout name ends in _comment_list, but the binding class drops the List part, so
            // name-based searches do not line up here either.
            case R.layout.activity_product_manage_comment_list:
                return new ActivityProductManageCommentBindingImpl(bindingComponent, view);
            case R.layout.activity_mywallet:
                return new ActivityMywalletBindingImpl(bindingComponent, view);
            case R.layout.activity_withdrawals_losgs:
                return new ActivityWithdrawalsLosgsBindingImpl(bindingComponent, view);
            case R.layout.activity_my_commission:
                return new ActivityMyCommissionBindingImpl(bindingComponent, view);
            case R.layout.activity_my_coupon:
                return new ActivityMyCouponBindingImpl(bindingComponent, view);
            case R.layout.activity_my_connection:
                return new ActivityMyConnectionBindingImpl(bindingComponent, view);
            case R.layout.activity_my_collect:
                return new ActivityMyCollectBindingImpl(bindingComponent, view);
            case R.layout.activity_my_payment_details:
                return new ActivityMyPaymentDetailsBindingImpl(bindingComponent, view);
            case R.layout.activity_history_coupon:
                return new ActivityHistoryCouponBindingImpl(bindingComponent, view);
            case R.layout.activity_my_manage_account:
                return new ActivityMyManageAccountBindingImpl(bindingComponent, view);
            case R.layout.fragment_supply:
                return new FragmentSupplyBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_supply_list_item:
                return new FragmentFragmentSupplyListItemBindingImpl(bindingComponent, view);
            case R.layout.fragment_apply:
                return new FragmentApplyBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_askto_buy_list:
                return new FragmentFragmentAsktoBuyListBindingImpl(bindingComponent, view);
            case R.layout.activity_activity_as_to_buy_detail:
                return new ActivityActivityAsToBuyDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_asktobuy_selectionsort:
                return new ActivityAsktobuySelectionsortBindingImpl(bindingComponent, view);
            case R.layout.activity_ask_to_buy_classify:
                return new ActivityAskToBuyClassifyBindingImpl(bindingComponent, view);
            case R.layout.activity_ask_to_buy:
                return new ActivityAskToBuyBindingImpl(bindingComponent, view);
            case R.layout.activity_get_coupon:
                return new ActivityGetCouponBindingImpl(bindingComponent, view);
            case R.layout.activity_timelimit:
                return new ActivityTimelimitBindingImpl(bindingComponent, view);
            case R.layout.recyclerview_tiem_limit_head:
                return new RecyclerviewTiemLimitHeadBindingImpl(bindingComponent, view);
            case R.layout.fragment3:
                return new Fragment3BindingImpl(bindingComponent, view);
            case R.layout.activity_product:
                return new ActivityProductBindingImpl(bindingComponent, view);
            case R.layout.activity_classify_product:
                return new ActivityClassifyProductBindingImpl(bindingComponent, view);
            case R.layout.fragment_classify_product:
                return new FragmentClassifyProductBindingImpl(bindingComponent, view);
            case R.layout.fragment_fragment_shop_classify_list:
                return new FragmentFragmentShopClassifyListBindingImpl(bindingComponent, view);
            case R.layout.dialog_shopping_changetype:
                return new DialogShoppingChangetypeBindingImpl(bindingComponent, view);
            case R.layout.activity_product_details_dialog:
                return new ActivityProductDetailsDialogBindingImpl(bindingComponent, view);
            case R.layout.activity_product_detail:
                return new ActivityProductDetailBindingImpl(bindingComponent, view);
            // As with the home shop fragment, this case builds the class without the Impl suffix,
            // DialogShoppingActivityChangetypeBinding. That class therefore has to be concrete and
            // have this constructor.
            case R.layout.dialog_shopping_activity_changetype:
                return new DialogShoppingActivityChangetypeBinding(bindingComponent, view);
            case R.layout.fragment_shopping_cart:
                return new FragmentShoppingCartBindingImpl(bindingComponent, view);
            case R.layout.activity_shopping_car:
                return new ActivityShoppingCarBindingImpl(bindingComponent, view);
            case R.layout.activity_confirm_order:
                return new ActivityConfirmOrderBindingImpl(bindingComponent, view);
            case R.layout.head_confirm_order_adress_item:
                return new HeadConfirmOrderAdressItemBindingImpl(bindingComponent, view);
            // ActivityAddress takes this binding from setContentView and uses its toolbar,
            // recyclerview, btnAdd and tvEmpty. A class of another type here would fail the
            // assignment in its onCreate.
            case R.layout.activity_address:
                return new ActivityAddressBindingImpl(bindingComponent, view);
            case R.layout.activity_address_edit:
                return new ActivityAddressEditBindingImpl(bindingComponent, view);
            case R.layout.activity_reduce_list:
                return new ActivityReduceListBindingImpl(bindingComponent, view);
            case R.layout.activity_reduce_product_detail:
                return new ActivityReduceProductDetailBindingImpl(bindingComponent, view);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for tags it
        // cannot resolve. Callers get null rather than an exception.
        return null;
    }

    /**
     * Requests that pass several root views get null whatever the layout id, so none of the
     * layouts above can be bound this way.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout id of a root tag "layout/NAME_0".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag without the layout/ prefix both give 0, an id that has no case in
        // getDataBinder.
        if (tag == null || !tag.startsWith("layout/")) return 0;
        // The name runs from the end of the prefix to the last underscore, which drops the
        // trailing index. For layout/activity_login_0 the last '_' is the one before 0, so name
        // becomes activity_login. Underscores inside the name stay, because only the last one
        // counts.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        try {
            // R.layout holds one static int field per layout, so getField by name finds it and
            // getInt(null) reads the static value without an instance. This also reaches layouts
            // that getDataBinder has no case for.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no such field, or a field that cannot be read, ends here as 0 instead of
            // throwing.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is given a name; every id yields null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list means no other module's mapper is consulted, so every layout lookup is
        // decided by this class alone.
        return Collections.emptyList();
    }
}
