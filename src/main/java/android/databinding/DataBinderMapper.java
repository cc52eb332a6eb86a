/*
 * Turns a layout's identity into the objects the data binding runtime needs. getLayoutId maps a
 * tag string such as "layout/activity_login_0" to its R.layout id. getDataBinder then maps that id
 * and an inflated View to a ViewDataBinding by calling the matching binding class's static bind. A
 * caller starting from a tag must make these two calls in that order, and a 0 from the first or a
 * null from the second means the layout is not listed here. convertBrIdToString turns small
 * integer ids into names through the InnerBrLookup array. The class has no instance fields, so
 * every instance gives the same answers and calls may come in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in the android.databinding package can construct it or call its
 * package-private methods; it is not part of the app's own public surface.
 */
class DataBinderMapper {
    /**
     * A static final int initialised with a literal, so it is a compile-time constant that other
     * classes in this package can read without an instance; nothing in this class reads it.
     */
    final static int TARGET_MIN_SDK = 19;
    /**
     * Empty public constructor; since the class holds no per-instance state, any number of
     * instances behave identically and creating one has no side effects.
     */
    public DataBinderMapper() {
    }
    /**
     * Picks the binding class purely from layoutId and returns whatever that class's static
     * bind(view, bindingComponent) returns, passing both arguments through unchanged. For example,
     * getDataBinder(c, v, R.layout.activity_login) returns ActivityLoginBinding.bind(v, c). The
     * view itself is never inspected, so a view inflated from a different layout still reaches the
     * class chosen by the id. Each case returns at once, so there is no fall-through between
     * entries, and an id with no case drops out of the switch to the null at the end.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on an int requires every R.layout constant below to be a compile-time
        // constant, and Java rejects duplicate case values, so each layout id can lead to at most
        // one binding class.
        switch(layoutId) {
                // Entries are in alphabetical order of layout name; since case labels are distinct
                // the order has no effect on which class is chosen. The class name normally comes
                // from the layout name: each underscore-separated piece is capitalised, the pieces
                // are joined and "Binding" is appended, so activity_activity_about_app gives
                // ActivityActivityAboutAppBinding, keeping the doubled "activity".
                case org.obvaren.valvofen.R.layout.activity_activity_about_app:
                    // The returned object is produced entirely by the binding class's bind; this
                    // mapper adds no caching, so two calls with the same id and view each call
                    // bind again.
                    return org.obvaren.valvofen.databinding.ActivityActivityAboutAppBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_activity_as_to_buy_detail:
                    return org.obvaren.valvofen.databinding.ActivityActivityAsToBuyDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_activity_seek:
                    return org.obvaren.valvofen.databinding.ActivityActivitySeekBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_activity_product:
                    return org.obvaren.valvofen.databinding.ActivityAddActivityProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_ask_to_buy:
                    return org.obvaren.valvofen.databinding.ActivityAddAskToBuyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_ask_to_buy_arelease:
                    return org.obvaren.valvofen.databinding.ActivityAddAskToBuyAreleaseBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_freight_template:
                    return org.obvaren.valvofen.databinding.ActivityAddFreightTemplateBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_freight_template_selest_courier:
                    return org.obvaren.valvofen.databinding.ActivityAddFreightTemplateSelestCourierBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_new_coupon:
                    return org.obvaren.valvofen.databinding.ActivityAddNewCouponBinding.bind(view, bindingComponent);
                // The naming rule splits only at underscores, even mid-word:
                // activity_add_produ_ctselect_category becomes
                // ActivityAddProduCtselectCategoryBinding, so the class name follows the layout
                // file name letter for letter and has to change whenever the file name changes.
                case org.obvaren.valvofen.R.layout.activity_add_produ_ctselect_category:
                    return org.obvaren.valvofen.databinding.ActivityAddProduCtselectCategoryBinding.bind(view, bindingComponent);
                // activity_add_product and activity_add_products are separate layouts with
                // separate ids and separate binding classes; the int switch tells them apart
                // exactly, so adding or dropping the trailing "s" in a call site silently selects
                // the other class.
                case org.obvaren.valvofen.R.layout.activity_add_product:
                    return org.obvaren.valvofen.databinding.ActivityAddProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_product_message:
                    return org.obvaren.valvofen.databinding.ActivityAddProductMessageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_products:
                    return org.obvaren.valvofen.databinding.ActivityAddProductsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_add_standards:
                    return org.obvaren.valvofen.databinding.ActivityAddStandardsBinding.bind(view, bindingComponent);
                // activity_address and activity_address_edit (below) are distinct ids; a shared
                // prefix in the name has no meaning to the switch, which compares whole int values
                // only.
                case org.obvaren.valvofen.R.layout.activity_address:
                    return org.obvaren.valvofen.databinding.ActivityAddressBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_address_edit:
                    return org.obvaren.valvofen.databinding.ActivityAddressEditBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_advertisement:
                    return org.obvaren.valvofen.databinding.ActivityAdvertisementBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_app_letter:
                    return org.obvaren.valvofen.databinding.ActivityAppLetterBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_apply_company:
                    return org.obvaren.valvofen.databinding.ActivityApplyCompanyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_apply_submit:
                    return org.obvaren.valvofen.databinding.ActivityApplySubmitBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_ask_to_buy:
                    return org.obvaren.valvofen.databinding.ActivityAskToBuyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_ask_to_buy_classify:
                    return org.obvaren.valvofen.databinding.ActivityAskToBuyClassifyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_ask_to_buy_manage:
                    return org.obvaren.valvofen.databinding.ActivityAskToBuyManageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_asktobuy_selectionsort:
                    return org.obvaren.valvofen.databinding.ActivityAsktobuySelectionsortBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_category:
                    return org.obvaren.valvofen.databinding.ActivityCategoryBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_category_product:
                    return org.obvaren.valvofen.databinding.ActivityCategoryProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_change_coin:
                    return org.obvaren.valvofen.databinding.ActivityChangeCoinBinding.bind(view, bindingComponent);
                // A digit at the end of a piece stays attached to it: activity_circle_message1
                // becomes ActivityCircleMessage1Binding, with no underscore or separate piece for
                // the 1.
                case org.obvaren.valvofen.R.layout.activity_circle_message1:
                    return org.obvaren.valvofen.databinding.ActivityCircleMessage1Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_classify_product:
                    return org.obvaren.valvofen.databinding.ActivityClassifyProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_clear_cache:
                    return org.obvaren.valvofen.databinding.ActivityClearCacheBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_comment:
                    return org.obvaren.valvofen.databinding.ActivityCommentBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company:
                    return org.obvaren.valvofen.databinding.ActivityCompanyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_add:
                    return org.obvaren.valvofen.databinding.ActivityCompanyAddBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_contact_my:
                    return org.obvaren.valvofen.databinding.ActivityCompanyContactMyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_introduce:
                    return org.obvaren.valvofen.databinding.ActivityCompanyIntroduceBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_introduce_edit:
                    return org.obvaren.valvofen.databinding.ActivityCompanyIntroduceEditBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_new:
                    return org.obvaren.valvofen.databinding.ActivityCompanyNewBinding.bind(view, bindingComponent);
                // activity_company_photo and activity_company_photo_perview each need their own
                // case; the second name, spelled as it stands, gives
                // ActivityCompanyPhotoPerviewBinding.
                case org.obvaren.valvofen.R.layout.activity_company_photo:
                    return org.obvaren.valvofen.databinding.ActivityCompanyPhotoBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_company_photo_perview:
                    return org.obvaren.valvofen.databinding.ActivityCompanyPhotoPerviewBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_confirm_order:
                    return org.obvaren.valvofen.databinding.ActivityConfirmOrderBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_coupon_manage:
                    return org.obvaren.valvofen.databinding.ActivityCouponManageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_coupon_manage_detail:
                    return org.obvaren.valvofen.databinding.ActivityCouponManageDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_customer_service_web:
                    return org.obvaren.valvofen.databinding.ActivityCustomerServiceWebBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_feedback:
                    return org.obvaren.valvofen.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_forgetpassword:
                    return org.obvaren.valvofen.databinding.ActivityForgetpasswordBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_freight_template:
                    return org.obvaren.valvofen.databinding.ActivityFreightTemplateBinding.bind(view, bindingComponent);
                // This entry breaks the naming rule: layout activity_friend_cicle maps to
                // ActivityDorviFenBinding. The same holds for the three activity_friend_cicle_*
                // entries that follow and for fragment_fragment_company_friend_cicle and
                // fragment_friend_cicle further down, six layouts in all whose class names contain
                // DorviFen instead of FriendCicle, so these lines cannot be rebuilt from layout
                // names and must be kept in step by hand when either side is renamed.
                case org.obvaren.valvofen.R.layout.activity_friend_cicle:
                    return org.obvaren.valvofen.databinding.ActivityDorviFenBinding.bind(view, bindingComponent);
                // The suffix is carried over even though the stem differs:
                // activity_friend_cicle_detail gives ActivityDorviFenDetailBinding, and the
                // history and publish entries below follow the same shape.
                case org.obvaren.valvofen.R.layout.activity_friend_cicle_detail:
                    return org.obvaren.valvofen.databinding.ActivityDorviFenDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_friend_cicle_history:
                    return org.obvaren.valvofen.databinding.ActivityDorviFenHistoryBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_friend_cicle_publish:
                    return org.obvaren.valvofen.databinding.ActivityDorviFenPublishBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_get_coupon:
                    return org.obvaren.valvofen.databinding.ActivityGetCouponBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_history_coupon:
                    return org.obvaren.valvofen.databinding.ActivityHistoryCouponBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_image_single_show:
                    return org.obvaren.valvofen.databinding.ActivityImageSingleShowBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_image_view_text:
                    return org.obvaren.valvofen.databinding.ActivityImageViewTextBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_image_webpreview:
                    return org.obvaren.valvofen.databinding.ActivityImageWebpreviewBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_industry_circle_message:
                    return org.obvaren.valvofen.databinding.ActivityIndustryCircleMessageBinding.bind(view, bindingComponent);
                // activity_information_details and activity_informations_details differ by one
                // letter yet are two layouts with two binding classes,
                // ActivityInformationDetailsBinding and ActivityInformationsDetailsBinding;
                // passing the wrong id returns the wrong type and the caller's cast would then
                // fail.
                case org.obvaren.valvofen.R.layout.activity_information_details:
                    return org.obvaren.valvofen.databinding.ActivityInformationDetailsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_information_reply:
                    return org.obvaren.valvofen.databinding.ActivityInformationReplyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_informations_details:
                    return org.obvaren.valvofen.databinding.ActivityInformationsDetailsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_jpush_we:
                    return org.obvaren.valvofen.databinding.ActivityJpushWeBinding.bind(view, bindingComponent);
                // Round trip: getLayoutId("layout/activity_login_0") returns
                // R.layout.activity_login, and passing that id here returns
                // ActivityLoginBinding.bind(view, bindingComponent).
                case org.obvaren.valvofen.R.layout.activity_login:
                    return org.obvaren.valvofen.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_logistics:
                    return org.obvaren.valvofen.databinding.ActivityLogisticsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_main_home:
                    return org.obvaren.valvofen.databinding.ActivityMainHomeBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_manage_comment:
                    return org.obvaren.valvofen.databinding.ActivityManageCommentBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_marketing:
                    return org.obvaren.valvofen.databinding.ActivityMarketingBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_member_suggestion:
                    return org.obvaren.valvofen.databinding.ActivityMemberSuggestionBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_add_acount:
                    return org.obvaren.valvofen.databinding.ActivityMyAddAcountBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_bill:
                    return org.obvaren.valvofen.databinding.ActivityMyBillBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_collect:
                    return org.obvaren.valvofen.databinding.ActivityMyCollectBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_commission:
                    return org.obvaren.valvofen.databinding.ActivityMyCommissionBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_connection:
                    return org.obvaren.valvofen.databinding.ActivityMyConnectionBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_coupon:
                    return org.obvaren.valvofen.databinding.ActivityMyCouponBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_footprint:
                    return org.obvaren.valvofen.databinding.ActivityMyFootprintBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_manage_account:
                    return org.obvaren.valvofen.databinding.ActivityMyManageAccountBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_message:
                    return org.obvaren.valvofen.databinding.ActivityMyMessageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_payment_details:
                    return org.obvaren.valvofen.databinding.ActivityMyPaymentDetailsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_score:
                    return org.obvaren.valvofen.databinding.ActivityMyScoreBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_select_account:
                    return org.obvaren.valvofen.databinding.ActivityMySelectAccountBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_shop_withdrawal:
                    return org.obvaren.valvofen.databinding.ActivityMyShopWithdrawalBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_top_up:
                    return org.obvaren.valvofen.databinding.ActivityMyTopUpBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_my_withdrawal:
                    return org.obvaren.valvofen.databinding.ActivityMyWithdrawalBinding.bind(view, bindingComponent);
                // Only underscores start new pieces, so activity_mywallet gives
                // ActivityMywalletBinding, not a class with a separate "Wallet" piece; the same
                // applies to activity_forgetpassword and activity_timelimit.
                case org.obvaren.valvofen.R.layout.activity_mywallet:
                    return org.obvaren.valvofen.databinding.ActivityMywalletBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_news_message:
                    return org.obvaren.valvofen.databinding.ActivityNewsMessageBinding.bind(view, bindingComponent);
                // activity_order, activity_order_delivery, activity_order_details,
                // activity_order_manage_detail, activity_order_manage_search and
                // activity_order_manager are six separate ids; no case matches on a name prefix.
                case org.obvaren.valvofen.R.layout.activity_order:
                    return org.obvaren.valvofen.databinding.ActivityOrderBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_order_delivery:
                    return org.obvaren.valvofen.databinding.ActivityOrderDeliveryBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_order_details:
                    return org.obvaren.valvofen.databinding.ActivityOrderDetailsBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_order_manage_detail:
                    return org.obvaren.valvofen.databinding.ActivityOrderManageDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_order_manage_search:
                    return org.obvaren.valvofen.databinding.ActivityOrderManageSearchBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_order_manager:
                    return org.obvaren.valvofen.databinding.ActivityOrderManagerBinding.bind(view, bindingComponent);
                // activity_overlay, activity_overlay_map and activity_overlay_map_background form
                // a chain of names where each extends the previous one; each still needs its own
                // case and its own binding class.
                case org.obvaren.valvofen.R.layout.activity_overlay:
                    return org.obvaren.valvofen.databinding.ActivityOverlayBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_overlay_map:
                    return org.obvaren.valvofen.databinding.ActivityOverlayMapBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_overlay_map_background:
                    return org.obvaren.valvofen.databinding.ActivityOverlayMapBackgroundBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_pc_backstage:
                    return org.obvaren.valvofen.databinding.ActivityPcBackstageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_person_data:
                    return org.obvaren.valvofen.databinding.ActivityPersonDataBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product:
                    return org.obvaren.valvofen.databinding.ActivityProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_attribute_set:
                    return org.obvaren.valvofen.databinding.ActivityProductAttributeSetBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_comment:
                    return org.obvaren.valvofen.databinding.ActivityProductCommentBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_detail:
                    return org.obvaren.valvofen.databinding.ActivityProductDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_details_dialog:
                    return org.obvaren.valvofen.databinding.ActivityProductDetailsDialogBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_image_view_text:
                    return org.obvaren.valvofen.databinding.ActivityProductImageViewTextBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage:
                    return org.obvaren.valvofen.databinding.ActivityProductManageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_comment_detail:
                    return org.obvaren.valvofen.databinding.ActivityProductManageCommentDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_comment_list:
                    return org.obvaren.valvofen.databinding.ActivityProductManageCommentListBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_comment_reply:
                    return org.obvaren.valvofen.databinding.ActivityProductManageCommentReplyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_group_product_list:
                    return org.obvaren.valvofen.databinding.ActivityProductManageGroupProductListBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_group_setting:
                    return org.obvaren.valvofen.databinding.ActivityProductManageGroupSettingBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_new:
                    return org.obvaren.valvofen.databinding.ActivityProductManageNewBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_manage_search:
                    return org.obvaren.valvofen.databinding.ActivityProductManageSearchBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_product_message:
                    return org.obvaren.valvofen.databinding.ActivityProductMessageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_refuse_refund:
                    return org.obvaren.valvofen.databinding.ActivityRefuseRefundBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_register:
                    return org.obvaren.valvofen.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_release:
                    return org.obvaren.valvofen.databinding.ActivityReleaseBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_search:
                    return org.obvaren.valvofen.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_search_enter:
                    return org.obvaren.valvofen.databinding.ActivitySearchEnterBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_search_map:
                    return org.obvaren.valvofen.databinding.ActivitySearchMapBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_secondary_classify:
                    return org.obvaren.valvofen.databinding.ActivitySecondaryClassifyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_select_coupon:
                    return org.obvaren.valvofen.databinding.ActivitySelectCouponBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_select_open_account:
                    return org.obvaren.valvofen.databinding.ActivitySelectOpenAccountBinding.bind(view, bindingComponent);
                // activity_selection_sort gives ActivitySelectionSortBinding, while
                // activity_asktobuy_selectionsort above gives
                // ActivityAsktobuySelectionsortBinding; where the layout name has no underscore
                // the class name has no capital.
                case org.obvaren.valvofen.R.layout.activity_selection_sort:
                    return org.obvaren.valvofen.databinding.ActivitySelectionSortBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_set_address_map:
                    return org.obvaren.valvofen.databinding.ActivitySetAddressMapBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_shop_classify:
                    return org.obvaren.valvofen.databinding.ActivityShopClassifyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_shop_management:
                    return org.obvaren.valvofen.databinding.ActivityShopManagementBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_shopping_car:
                    return org.obvaren.valvofen.databinding.ActivityShoppingCarBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_site_message_detail:
                    return org.obvaren.valvofen.databinding.ActivitySiteMessageDetailBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_string:
                    return org.obvaren.valvofen.databinding.ActivityStringBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_test:
                    return org.obvaren.valvofen.databinding.ActivityTestBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_timelimit:
                    return org.obvaren.valvofen.databinding.ActivityTimelimitBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_user_agreement:
                    return org.obvaren.valvofen.databinding.ActivityUserAgreementBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.activity_web:
                    return org.obvaren.valvofen.databinding.ActivityWebBinding.bind(view, bindingComponent);
                // activity_withdrawals_losgs is the last activity_ layout; its class
                // ActivityWithdrawalsLosgsBinding keeps the spelling of the file name as it
                // stands.
                case org.obvaren.valvofen.R.layout.activity_withdrawals_losgs:
                    return org.obvaren.valvofen.databinding.ActivityWithdrawalsLosgsBinding.bind(view, bindingComponent);
                // From here on the layouts do not start with activity_: names beginning with
                // company_, dialog_, failure_, fragment, hade_, head_, home_, item_, popuview_,
                // recyclerview_, recycleview_ and rv_ are mapped the same way, so this switch
                // covers every layout listed here, not just activities.
                case org.obvaren.valvofen.R.layout.company_home_head:
                    return org.obvaren.valvofen.databinding.CompanyHomeHeadBinding.bind(view, bindingComponent);
                // The dialog_ layouts follow the plain naming rule, for example dialog_change_num
                // to DialogChangeNumBinding and dialog_order_manage_agreerefund to
                // DialogOrderManageAgreerefundBinding.
                case org.obvaren.valvofen.R.layout.dialog_change_num:
                    return org.obvaren.valvofen.databinding.DialogChangeNumBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_code_item:
                    return org.obvaren.valvofen.databinding.DialogCodeItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_login:
                    return org.obvaren.valvofen.databinding.DialogLoginBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_longclick_delete:
                    return org.obvaren.valvofen.databinding.DialogLongclickDeleteBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_order_manage_agreerefund:
                    return org.obvaren.valvofen.databinding.DialogOrderManageAgreerefundBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_order_manage_changeprice:
                    return org.obvaren.valvofen.databinding.DialogOrderManageChangepriceBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_order_manage_closereason:
                    return org.obvaren.valvofen.databinding.DialogOrderManageClosereasonBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_order_manage_edit:
                    return org.obvaren.valvofen.databinding.DialogOrderManageEditBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_add_edit:
                    return org.obvaren.valvofen.databinding.DialogProductAddEditBinding.bind(view, bindingComponent);
                // dialog_product_add_edit and dialog_product_add_edit_two are separate ids; the
                // "_two" piece becomes "Two" in DialogProductAddEditTwoBinding.
                case org.obvaren.valvofen.R.layout.dialog_product_add_edit_two:
                    return org.obvaren.valvofen.databinding.DialogProductAddEditTwoBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_manage_add_group:
                    return org.obvaren.valvofen.databinding.DialogProductManageAddGroupBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_manage_add_new_group:
                    return org.obvaren.valvofen.databinding.DialogProductManageAddNewGroupBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_manage_add_product_num:
                    return org.obvaren.valvofen.databinding.DialogProductManageAddProductNumBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_manage_comment_show:
                    return org.obvaren.valvofen.databinding.DialogProductManageCommentShowBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_product_manage_show:
                    return org.obvaren.valvofen.databinding.DialogProductManageShowBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_shopping_activity_changetype:
                    return org.obvaren.valvofen.databinding.DialogShoppingActivityChangetypeBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_shopping_changetype:
                    return org.obvaren.valvofen.databinding.DialogShoppingChangetypeBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.dialog_tool:
                    return org.obvaren.valvofen.databinding.DialogToolBinding.bind(view, bindingComponent);
                // failure_layout gives FailureLayoutBinding; "layout" here is just a piece of the
                // file name and has nothing to do with the "layout/" prefix used by getLayoutId
                // tags.
                case org.obvaren.valvofen.R.layout.failure_layout:
                    return org.obvaren.valvofen.databinding.FailureLayoutBinding.bind(view, bindingComponent);
                // A single-piece name ending in a digit capitalises just its first letter:
                // fragment1 to fragment4 give Fragment1Binding to Fragment4Binding, four ids and
                // four classes.
                case org.obvaren.valvofen.R.layout.fragment1:
                    return org.obvaren.valvofen.databinding.Fragment1Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment2:
                    return org.obvaren.valvofen.databinding.Fragment2Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment3:
                    return org.obvaren.valvofen.databinding.Fragment3Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment4:
                    return org.obvaren.valvofen.databinding.Fragment4Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_add_ali_pay:
                    return org.obvaren.valvofen.databinding.FragmentAddAliPayBinding.bind(view, bindingComponent);
                // fragment_askto_buy gives FragmentAsktoBuyBinding, with "Askto" as one piece,
                // whereas activity_ask_to_buy gives ActivityAskToBuyBinding; the two spellings are
                // not interchangeable.
                case org.obvaren.valvofen.R.layout.fragment_askto_buy:
                    return org.obvaren.valvofen.databinding.FragmentAsktoBuyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_classify_product:
                    return org.obvaren.valvofen.databinding.FragmentClassifyProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_comment_manage:
                    return org.obvaren.valvofen.databinding.FragmentCommentManageBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_company_productlist:
                    return org.obvaren.valvofen.databinding.FragmentCompanyProductlistBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_coupon_manage:
                    return org.obvaren.valvofen.databinding.FragmentCouponManageBinding.bind(view, bindingComponent);
                // A doubled prefix stays doubled: fragment_fragment_appoint_coupon gives
                // FragmentFragmentAppointCouponBinding, and the same holds for every
                // fragment_fragment_ entry below.
                case org.obvaren.valvofen.R.layout.fragment_fragment_appoint_coupon:
                    return org.obvaren.valvofen.databinding.FragmentFragmentAppointCouponBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list:
                    return org.obvaren.valvofen.databinding.FragmentFragmentAsktoBuyListBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list_item:
                    return org.obvaren.valvofen.databinding.FragmentFragmentAsktoBuyListItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list_shop:
                    return org.obvaren.valvofen.databinding.FragmentFragmentAsktoBuyListShopBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_company_askto_buy:
                    return org.obvaren.valvofen.databinding.FragmentFragmentCompanyAsktoBuyBinding.bind(view, bindingComponent);
                // Like the activity_friend_cicle entries above,
                // fragment_fragment_company_friend_cicle maps to
                // FragmentFragmentCompanyDorviFenBinding, so its class name cannot be derived from
                // the layout name.
                case org.obvaren.valvofen.R.layout.fragment_fragment_company_friend_cicle:
                    return org.obvaren.valvofen.databinding.FragmentFragmentCompanyDorviFenBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_company_home:
                    return org.obvaren.valvofen.databinding.FragmentFragmentCompanyHomeBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_company_home_view_pager:
                    return org.obvaren.valvofen.databinding.FragmentFragmentCompanyHomeViewPagerBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_home_shop:
                    return org.obvaren.valvofen.databinding.FragmentFragmentHomeShopBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_information:
                    return org.obvaren.valvofen.databinding.FragmentFragmentInformationBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_my:
                    return org.obvaren.valvofen.databinding.FragmentFragmentMyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_near:
                    return org.obvaren.valvofen.databinding.FragmentFragmentNearBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_order:
                    return org.obvaren.valvofen.databinding.FragmentFragmentOrderBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_shop_classify_list:
                    return org.obvaren.valvofen.databinding.FragmentFragmentShopClassifyListBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_fragment_shop_coupon:
                    return org.obvaren.valvofen.databinding.FragmentFragmentShopCouponBinding.bind(view, bindingComponent);
                // fragment_friend_cicle maps to FragmentDorviFenBinding, the last of the six
                // entries whose class name departs from the layout name.
                case org.obvaren.valvofen.R.layout.fragment_friend_cicle:
                    return org.obvaren.valvofen.databinding.FragmentDorviFenBinding.bind(view, bindingComponent);
                // fragment_home1 and fragment_home2 give FragmentHome1Binding and
                // FragmentHome2Binding; the digits stay on the "home" piece.
                case org.obvaren.valvofen.R.layout.fragment_home1:
                    return org.obvaren.valvofen.databinding.FragmentHome1Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_home2:
                    return org.obvaren.valvofen.databinding.FragmentHome2Binding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_item_shopclassify:
                    return org.obvaren.valvofen.databinding.FragmentItemShopclassifyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_my_add_bank_card:
                    return org.obvaren.valvofen.databinding.FragmentMyAddBankCardBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_my_connection_one:
                    return org.obvaren.valvofen.databinding.FragmentMyConnectionOneBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_my_connection_two:
                    return org.obvaren.valvofen.databinding.FragmentMyConnectionTwoBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_my_new:
                    return org.obvaren.valvofen.databinding.FragmentMyNewBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_my_score:
                    return org.obvaren.valvofen.databinding.FragmentMyScoreBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_order_manager:
                    return org.obvaren.valvofen.databinding.FragmentOrderManagerBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_product_manage_new:
                    return org.obvaren.valvofen.databinding.FragmentProductManageNewBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_shop_classify_list_item:
                    return org.obvaren.valvofen.databinding.FragmentShopClassifyListItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_shopclassify:
                    return org.obvaren.valvofen.databinding.FragmentShopclassifyBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.fragment_shopping_cart:
                    return org.obvaren.valvofen.databinding.FragmentShoppingCartBinding.bind(view, bindingComponent);
                // hade_add_activity_product gives HadeAddActivityProductBinding, taking the name
                // as it stands; it is a different layout from activity_add_activity_product and
                // from head_confirm_order_adress_item, which starts with head_.
                case org.obvaren.valvofen.R.layout.hade_add_activity_product:
                    return org.obvaren.valvofen.databinding.HadeAddActivityProductBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.head_confirm_order_adress_item:
                    return org.obvaren.valvofen.databinding.HeadConfirmOrderAdressItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.home_carousel:
                    return org.obvaren.valvofen.databinding.HomeCarouselBinding.bind(view, bindingComponent);
                // home_footer_rv ends in the piece "rv", giving HomeFooterRvBinding, and is
                // separate from home_listview_footer below.
                case org.obvaren.valvofen.R.layout.home_footer_rv:
                    return org.obvaren.valvofen.databinding.HomeFooterRvBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.home_listview_footer:
                    return org.obvaren.valvofen.databinding.HomeListviewFooterBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.home_listview_head:
                    return org.obvaren.valvofen.databinding.HomeListviewHeadBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.item_bottom:
                    return org.obvaren.valvofen.databinding.ItemBottomBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.item_confirm_bottom:
                    return org.obvaren.valvofen.databinding.ItemConfirmBottomBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.popuview_product:
                    return org.obvaren.valvofen.databinding.PopuviewProductBinding.bind(view, bindingComponent);
                // Two prefixes are spelled differently in this table, recyclerview_ here and
                // recycleview_ at the entries below, each producing its own class prefix
                // (RecyclerviewAddStandardsViewHeadBinding versus
                // RecycleviewAddProductHeadImgItemItemBinding), so a search for one spelling will
                // not find the other.
                case org.obvaren.valvofen.R.layout.recyclerview_add_standards_view_head:
                    return org.obvaren.valvofen.databinding.RecyclerviewAddStandardsViewHeadBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.recyclerview_add_standards_view_item:
                    return org.obvaren.valvofen.databinding.RecyclerviewAddStandardsViewItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.recyclerview_get_coupon_foot:
                    return org.obvaren.valvofen.databinding.RecyclerviewGetCouponFootBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.recyclerview_tiem_limit_head:
                    return org.obvaren.valvofen.databinding.RecyclerviewTiemLimitHeadBinding.bind(view, bindingComponent);
                // Repeated pieces are kept: recycleview_add_product_head_img_item_item gives
                // RecycleviewAddProductHeadImgItemItemBinding with "ItemItem" at the end.
                case org.obvaren.valvofen.R.layout.recycleview_add_product_head_img_item_item:
                    return org.obvaren.valvofen.databinding.RecycleviewAddProductHeadImgItemItemBinding.bind(view, bindingComponent);
                case org.obvaren.valvofen.R.layout.recycleview_add_product_head_item_item:
                    return org.obvaren.valvofen.databinding.RecycleviewAddProductHeadItemItemBinding.bind(view, bindingComponent);
                // Last case; rv_informations_hade_item gives RvInformationsHadeItemBinding. The
                // switch holds 205 cases in all.
                case org.obvaren.valvofen.R.layout.rv_informations_hade_item:
                    return org.obvaren.valvofen.databinding.RvInformationsHadeItemBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matches no case, including 0, which getLayoutId returns for
        // unknown tags; Android resource ids are never 0, so a 0 always ends here and yields null.
        return null;
    }
    /**
     * Resolves a tag string to an R.layout id by exact, case-sensitive comparison; the tag is the
     * layout folder "layout/", the layout name and the suffix "_0". For example
     * "layout/activity_web_0" gives R.layout.activity_web, while "layout/activity_web",
     * "Layout/activity_web_0", "layout-land/activity_web_0" and "layout/activity_web_1" all give 0
     * because no case is spelled that way.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null has to be turned into the
        // not-found value 0 before the switch is reached.
        if (tag == null) {
            return 0;
        }
        // A String switch compares with hashCode and then equals, so only an exact match hits;
        // Java rejects duplicate labels, so each tag maps to one id. Unlike getDataBinder, these
        // cases are in no particular order, and the order has no effect on the result.
        switch(tag) {
            // Removing the leading "layout/" and the trailing "_0" from a tag gives the layout
            // name: "layout/activity_shopping_car_0" gives activity_shopping_car and returns
            // R.layout.activity_shopping_car.
            case "layout/activity_shopping_car_0":
                return org.obvaren.valvofen.R.layout.activity_shopping_car;
            case "layout/activity_order_manage_search_0":
                return org.obvaren.valvofen.R.layout.activity_order_manage_search;
            case "layout/activity_product_manage_new_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_new;
            case "layout/home_footer_rv_0":
                return org.obvaren.valvofen.R.layout.home_footer_rv;
            case "layout/recycleview_add_product_head_item_item_0":
                return org.obvaren.valvofen.R.layout.recycleview_add_product_head_item_item;
            // Matching is on the whole string, so "layout/activity_address_0" and
            // "layout/activity_address_edit_0" below cannot be confused; one is not treated as a
            // prefix of the other.
            case "layout/activity_address_0":
                return org.obvaren.valvofen.R.layout.activity_address;
            case "layout/activity_apply_submit_0":
                return org.obvaren.valvofen.R.layout.activity_apply_submit;
            // The doubled "activity" in the name is part of the tag too:
            // "layout/activity_activity_about_app_0" matches here, but
            // "layout/activity_about_app_0" matches nothing and returns 0.
            case "layout/activity_activity_about_app_0":
                return org.obvaren.valvofen.R.layout.activity_activity_about_app;
            case "layout/fragment_shop_classify_list_item_0":
                return org.obvaren.valvofen.R.layout.fragment_shop_classify_list_item;
            case "layout/activity_shop_management_0":
                return org.obvaren.valvofen.R.layout.activity_shop_management;
            case "layout/activity_site_message_detail_0":
                return org.obvaren.valvofen.R.layout.activity_site_message_detail;
            case "layout/activity_order_manage_detail_0":
                return org.obvaren.valvofen.R.layout.activity_order_manage_detail;
            case "layout/dialog_shopping_changetype_0":
                return org.obvaren.valvofen.R.layout.dialog_shopping_changetype;
            case "layout/activity_my_withdrawal_0":
                return org.obvaren.valvofen.R.layout.activity_my_withdrawal;
            case "layout/dialog_order_manage_changeprice_0":
                return org.obvaren.valvofen.R.layout.dialog_order_manage_changeprice;
            case "layout/activity_industry_circle_message_0":
                return org.obvaren.valvofen.R.layout.activity_industry_circle_message;
            case "layout/activity_asktobuy_selectionsort_0":
                return org.obvaren.valvofen.R.layout.activity_asktobuy_selectionsort;
            case "layout/activity_image_webpreview_0":
                return org.obvaren.valvofen.R.layout.activity_image_webpreview;
            case "layout/activity_order_0":
                return org.obvaren.valvofen.R.layout.activity_order;
            case "layout/activity_logistics_0":
                return org.obvaren.valvofen.R.layout.activity_logistics;
            case "layout/activity_my_collect_0":
                return org.obvaren.valvofen.R.layout.activity_my_collect;
            case "layout/activity_product_manage_group_setting_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_group_setting;
            case "layout/activity_image_single_show_0":
                return org.obvaren.valvofen.R.layout.activity_image_single_show;
            case "layout/activity_web_0":
                return org.obvaren.valvofen.R.layout.activity_web;
            case "layout/fragment_my_connection_one_0":
                return org.obvaren.valvofen.R.layout.fragment_my_connection_one;
            case "layout/fragment_my_connection_two_0":
                return org.obvaren.valvofen.R.layout.fragment_my_connection_two;
            case "layout/activity_my_connection_0":
                return org.obvaren.valvofen.R.layout.activity_my_connection;
            case "layout/activity_freight_template_0":
                return org.obvaren.valvofen.R.layout.activity_freight_template;
            case "layout/activity_clear_cache_0":
                return org.obvaren.valvofen.R.layout.activity_clear_cache;
            case "layout/activity_product_image_view_text_0":
                return org.obvaren.valvofen.R.layout.activity_product_image_view_text;
            // "layout/failure_layout_0" returns R.layout.failure_layout; the word "layout" appears
            // twice in the tag, once as the folder and once as part of the name.
            case "layout/failure_layout_0":
                return org.obvaren.valvofen.R.layout.failure_layout;
            case "layout/fragment_fragment_company_home_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_company_home;
            case "layout/fragment_classify_product_0":
                return org.obvaren.valvofen.R.layout.fragment_classify_product;
            case "layout/activity_add_standards_0":
                return org.obvaren.valvofen.R.layout.activity_add_standards;
            case "layout/dialog_product_manage_add_group_0":
                return org.obvaren.valvofen.R.layout.dialog_product_manage_add_group;
            case "layout/activity_my_top_up_0":
                return org.obvaren.valvofen.R.layout.activity_my_top_up;
            case "layout/activity_add_produ_ctselect_category_0":
                return org.obvaren.valvofen.R.layout.activity_add_produ_ctselect_category;
            case "layout/activity_my_footprint_0":
                return org.obvaren.valvofen.R.layout.activity_my_footprint;
            case "layout/activity_my_select_account_0":
                return org.obvaren.valvofen.R.layout.activity_my_select_account;
            // Only the final "_0" is the suffix: in "layout/activity_circle_message1_0" the 1
            // belongs to the name, so the tag returns R.layout.activity_circle_message1.
            case "layout/activity_circle_message1_0":
                return org.obvaren.valvofen.R.layout.activity_circle_message1;
            case "layout/recycleview_add_product_head_img_item_item_0":
                return org.obvaren.valvofen.R.layout.recycleview_add_product_head_img_item_item;
            case "layout/dialog_order_manage_agreerefund_0":
                return org.obvaren.valvofen.R.layout.dialog_order_manage_agreerefund;
            case "layout/activity_shop_classify_0":
                return org.obvaren.valvofen.R.layout.activity_shop_classify;
            case "layout/activity_classify_product_0":
                return org.obvaren.valvofen.R.layout.activity_classify_product;
            case "layout/activity_information_reply_0":
                return org.obvaren.valvofen.R.layout.activity_information_reply;
            case "layout/activity_ask_to_buy_manage_0":
                return org.obvaren.valvofen.R.layout.activity_ask_to_buy_manage;
            // Worked path: "layout/activity_main_home_0" returns R.layout.activity_main_home, and
            // getDataBinder with that id calls ActivityMainHomeBinding.bind.
            case "layout/activity_main_home_0":
                return org.obvaren.valvofen.R.layout.activity_main_home;
            case "layout/activity_set_address_map_0":
                return org.obvaren.valvofen.R.layout.activity_set_address_map;
            case "layout/activity_product_manage_search_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_search;
            case "layout/activity_member_suggestion_0":
                return org.obvaren.valvofen.R.layout.activity_member_suggestion;
            case "layout/activity_activity_seek_0":
                return org.obvaren.valvofen.R.layout.activity_activity_seek;
            case "layout/activity_product_comment_0":
                return org.obvaren.valvofen.R.layout.activity_product_comment;
            case "layout/activity_product_manage_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage;
            case "layout/activity_apply_company_0":
                return org.obvaren.valvofen.R.layout.activity_apply_company;
            case "layout/activity_company_photo_perview_0":
                return org.obvaren.valvofen.R.layout.activity_company_photo_perview;
            case "layout/activity_person_data_0":
                return org.obvaren.valvofen.R.layout.activity_person_data;
            case "layout/activity_my_message_0":
                return org.obvaren.valvofen.R.layout.activity_my_message;
            case "layout/activity_product_message_0":
                return org.obvaren.valvofen.R.layout.activity_product_message;
            case "layout/activity_secondary_classify_0":
                return org.obvaren.valvofen.R.layout.activity_secondary_classify;
            case "layout/activity_my_coupon_0":
                return org.obvaren.valvofen.R.layout.activity_my_coupon;
            case "layout/dialog_longclick_delete_0":
                return org.obvaren.valvofen.R.layout.dialog_longclick_delete;
            case "layout/activity_manage_comment_0":
                return org.obvaren.valvofen.R.layout.activity_manage_comment;
            case "layout/activity_add_products_0":
                return org.obvaren.valvofen.R.layout.activity_add_products;
            case "layout/activity_change_coin_0":
                return org.obvaren.valvofen.R.layout.activity_change_coin;
            case "layout/activity_timelimit_0":
                return org.obvaren.valvofen.R.layout.activity_timelimit;
            case "layout/activity_my_bill_0":
                return org.obvaren.valvofen.R.layout.activity_my_bill;
            case "layout/activity_add_product_message_0":
                return org.obvaren.valvofen.R.layout.activity_add_product_message;
            case "layout/activity_jpush_we_0":
                return org.obvaren.valvofen.R.layout.activity_jpush_we;
            case "layout/activity_product_attribute_set_0":
                return org.obvaren.valvofen.R.layout.activity_product_attribute_set;
            case "layout/dialog_code_item_0":
                return org.obvaren.valvofen.R.layout.dialog_code_item;
            case "layout/fragment_askto_buy_0":
                return org.obvaren.valvofen.R.layout.fragment_askto_buy;
            case "layout/fragment_fragment_shop_classify_list_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_shop_classify_list;
            case "layout/fragment_order_manager_0":
                return org.obvaren.valvofen.R.layout.fragment_order_manager;
            case "layout/activity_order_details_0":
                return org.obvaren.valvofen.R.layout.activity_order_details;
            case "layout/activity_activity_as_to_buy_detail_0":
                return org.obvaren.valvofen.R.layout.activity_activity_as_to_buy_detail;
            case "layout/dialog_product_manage_add_product_num_0":
                return org.obvaren.valvofen.R.layout.dialog_product_manage_add_product_num;
            case "layout/fragment_comment_manage_0":
                return org.obvaren.valvofen.R.layout.fragment_comment_manage;
            case "layout/home_carousel_0":
                return org.obvaren.valvofen.R.layout.home_carousel;
            case "layout/fragment_fragment_home_shop_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_home_shop;
            case "layout/fragment_coupon_manage_0":
                return org.obvaren.valvofen.R.layout.fragment_coupon_manage;
            case "layout/dialog_product_manage_show_0":
                return org.obvaren.valvofen.R.layout.dialog_product_manage_show;
            // "layout/activity_login_0" returns R.layout.activity_login, and
            // "layout/dialog_login_0" further down returns the separate id R.layout.dialog_login;
            // the folder and suffix are the same and only the name decides.
            case "layout/activity_login_0":
                return org.obvaren.valvofen.R.layout.activity_login;
            // "layout/fragment_home1_0" and "layout/fragment_home2_0" each end with the digit of
            // the name followed by "_0", giving R.layout.fragment_home1 and
            // R.layout.fragment_home2.
            case "layout/fragment_home1_0":
                return org.obvaren.valvofen.R.layout.fragment_home1;
            case "layout/fragment_home2_0":
                return org.obvaren.valvofen.R.layout.fragment_home2;
            case "layout/recyclerview_add_standards_view_head_0":
                return org.obvaren.valvofen.R.layout.recyclerview_add_standards_view_head;
            case "layout/activity_search_map_0":
                return org.obvaren.valvofen.R.layout.activity_search_map;
            case "layout/recyclerview_add_standards_view_item_0":
                return org.obvaren.valvofen.R.layout.recyclerview_add_standards_view_item;
            case "layout/dialog_change_num_0":
                return org.obvaren.valvofen.R.layout.dialog_change_num;
            case "layout/activity_informations_details_0":
                return org.obvaren.valvofen.R.layout.activity_informations_details;
            case "layout/activity_comment_0":
                return org.obvaren.valvofen.R.layout.activity_comment;
            case "layout/dialog_product_manage_comment_show_0":
                return org.obvaren.valvofen.R.layout.dialog_product_manage_comment_show;
            case "layout/activity_company_0":
                return org.obvaren.valvofen.R.layout.activity_company;
            case "layout/activity_select_coupon_0":
                return org.obvaren.valvofen.R.layout.activity_select_coupon;
            case "layout/activity_my_score_0":
                return org.obvaren.valvofen.R.layout.activity_my_score;
            case "layout/activity_advertisement_0":
                return org.obvaren.valvofen.R.layout.activity_advertisement;
            case "layout/activity_product_manage_comment_reply_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_comment_reply;
            case "layout/activity_add_freight_template_0":
                return org.obvaren.valvofen.R.layout.activity_add_freight_template;
            case "layout/activity_add_new_coupon_0":
                return org.obvaren.valvofen.R.layout.activity_add_new_coupon;
            case "layout/activity_my_commission_0":
                return org.obvaren.valvofen.R.layout.activity_my_commission;
            case "layout/fragment_fragment_information_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_information;
            case "layout/activity_product_detail_0":
                return org.obvaren.valvofen.R.layout.activity_product_detail;
            // "layout/activity_search_0", "layout/activity_search_enter_0" and
            // "layout/activity_search_map_0" are three separate cases returning three separate
            // ids.
            case "layout/activity_search_0":
                return org.obvaren.valvofen.R.layout.activity_search;
            // The tag and the id use friend_cicle, while getDataBinder turns
            // R.layout.fragment_fragment_company_friend_cicle into
            // FragmentFragmentCompanyDorviFenBinding; renaming the layout means changing the tag
            // here and the case there, but not the class name.
            case "layout/fragment_fragment_company_friend_cicle_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_company_friend_cicle;
            case "layout/fragment_fragment_company_home_view_pager_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_company_home_view_pager;
            case "layout/activity_friend_cicle_publish_0":
                return org.obvaren.valvofen.R.layout.activity_friend_cicle_publish;
            case "layout/activity_company_introduce_0":
                return org.obvaren.valvofen.R.layout.activity_company_introduce;
            case "layout/activity_add_activity_product_0":
                return org.obvaren.valvofen.R.layout.activity_add_activity_product;
            case "layout/fragment_add_ali_pay_0":
                return org.obvaren.valvofen.R.layout.fragment_add_ali_pay;
            case "layout/activity_feedback_0":
                return org.obvaren.valvofen.R.layout.activity_feedback;
            case "layout/activity_add_ask_to_buy_0":
                return org.obvaren.valvofen.R.layout.activity_add_ask_to_buy;
            case "layout/activity_add_freight_template_selest_courier_0":
                return org.obvaren.valvofen.R.layout.activity_add_freight_template_selest_courier;
            case "layout/activity_mywallet_0":
                return org.obvaren.valvofen.R.layout.activity_mywallet;
            case "layout/dialog_product_manage_add_new_group_0":
                return org.obvaren.valvofen.R.layout.dialog_product_manage_add_new_group;
            case "layout/activity_search_enter_0":
                return org.obvaren.valvofen.R.layout.activity_search_enter;
            case "layout/head_confirm_order_adress_item_0":
                return org.obvaren.valvofen.R.layout.head_confirm_order_adress_item;
            // "layout/activity_product_0" returns R.layout.activity_product; tags such as
            // "layout/activity_product_detail_0" and "layout/activity_product_manage_0" are
            // separate cases and never fall back to this one.
            case "layout/activity_product_0":
                return org.obvaren.valvofen.R.layout.activity_product;
            case "layout/activity_company_introduce_edit_0":
                return org.obvaren.valvofen.R.layout.activity_company_introduce_edit;
            case "layout/dialog_login_0":
                return org.obvaren.valvofen.R.layout.dialog_login;
            case "layout/fragment_fragment_near_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_near;
            // "layout/fragment1_0" to "layout/fragment4_0" return R.layout.fragment1 to
            // R.layout.fragment4; a tag like "layout/fragment10_0" would match none of them and
            // return 0.
            case "layout/fragment1_0":
                return org.obvaren.valvofen.R.layout.fragment1;
            case "layout/fragment2_0":
                return org.obvaren.valvofen.R.layout.fragment2;
            case "layout/fragment3_0":
                return org.obvaren.valvofen.R.layout.fragment3;
            case "layout/fragment4_0":
                return org.obvaren.valvofen.R.layout.fragment4;
            case "layout/activity_add_product_0":
                return org.obvaren.valvofen.R.layout.activity_add_product;
            case "layout/fragment_fragment_askto_buy_list_item_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list_item;
            case "layout/activity_marketing_0":
                return org.obvaren.valvofen.R.layout.activity_marketing;
            case "layout/fragment_fragment_company_askto_buy_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_company_askto_buy;
            case "layout/activity_product_details_dialog_0":
                return org.obvaren.valvofen.R.layout.activity_product_details_dialog;
            case "layout/fragment_fragment_order_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_order;
            case "layout/activity_friend_cicle_history_0":
                return org.obvaren.valvofen.R.layout.activity_friend_cicle_history;
            // "layout/fragment_friend_cicle_0" returns R.layout.fragment_friend_cicle, whose
            // binding in getDataBinder is FragmentDorviFenBinding.
            case "layout/fragment_friend_cicle_0":
                return org.obvaren.valvofen.R.layout.fragment_friend_cicle;
            case "layout/fragment_fragment_askto_buy_list_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list;
            case "layout/activity_coupon_manage_detail_0":
                return org.obvaren.valvofen.R.layout.activity_coupon_manage_detail;
            case "layout/dialog_tool_0":
                return org.obvaren.valvofen.R.layout.dialog_tool;
            // "layout/activity_friend_cicle_0" returns R.layout.activity_friend_cicle; the detail,
            // history and publish tags appear elsewhere in this unordered list and all lead to
            // DorviFen binding classes.
            case "layout/activity_friend_cicle_0":
                return org.obvaren.valvofen.R.layout.activity_friend_cicle;
            case "layout/recyclerview_get_coupon_foot_0":
                return org.obvaren.valvofen.R.layout.recyclerview_get_coupon_foot;
            case "layout/activity_company_photo_0":
                return org.obvaren.valvofen.R.layout.activity_company_photo;
            case "layout/activity_user_agreement_0":
                return org.obvaren.valvofen.R.layout.activity_user_agreement;
            case "layout/activity_confirm_order_0":
                return org.obvaren.valvofen.R.layout.activity_confirm_order;
            case "layout/activity_overlay_0":
                return org.obvaren.valvofen.R.layout.activity_overlay;
            case "layout/activity_test_0":
                return org.obvaren.valvofen.R.layout.activity_test;
            case "layout/recyclerview_tiem_limit_head_0":
                return org.obvaren.valvofen.R.layout.recyclerview_tiem_limit_head;
            case "layout/activity_add_ask_to_buy_arelease_0":
                return org.obvaren.valvofen.R.layout.activity_add_ask_to_buy_arelease;
            case "layout/fragment_fragment_askto_buy_list_shop_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_askto_buy_list_shop;
            case "layout/item_confirm_bottom_0":
                return org.obvaren.valvofen.R.layout.item_confirm_bottom;
            case "layout/activity_image_view_text_0":
                return org.obvaren.valvofen.R.layout.activity_image_view_text;
            case "layout/fragment_shopclassify_0":
                return org.obvaren.valvofen.R.layout.fragment_shopclassify;
            case "layout/fragment_fragment_shop_coupon_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_shop_coupon;
            case "layout/activity_overlay_map_background_0":
                return org.obvaren.valvofen.R.layout.activity_overlay_map_background;
            case "layout/activity_information_details_0":
                return org.obvaren.valvofen.R.layout.activity_information_details;
            case "layout/activity_pc_backstage_0":
                return org.obvaren.valvofen.R.layout.activity_pc_backstage;
            case "layout/activity_overlay_map_0":
                return org.obvaren.valvofen.R.layout.activity_overlay_map;
            case "layout/activity_category_0":
                return org.obvaren.valvofen.R.layout.activity_category;
            case "layout/activity_withdrawals_losgs_0":
                return org.obvaren.valvofen.R.layout.activity_withdrawals_losgs;
            case "layout/fragment_product_manage_new_0":
                return org.obvaren.valvofen.R.layout.fragment_product_manage_new;
            case "layout/company_home_head_0":
                return org.obvaren.valvofen.R.layout.company_home_head;
            // "layout/activity_string_0" returns R.layout.activity_string; the word "string" is
            // part of the layout name and has nothing to do with the type of the tag argument.
            case "layout/activity_string_0":
                return org.obvaren.valvofen.R.layout.activity_string;
            case "layout/dialog_product_add_edit_0":
                return org.obvaren.valvofen.R.layout.dialog_product_add_edit;
            case "layout/activity_history_coupon_0":
                return org.obvaren.valvofen.R.layout.activity_history_coupon;
            case "layout/activity_my_payment_details_0":
                return org.obvaren.valvofen.R.layout.activity_my_payment_details;
            case "layout/fragment_fragment_appoint_coupon_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_appoint_coupon;
            case "layout/activity_order_manager_0":
                return org.obvaren.valvofen.R.layout.activity_order_manager;
            case "layout/activity_order_delivery_0":
                return org.obvaren.valvofen.R.layout.activity_order_delivery;
            case "layout/activity_select_open_account_0":
                return org.obvaren.valvofen.R.layout.activity_select_open_account;
            case "layout/dialog_shopping_activity_changetype_0":
                return org.obvaren.valvofen.R.layout.dialog_shopping_activity_changetype;
            case "layout/activity_my_add_acount_0":
                return org.obvaren.valvofen.R.layout.activity_my_add_acount;
            case "layout/activity_coupon_manage_0":
                return org.obvaren.valvofen.R.layout.activity_coupon_manage;
            case "layout/activity_app_letter_0":
                return org.obvaren.valvofen.R.layout.activity_app_letter;
            case "layout/fragment_fragment_my_0":
                return org.obvaren.valvofen.R.layout.fragment_fragment_my;
            case "layout/fragment_my_new_0":
                return org.obvaren.valvofen.R.layout.fragment_my_new;
            case "layout/activity_my_shop_withdrawal_0":
                return org.obvaren.valvofen.R.layout.activity_my_shop_withdrawal;
            case "layout/activity_get_coupon_0":
                return org.obvaren.valvofen.R.layout.activity_get_coupon;
            case "layout/fragment_company_productlist_0":
                return org.obvaren.valvofen.R.layout.fragment_company_productlist;
            // Like getDataBinder, this switch lists 205 entries; a layout added to only one of the
            // two tables would resolve from tag to id but get no binding, or get a binding from an
            // id while its tag returns 0.
            case "layout/activity_product_manage_comment_list_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_comment_list;
            case "layout/activity_selection_sort_0":
                return org.obvaren.valvofen.R.layout.activity_selection_sort;
            case "layout/dialog_product_add_edit_two_0":
                return org.obvaren.valvofen.R.layout.dialog_product_add_edit_two;
            case "layout/dialog_order_manage_closereason_0":
                return org.obvaren.valvofen.R.layout.dialog_order_manage_closereason;
            case "layout/fragment_item_shopclassify_0":
                return org.obvaren.valvofen.R.layout.fragment_item_shopclassify;
            case "layout/activity_release_0":
                return org.obvaren.valvofen.R.layout.activity_release;
            case "layout/activity_news_message_0":
                return org.obvaren.valvofen.R.layout.activity_news_message;
            case "layout/fragment_my_score_0":
                return org.obvaren.valvofen.R.layout.fragment_my_score;
            case "layout/activity_forgetpassword_0":
                return org.obvaren.valvofen.R.layout.activity_forgetpassword;
            case "layout/fragment_shopping_cart_0":
                return org.obvaren.valvofen.R.layout.fragment_shopping_cart;
            case "layout/activity_ask_to_buy_classify_0":
                return org.obvaren.valvofen.R.layout.activity_ask_to_buy_classify;
            case "layout/hade_add_activity_product_0":
                return org.obvaren.valvofen.R.layout.hade_add_activity_product;
            case "layout/activity_company_contact_my_0":
                return org.obvaren.valvofen.R.layout.activity_company_contact_my;
            case "layout/home_listview_footer_0":
                return org.obvaren.valvofen.R.layout.home_listview_footer;
            case "layout/activity_product_manage_comment_detail_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_comment_detail;
            // "layout/item_bottom_0" and "layout/item_confirm_bottom_0" are two cases; matching
            // does not look for "bottom" anywhere in the string.
            case "layout/item_bottom_0":
                return org.obvaren.valvofen.R.layout.item_bottom;
            case "layout/activity_friend_cicle_detail_0":
                return org.obvaren.valvofen.R.layout.activity_friend_cicle_detail;
            case "layout/activity_product_manage_group_product_list_0":
                return org.obvaren.valvofen.R.layout.activity_product_manage_group_product_list;
            case "layout/activity_customer_service_web_0":
                return org.obvaren.valvofen.R.layout.activity_customer_service_web;
            case "layout/activity_ask_to_buy_0":
                return org.obvaren.valvofen.R.layout.activity_ask_to_buy;
            case "layout/activity_address_edit_0":
                return org.obvaren.valvofen.R.layout.activity_address_edit;
            case "layout/home_listview_head_0":
                return org.obvaren.valvofen.R.layout.home_listview_head;
            case "layout/activity_refuse_refund_0":
                return org.obvaren.valvofen.R.layout.activity_refuse_refund;
            case "layout/activity_my_manage_account_0":
                return org.obvaren.valvofen.R.layout.activity_my_manage_account;
            case "layout/popuview_product_0":
                return org.obvaren.valvofen.R.layout.popuview_product;
            case "layout/activity_company_add_0":
                return org.obvaren.valvofen.R.layout.activity_company_add;
            case "layout/activity_company_new_0":
                return org.obvaren.valvofen.R.layout.activity_company_new;
            // "layout/rv_informations_hade_item_0" returns R.layout.rv_informations_hade_item; the
            // spelling in the tag must match the layout name exactly.
            case "layout/rv_informations_hade_item_0":
                return org.obvaren.valvofen.R.layout.rv_informations_hade_item;
            case "layout/activity_register_0":
                return org.obvaren.valvofen.R.layout.activity_register;
            case "layout/activity_category_product_0":
                return org.obvaren.valvofen.R.layout.activity_category_product;
            case "layout/fragment_my_add_bank_card_0":
                return org.obvaren.valvofen.R.layout.fragment_my_add_bank_card;
            case "layout/dialog_order_manage_edit_0":
                return org.obvaren.valvofen.R.layout.dialog_order_manage_edit;
        }
        // Not-found value for any non-null tag that matches no case; 0 is not a valid Android
        // resource id, so passing it on to getDataBinder returns null.
        return 0;
    }
    /**
     * Looks up a name by its integer index in InnerBrLookup.sKeys and returns null for any index
     * outside the array. With the single entry present, convertBrIdToString(0) returns "_all",
     * while convertBrIdToString(1) returns null because 1 is not less than the length 1, and
     * convertBrIdToString(-5) returns null because it is negative.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing so that an out-of-range id gives null instead of
        // an ArrayIndexOutOfBoundsException; the upper bound follows the array length, so adding
        // names to sKeys widens the accepted range with no change here.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The id is used directly as the array index, so the position of each name in sKeys is its
        // id.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Overload for several root views; it ignores all its arguments and returns null for every
     * layoutId, so a caller binding a View[] gets no binding from this mapper for any of the
     * layouts listed above.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Static nested holder for the id-to-name array. Java initialises a nested class on first use,
     * so sKeys is built the first time convertBrIdToString reads it and is then shared by all
     * DataBinderMapper instances.
     */
    private static class InnerBrLookup {
        /**
         * Holds one name, "_all", at index 0; its length of 1 is the upper bound checked in
         * convertBrIdToString.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
