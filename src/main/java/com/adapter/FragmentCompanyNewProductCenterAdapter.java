/*
 * Binds each ad of a shop to a grid cell with its title and picture; a tap opens the product
 * detail screen for the product the ad points at, not for the ad itself.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CompanyNewEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The shop home tab's ad grid: picture and title; a tap opens the ad's product.
 */
public class FragmentCompanyNewProductCenterAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.AdListBean, BaseViewHolder> {

    public FragmentCompanyNewProductCenterAdapter(Context context, List<CompanyNewEntity.ListBean.AdListBean> data) {
        super(R.layout.recyclerview_company_ad_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CompanyNewEntity.ListBean.AdListBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        ImageView image = holder.getView(R.id.ivImage);
        // The picture is loaded by a new ImageLoad on every bind, as in the product grid of the
        // same tab.
        new ImageLoad(getContext()).displayImage(image, item.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The ad's product id goes under the same "id" key the product grid uses, so both
                // lists reach the one detail screen.
                bundle.putString("id", item.getProduct_id());
                CommonUntil.StartActivity(getContext(), ActivityProductDetail.class, bundle);
            }
        });
    }
}
