/*
 * Binds carousel data to Banner pictures and routes a tapped picture, or a home section item, to a
 * screen. Both end in openHref, which picks the screen from href_model. Some models open a fixed
 * screen whatever the type. Most others depend on href_type: "2" opens an in-app screen with
 * data_id, and any other value opens href in ActivityWeb. Flash sales, the wallet and coupons open
 * only when UserUntil.isLogin is true.
 */
package com.common;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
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
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.entity.HomeEntity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;
import java.util.Map;

/**
 * Carousels and the routes of their pictures.
 */
public class ClassUtils {

    /**
     * Fills a banner with the carousel maps (keys data_id, href_type, img, href_model, href) and
     * starts it. A tap on a picture opens what its href_model names.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void CommonCarouse(Context context, Banner banner, List<Map<String, String>> list) {
        // Each picture is loaded from its img value through Glide; the other keys are read only on
        // tap.
        banner.setAdapter(new BannerImageAdapter<Map<String, String>>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, Map<String, String> data, int position, int size) {
                ImageLoad.glideLoader(context, holder.imageView, data.get("img"));
            }
        });
        banner.setOnBannerListener((data, position) -> {
            // When onClick returns true the tap is dropped.
            if (CommonUntil.onClick()) return;
            // This cast holds because the banner's adapter was built from the same list of maps.
            Map<String, String> map = (Map<String, String>) data;
            // Carousel maps carry no title, so an empty one is passed; only product_category reads
            // the title.
            openHref(context, map.get("href_model"), map.get("href_type"), map.get("data_id"), map.get("href"), "");
        });
        // Started after the adapter and listener are both set, so the first shown picture is
        // already tappable.
        banner.start();
    }

    /**
     * A tap on picture {@code position} of the home carousel (section 0's data).
     */
    public static void ivCarouselHome(Context context, List<HomeEntity.ListBean.SectionBean.SectionDatasBean> list, int position) {
        // Out-of-range positions, including -1 for an item not found, return without opening
        // anything.
        if (list == null || position < 0 || position >= list.size()) return;
        HomeEntity.ListBean.SectionBean.SectionDatasBean item = list.get(position);
        openHref(context, item.getHref_model(), item.getHref_type(), item.getData_id(), item.getHref(), item.getTitle());
    }

    /**
     * A tap on a news carousel picture: its "id" holds the page's address.
     */
    public static void ivCarousel(Context context, List<Map<String, String>> list, int position) {
        if (list == null || position < 0 || position >= list.size()) return;
        Bundle bundle = new Bundle();
        // The map's "id" value is passed to ActivityWeb as its url.
        bundle.putString("url", list.get(position).get("id"));
        CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
    }

    /**
     * Opens the article with this id.
     */
    public static void inFormationsDetails(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        CommonUntil.StartActivity(context, ActivityInformationsDetails.class, bundle);
    }

    /**
     * The carousel's routes, as the home sections route their items: href_type "2" opens the
     * app's own screen with data_id, any other opens href in ActivityWeb.
     */
    private static void openHref(Context context, String model, String type, String dataId, String href, String title) {
        // A null model opens nothing. A model matched by neither switch still reaches the
        // href_type step: it opens href when the type is not "2", and opens nothing when it is
        // "2".
        if (model == null) return;
        // A null type counts as not in-app.
        boolean inApp = "2".equals(type);
        Bundle bundle = new Bundle();
        switch (model) {
            case "weburl":
                // weburl takes its address from data_id, not href, and passes an empty flag.
                bundle.putString("url", dataId);
                bundle.putString("flag", "");
                CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
                return;
            case "flash_list":
                // Opens only when isLogin is true. The return skips the href fallback either way.
                if (UserUntil.isLogin(context)) CommonUntil.StartActivity(context, ActivityTimelimit.class);
                return;
            case "bargain":
                CommonUntil.StartActivity(context, ActivityReduceList.class);
                return;
            case "circle_list":
                CommonUntil.StartActivity(context, ActivityDorviFen.class);
                return;
            case "recharge":
                CommonUntil.StartActivity(context, ActivityMyTopUp.class);
                return;
            case "mine_wallet":
                if (UserUntil.isLogin(context)) CommonUntil.StartActivity(context, ActivityMywallet.class);
                return;
            case "coupon_receive_list":
                if (UserUntil.isLogin(context)) {
                    bundle.putString("companyid", "");
                    CommonUntil.StartActivity(context, ActivityGetCoupon.class, bundle);
                }
                return;
            case "company_list":
                CommonUntil.StartActivity(context, ActivityCompanyIndex.class);
                return;
            case "news_category":
            case "artcategory_category":
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityInformations.class, bundle);
                return;
            case "company_home":
                // With no data_id, company_home shows a toast and stops. With one, it breaks out
                // to the type check, so href_type decides between the company page and href.
                if (CommonUntil.isEmpty(dataId)) {
                    CommonUntil.Toast(context, "暂无企业");
                    return;
                }
                break;
        }
        // Every model not returned from above reaches here. For example, product_detail with
        // href_type "1" and a non-empty href opens that href in ActivityWeb, and with an empty
        // href it opens nothing.
        if (!inApp) {
            if (CommonUntil.isEmpty(href)) return;
            bundle.putString("url", href);
            CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
            return;
        }
        // In-app routes pass data_id under the key each target reads: "id" for details, and "cid"
        // plus title for product categories. List models pass nothing.
        switch (model) {
            case "news_detail":
                inFormationsDetails(context, dataId);
                break;
            case "news_list":
                CommonUntil.StartActivity(context, ActivityInformations.class);
                break;
            case "need_detail":
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityAsToBuyDetail.class, bundle);
                break;
            case "need_list":
                CommonUntil.StartActivity(context, ActivityAskToBuyClassify.class);
                break;
            // Reached only with a non-empty data_id, which is checked in the first switch.
            case "company_home":
                bundle.putString("id", dataId);
                GoToActivity.gotoCompany(context, bundle);
                break;
            case "product_detail":
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityProductDetail.class, bundle);
                break;
            case "product_list":
                CommonUntil.StartActivity(context, ActivityProduct.class);
                break;
            case "product_category":
                bundle.putString("cid", dataId);
                bundle.putString("title", title);
                CommonUntil.StartActivity(context, ActivityCategoryProduct.class, bundle);
                break;
            case "category_detail":
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityClassifyProduct.class, bundle);
                break;
            case "company_category":
                bundle.putString("id", dataId);
                CommonUntil.StartActivity(context, ActivityCompanyIndex.class, bundle);
                break;
            case "apply_list":
                CommonUntil.StartActivity(context, ActivityApplyClassify.class);
                break;
        }
    }
}
