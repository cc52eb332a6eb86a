/*
 * Renders one member-menu section item per row as a dark-coloured title plus an optional icon, and
 * sends a tap on the row to a screen picked by the item's href string. The context kept by the
 * constructor is used both to look up colours and to launch screens. The extra constructor string
 * is forwarded as the "id" extra when the company_home entry is tapped. Icon loading and most
 * launches go through the shared MyApplication.okHttpManage object, while the address and
 * collection entries build their Intents directly.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityAddProducts;
import com.activity.ActivityAddress;
import com.activity.ActivityApplyCompany;
import com.activity.ActivityMyCollect;
import com.activity.ActivityMyCommission;
import com.activity.ActivityMyCoupon;
import com.activity.ActivityMywallet;
import com.activity.ActivityShopManagement;
import com.activity.ActivityWeb;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.MemberEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class MemberCommonAdapter extends BaseQuickAdapter<MemberEntity.ListBean.SectionBean.SectionItemsBean, BaseViewHolder> {
    private Context context;
    /**
     * Forwarded unchanged as the "id" extra for the company_home entry; no other branch reads it.
     */
    private String listBeen;

    public MemberCommonAdapter(int layoutResId, List<MemberEntity.ListBean.SectionBean.SectionItemsBean> data, Context context, String listBeen) {
        super(layoutResId, data);
        this.context = context;
        this.listBeen = listBeen;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MemberEntity.ListBean.SectionBean.SectionItemsBean item) {
        helper.setText(R.id.tv_common_title, item.getTitle()).setTextColor(R.id.tv_common_title, context.getResources().getColor(R.color.app_text_dark));
        ImageView imageView = (ImageView) helper.getView(R.id.iv_common_logo);
        // An empty or null icon skips loading without clearing the view, so a reused row keeps
        // whatever image it last showed.
        if (!TextUtils.isEmpty(item.getIcon())) {
            MyApplication.okHttpManage.LoadImage(imageView, item.getIcon());
        }
        // set on one of view on holder to click event;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUntil.onClick() returns true, the tap is dropped before any href is
                // checked.
                if (CommonUntil.onClick()) {
                    return;
                }
                // The href checks are separate ifs, not an else-if chain, but every compared
                // literal differs, so at most one branch fires and an href matching none does
                // nothing. getHref() must not be null, because equals is called on it.
                if (item.getHref().equals("address")) {
                    context.startActivity(new Intent(context, ActivityAddress.class));
                }
                // The five collection entries all open ActivityMyCollect with the item title as
                // "id" and differ only in favorite_category: new_collect 1, product_collect 2,
                // company_collect 3, need_collect 4, circle_collect 5.
                if (item.getHref().equals("product_collect")) {
                    Intent intent = new Intent(context, ActivityMyCollect.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTitle());
                    bundle.putInt("favorite_category", 2);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                if (item.getHref().equals("new_collect")) {
                    Intent intent = new Intent(context, ActivityMyCollect.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTitle());
                    bundle.putInt("favorite_category", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                if (item.getHref().equals("circle_collect")) {
                    Intent intent = new Intent(context, ActivityMyCollect.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTitle());
                    bundle.putInt("favorite_category", 5);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                if (item.getHref().equals("company_collect")) {
                    Intent intent = new Intent(context, ActivityMyCollect.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTitle());
                    bundle.putInt("favorite_category", 3);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                if (item.getHref().equals("need_collect")) {
                    Intent intent = new Intent(context, ActivityMyCollect.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getTitle());
                    bundle.putInt("favorite_category", 4);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                if (item.getHref().equals("company_home")) {
                    Bundle bundle = new Bundle();
                    // The id comes from the constructor's string, not from the tapped item.
                    bundle.putString("id", listBeen);
                    MyApplication.okHttpManage.StartActivity(context, ActivityShopManagement.class, bundle);
                }
                if (item.getHref().equals("company_product_add")) {
                    Bundle bundle = new Bundle();
                    // Adding a product starts with an empty id and passes the relative path and
                    // the screen title as the "url" and "name" extras.
                    bundle.putString("id", "");
                    bundle.putString("url", "apps/company/productAdd");
                    bundle.putString("name", "新增产品信息");
                    MyApplication.okHttpManage.StartActivity(context, ActivityAddProducts.class, bundle);

                }
                if (item.getHref().equals("company_apply")) {
                    Bundle bundle = new Bundle();
                    // ActivityApplyCompany reads the "company_apply" key. Its value is
                    // "company_apply" here and "company_status" below, which selects between the
                    // two entries.
                    bundle.putString("company_apply", "company_apply");
                    MyApplication.okHttpManage.StartActivity(context, ActivityApplyCompany.class, bundle);

                }
                // The same screen as company_apply, told apart only by the value stored under the
                // shared key.
                if(item.getHref().equals("company_status")){
                    Bundle bundle = new Bundle();
                    bundle.putString("company_apply", "company_status");
                    MyApplication.okHttpManage.StartActivity(context, ActivityApplyCompany.class, bundle);
                }
                // The wallet, coupon and commission entries launch without extras.
                if(item.getHref().equals("wallet")){
                    MyApplication.okHttpManage.StartActivity(context, ActivityMywallet.class);
                }
                if(item.getHref().equals("coupon")){
                    MyApplication.okHttpManage.StartActivity(context, ActivityMyCoupon.class);
                }
                if(item.getHref().equals("commission")){
                    MyApplication.okHttpManage.StartActivity(context, ActivityMyCommission.class);
                }
                if(item.getHref().equals("invite_code")){
                    Bundle bundle = new Bundle();
                    // The web screen receives only a "flag" extra, set to "invitecode".
                    bundle.putString("flag", "invitecode");
                    MyApplication.okHttpManage.StartActivity(context, ActivityWeb.class,bundle);
                }
            }
        });
    }
}
