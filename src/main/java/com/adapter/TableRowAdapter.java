/*
 * Renders home-page section entries as tiles of image and title, and turns a tap into navigation.
 * initClick compares the item's href_model with a series of string keys; each matching branch
 * starts a screen, often with a Bundle built from data_id, href or title. For many keys, href_type
 * "2" opens a native screen, and any other value opens ActivityWeb with href as the url. Five keys
 * act only when UserUntil.isLogin returns true, and the company screens write an onRefresh
 * preference before they start.
 */
package com.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityCompanyIndex;
import com.activity.ActivityDorviFen;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityReduceList;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.HomeEntity;

import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

/**
 * Rows use the rv_home_new_rable_row_item layout, and convert binds each item of the list passed
 * in.
 */
public class TableRowAdapter extends BaseQuickAdapter<HomeEntity.ListBean.SectionBean.SectionDatasBean,BaseViewHolder> {

    public TableRowAdapter(List<HomeEntity.ListBean.SectionBean.SectionDatasBean> data) {
        super(R.layout.rv_home_new_rable_row_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The image loads only when radius is set. The radius string is parsed with
        // Integer.valueOf, so a non-numeric value throws NumberFormatException. Example: "8"
        // passes a corner radius of 8 to ImageLoad.glideLoader.
        if(item.getRadius() != null && !item.getRadius().equals("")){
            // This image view id comes from org.obvaren.upload.R, not the app's R.
            ImageView imageView = helper.getView(org.obvaren.upload.R.id.ivImage);
            ImageLoad.glideLoader(getContext(),imageView,item.getImg(),Integer.valueOf(item.getRadius()));
        }
        helper.setText(R.id.tvName,item.getTitle());

        // The listener is set again on every bind, so it always holds the item now shown in this
        // row.
        helper.itemView.setOnClickListener(v -> {
            // When CommonUntil.onClick() returns true, the tap is dropped before any navigation.
            if (CommonUntil.onClick()) {
                return;
            }
            initClick(item);//事件
        });
    }

    /**
     * The checks are separate ifs, not else-if, but each compares href_model with a different
     * literal, so at most one branch runs per tap and an unknown model does nothing. href_model
     * must not be null, since equals is called on it; the same holds for href_type and data_id in
     * the branches that read them.
     */
    private void initClick(HomeEntity.ListBean.SectionBean.SectionDatasBean listBean) {
        // For weburl the url comes from data_id, not href, and flag is sent as an empty string.
        if(listBean.getHref_model().equals("weburl")){//外部链接
            Bundle bundle = new Bundle();
            bundle.putString("url",listBean.getData_id());
            bundle.putString("flag","");
            CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
        }

        // flash_list opens ActivityTimelimit only when the user is logged in; otherwise this tap
        // opens nothing.
        if(listBean.getHref_model().equals("flash_list")){//秒杀
            //判断是否登录
            if (UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(),ActivityTimelimit.class);
            }
        }

        if(listBean.getHref_model().equals("bargain")){//砍价
            CommonUntil.StartActivity(getContext(),ActivityReduceList.class);
        }

        if(listBean.getHref_model().equals("news_detail")){//文章详情
            // href_type "2" opens the native article page with data_id as id; any other value
            // opens href in ActivityWeb. Most branches below repeat this split.
            if(listBean.getHref_type().equals("2")){
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityInformationsDetails.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url",listBean.getHref());
                CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
            }
        }
        if(listBean.getHref_model().equals("news_list")){//文章分类列表
            if(listBean.getHref_type().equals("2")){//列表
                CommonUntil.StartActivity(getContext(),ActivityInformations.class);
            }else{//h5跳转
                Bundle bundle = new Bundle();
                bundle.putString("url",listBean.getHref());
                CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
            }
        }
        // artcategory_category and news_category, just below, do the same thing: both open
        // ActivityInformations with data_id as id.
        if(listBean.getHref_model().equals("artcategory_category")){//文章分类
            Bundle bundle = new Bundle();
            bundle.putString("id",listBean.getData_id());
            CommonUntil.StartActivity(getContext(),ActivityInformations.class,bundle);
        }
        if(listBean.getHref_model().equals("news_category")){//文章分类
            Bundle bundle = new Bundle();
            bundle.putString("id",listBean.getData_id());
            CommonUntil.StartActivity(getContext(),ActivityInformations.class,bundle);
        }
        if(listBean.getHref_model().equals("circle_list")){//朋友圈
            CommonUntil.StartActivity(getContext(), ActivityDorviFen.class);
        }
        if(listBean.getHref_model().equals("need_detail")){//信息详情

            if(listBean.getHref_type().equals("2")){
                Bundle bundle = new Bundle();
                bundle.putString("id",listBean.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityAsToBuyDetail.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url",listBean.getHref());
                CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
            }

        }
        if(listBean.getHref_model().equals("need_list")){//信息列表
            if(listBean.getHref_type().equals("2")){//列表
                CommonUntil.StartActivity(getContext(),ActivityAskToBuyClassify.class);
            }else{//h5跳转
                Bundle bundle = new Bundle();
                bundle.putString("url",listBean.getHref());
                CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
            }
        }

        if(listBean.getHref_model().equals("company_home")){//企业详情

            // An empty data_id shows a toast and opens nothing, and href_type is not checked in
            // that case.
            if(listBean.getData_id().equals("")){
                CommonUntil.Toast(getContext(), "暂无企业");
            }else{
                if (listBean.getHref_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getData_id());
                    // Company pages open through GoToActivity.gotoCompany, not
                    // CommonUntil.StartActivity.
                    GoToActivity.gotoCompany(getContext(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", listBean.getHref());
                    CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
                }
            }
        }
        // No Bundle is sent here, while company_category passes data_id as id to the same screen.
        if(listBean.getHref_model().equals("company_list")){//企业列表
            CommonUntil.StartActivity(getContext(),ActivityCompanyIndex.class);
        }

        //判断是否登录
        if(listBean.getHref_model().equals("company_member")){//企业中心
            // company_member acts only for a logged-in user.
            if (UserUntil.isLogin(getContext())) {
                // Sets the onRefresh preference to onRefresh1 before the screen starts;
                // company_apply and company_status store the same value.
                LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
                CommonUntil.StartActivity(getContext(), ActivityShopManagement.class);
            }
        }
        if(listBean.getHref_model().equals("company_apply")){//企业入驻
           //判断是否登录
           if (UserUntil.isLogin(getContext())) {
               LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
               Bundle bundle = new Bundle();
               // Both company_apply and company_status open ActivityApplyCompany. The value under
               // the company_apply key tells the two apart.
               bundle.putString("company_apply", "company_apply");
               CommonUntil.StartActivity(getContext(), ActivityApplyCompany.class, bundle);
           }
        }
        // Opens the apply screen with company_status as the value under company_apply, and runs
        // without a login check.
        if(listBean.getHref_model().equals("company_status")){//企业审核
            LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
            Bundle bundle = new Bundle();
            bundle.putString("company_apply", "company_status");
            CommonUntil.StartActivity(getContext(), ActivityApplyCompany.class, bundle);
        }

        if(listBean.getHref_model().equals("product_detail")){//产品详情

            if(listBean.getHref_type().equals("2")){
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityProductDetail.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url", listBean.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }

        }
        if(listBean.getHref_model().equals("product_list")){//产品列表
            if(listBean.getHref_type().equals("2")){
                CommonUntil.StartActivity(getContext(), ActivityProduct.class);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url", listBean.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if(listBean.getHref_model().equals("product_category")){//产品类列表
            if (listBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                // The category id goes under the cid key, not id as in other branches, and the
                // tile title is passed along too.
                bundle.putString("cid", listBean.getData_id());
                bundle.putString("title",listBean.getTitle());
                CommonUntil.StartActivity(getContext(), ActivityCategoryProduct.class,bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url", listBean.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }

        }

        if(listBean.getHref_model().equals("category_detail")){//分类详情
            if(listBean.getHref_type().equals("2")){
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityClassifyProduct.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("url", listBean.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }

        }
        if(listBean.getHref_model().equals("company_category")){//企业入驻分类列表
            if (listBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.getData_id());
                CommonUntil.StartActivity(getContext(), ActivityCompanyIndex.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", listBean.getHref());
                CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if(listBean.getHref_model().equals("apply_list")){//入驻分类
            if(listBean.getHref_type().equals("2")){//列表
                CommonUntil.StartActivity(getContext(),ActivityApplyClassify.class);
            }else{//h5跳转
                Bundle bundle = new Bundle();
                bundle.putString("url",listBean.getHref());
                CommonUntil.StartActivity(getContext(),ActivityWeb.class,bundle);
            }
        }

        // Opens top-up with no login check, while mine_wallet below needs one.
        if(listBean.getHref_model().equals("recharge")){//充值
            CommonUntil.StartActivity(getContext(), ActivityMyTopUp.class);
        }
        //判断是否登录
        if(listBean.getHref_model().equals("mine_wallet")){//我的钱包
            if(UserUntil.isLogin(getContext())) {
                CommonUntil.StartActivity(getContext(), ActivityMywallet.class);
            }
        }
        if(listBean.getHref_model().equals("coupon_receive_list")){//领取优惠券
            if(UserUntil.isLogin(getContext())) {
                Bundle bundle = new Bundle();
                // companyid is sent as an empty string.
                bundle.putString("companyid","");
                CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class,bundle);
            }
        }
        if(listBean.getHref_model().equals("service_phone")){//客服
            // The number passed to callPhone is read from the item's time field.
            CommonUntil.callPhone(getContext(),listBean.getTime());
        }

    }
}
