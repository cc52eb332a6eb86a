/*
 * Binds home-page grid product cells and turns a tap into navigation. convert fills the title,
 * price and image from a SectionDatasBean, then attaches a click listener that hands the same bean
 * to initClick. initClick reads href_model and, for each value it recognises, builds a Bundle and
 * starts the matching activity, opens a web page, shows a toast or places a phone call. href_type
 * and login state further choose or gate the target. A model value matched by no branch leaves the
 * tap with no effect.
 */
package com.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;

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
import com.entity.HomeEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

import static com.common.CommonUntil.StartActivity;
import static com.common.UserUntil.isLogin;

/**
 * 首页宫格产品
 */
public class ProductRowAdapter extends BaseQuickAdapter<HomeEntity.ListBean.SectionBean.SectionDatasBean, BaseViewHolder> {

    /**
     * The list goes to BaseQuickAdapter together with the row layout, so every item is inflated
     * from rv_home_new_product_row_item.
     */
    public ProductRowAdapter(@Nullable List<HomeEntity.ListBean.SectionBean.SectionDatasBean> data) {
        super(R.layout.rv_home_new_product_row_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeEntity.ListBean.SectionBean.SectionDatasBean item) {
        helper.setText(org.obvaren.upload.R.id.tvTitle, item.getTitle());
        TextViewPrice tvmName = helper.getView(R.id.tvmName);
        // The price string goes straight to TextViewPrice.setmPrice with no formatting done here.
        tvmName.setmPrice(item.getPrice());
        // An image is requested only when radius is present and non-empty. Radius must then be a
        // decimal integer string, because Integer.valueOf parses it; for example "8" becomes the
        // value 8 passed to glideLoader. With no radius, no load is issued for this row's
        // iv_image.
        if (item.getRadius() != null && !item.getRadius().equals("")) {
            ImageLoad.glideLoader(getContext(), helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        }
        // The listener is replaced on every bind, so the lambda always captures the item now shown
        // in this holder, not one from an earlier row.
        helper.itemView.setOnClickListener(view -> initClick(item));
    }

    /**
     * Each branch compares href_model with a different literal, so at most one branch runs per tap
     * even though the ifs are not chained with else. Where a branch also checks isLogin, &&
     * evaluates it only after the model has matched, and navigation happens only when it returns
     * true. A branch that tests href_type treats "2" as opening an in-app screen keyed by data_id.
     * Any other value opens ActivityWeb with href as the url.
     */
    private void initClick(HomeEntity.ListBean.SectionBean.SectionDatasBean bannerBean) {

        // Unlike the other web fallbacks, this branch takes the url from data_id rather than from
        // href.
        if (bannerBean.getHref_model().equals("weburl")) {                                               //网页
            Bundle bundle = new Bundle();
            bundle.putString("url", bannerBean.getData_id());
            bundle.putString("flag", "");
            CommonUntil.StartActivity(getContext(), ActivityWeb.class, bundle);
        }
        if (bannerBean.getHref_model().equals("flash_list") && isLogin(getContext())) {                                       //限时秒杀列表
            CommonUntil.StartActivity(getContext(), ActivityTimelimit.class);
        }
        if (bannerBean.getHref_model().equals("bargain")) {                                              //砍价列表
            CommonUntil.StartActivity(getContext(), ActivityReduceList.class);
        }
        // Example: href_type "2" with data_id "15" opens ActivityInformationsDetails with id "15".
        // With href_type "1", ActivityWeb opens with the href url instead.
        if (bannerBean.getHref_model().equals("news_detail")) {                                          //资讯详情
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getData_id());
                StartActivity(getContext(), ActivityInformationsDetails.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // The in-app list starts with no extras; only the web fallback carries data.
        if (bannerBean.getHref_model().equals("news_list")) {                                            //资讯列表
            if (bannerBean.getHref_type().equals("2")) {
                StartActivity(getContext(), ActivityInformations.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // This branch and the news_category branch launch the same activity with the same id
        // extra, so both reach ActivityInformations with data_id as id. The list started by
        // news_list starts it without an id.
        if (bannerBean.getHref_model().equals("artcategory_category")) {                                 //资讯分类下的文章列表
            Bundle bundle = new Bundle();
            bundle.putString("id", bannerBean.getData_id());
            CommonUntil.StartActivity(getContext(), ActivityInformations.class, bundle);
        }
        if (bannerBean.getHref_model().equals("news_category")) {                                        //资讯分类列表
            Bundle bundle = new Bundle();
            bundle.putString("id", bannerBean.getData_id());
            CommonUntil.StartActivity(getContext(), ActivityInformations.class, bundle);
        }
        if (bannerBean.getHref_model().equals("circle_list")) {                                          //圈子列表
            CommonUntil.StartActivity(getContext(), ActivityDorviFen.class);
        }
        if (bannerBean.getHref_model().equals("need_detail")) {                                          //需求详情
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getData_id());
                StartActivity(getContext(), ActivityAsToBuyDetail.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (bannerBean.getHref_model().equals("need_list")) {                                            //求购列表
            if (bannerBean.getHref_type().equals("2")) {
                StartActivity(getContext(), ActivityAskToBuyClassify.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (bannerBean.getHref_model().equals("company_home")) {                                         //单个企业
            // An empty data_id stops here with a toast and starts nothing, even when href_type
            // would have chosen the web page.
            if (bannerBean.getData_id().equals("")) {
                CommonUntil.Toast(getContext(), "暂无企业");
            } else {
                if (bannerBean.getHref_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bannerBean.getData_id());
                    // Company pages go through GoToActivity.gotoCompany rather than StartActivity,
                    // so the target screen is chosen there.
                    GoToActivity.gotoCompany(getContext(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bannerBean.getHref());
                    StartActivity(getContext(), ActivityWeb.class, bundle);
                }
            }
        }
        if (bannerBean.getHref_model().equals("company_list")) {                                          //企业列表
            StartActivity(getContext(), ActivityCompanyIndex.class);
        }
        // Before the management screen starts, the "onRefresh" preference is set to "onRefresh1".
        // The same write comes before both ActivityApplyCompany launches below, so any screen
        // reading that key sees it set first.
        if (bannerBean.getHref_model().equals("company_member") && isLogin(getContext())) {               //管理会员
            LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
            StartActivity(getContext(), ActivityShopManagement.class);
        }
        // Apply and status both open ActivityApplyCompany. The "company_apply" extra carries which
        // mode, and only apply requires login.
        if (bannerBean.getHref_model().equals("company_apply") && isLogin(getContext())) {                //入驻申请
            LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
            Bundle bundle = new Bundle();
            bundle.putString("company_apply", "company_apply");
            StartActivity(getContext(), ActivityApplyCompany.class, bundle);
        }
        if (bannerBean.getHref_model().equals("company_status")) {                                       //入驻申请状态
            LSharePreference.getInstance(getContext()).setString("onRefresh", "onRefresh1");
            Bundle bundle = new Bundle();
            bundle.putString("company_apply", "company_status");
            StartActivity(getContext(), ActivityApplyCompany.class, bundle);
        }
        if (bannerBean.getHref_model().equals("product_detail")) {                                       //单个产品
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getData_id());
                StartActivity(getContext(), ActivityProductDetail.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (bannerBean.getHref_model().equals("product_list")) {                                         //产品列表
            if (bannerBean.getHref_type().equals("2")) {
                StartActivity(getContext(), ActivityProduct.class);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // Product categories pass data_id under the key cid, not id, together with the cell title.
        if (bannerBean.getHref_model().equals("product_category")) {                                     //产品分类
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("cid", bannerBean.getData_id());
                bundle.putString("title", bannerBean.getTitle());
                StartActivity(getContext(), ActivityCategoryProduct.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (bannerBean.getHref_model().equals("category_detail")) {                                      //分类产品列表
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getData_id());
                StartActivity(getContext(), ActivityClassifyProduct.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // This opens the same activity as company_list, but with data_id as id; company_list
        // starts it with no extras.
        if (bannerBean.getHref_model().equals("company_category")) {                                     //分类企业列表
            if (bannerBean.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bannerBean.getData_id());
                StartActivity(getContext(), ActivityCompanyIndex.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        if (bannerBean.getHref_model().equals("apply_list")) {                                           //加盟列表
            if (bannerBean.getHref_type().equals("2")) {
                StartActivity(getContext(), ActivityApplyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerBean.getHref());
                StartActivity(getContext(), ActivityWeb.class, bundle);
            }
        }
        // Recharge has no login check, unlike the wallet and coupon branches that follow.
        if (bannerBean.getHref_model().equals("recharge")) {                                             //充值
            StartActivity(getContext(), ActivityMyTopUp.class);
        }
        if (bannerBean.getHref_model().equals("mine_wallet") && isLogin(getContext())) {                 //钱包
            StartActivity(getContext(), ActivityMywallet.class);
        }
        if (bannerBean.getHref_model().equals("coupon_receive_list") && isLogin(getContext())) {         //领取优惠券
            Bundle bundle = new Bundle();
            bundle.putString("companyid", "");
            StartActivity(getContext(), ActivityGetCoupon.class, bundle);
        }
        // The number dialled is whatever getTime returns for this item; it is passed to callPhone
        // unchanged.
        if (bannerBean.getHref_model().equals("service_phone")) {                                         //客服
            CommonUntil.callPhone(getContext(), bannerBean.getTime());
        }

    }

}
