/*
 * Binds each recommended product of a shop to a grid cell with its title, price and picture; a tap
 * opens the product detail screen with the product's id.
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
 * The shop home tab's recommended products in a grid: picture, title and price. A tap opens the
 * product.
 */
public class FragmentCompanyNewProductAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.ProductListBean, BaseViewHolder> {

    public FragmentCompanyNewProductAdapter(Context context, List<CompanyNewEntity.ListBean.ProductListBean> data) {
        super(R.layout.recyclerview_company_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CompanyNewEntity.ListBean.ProductListBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        // The price text comes from the static price helper of CompanyProductsAdapter, so both
        // lists show prices the same way.
        holder.setText(R.id.tvPrice, CompanyProductsAdapter.price(item.getPrice()));
        ImageView image = holder.getView(R.id.ivImage);
        // A new ImageLoad is built on every bind and is handed the cell's view and the item's
        // picture address.
        new ImageLoad(getContext()).displayImage(image, item.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen is given the product id under the "id" key.
                bundle.putString("id", item.getProduct_id());
                CommonUntil.StartActivity(getContext(), ActivityProductDetail.class, bundle);
            }
        });
    }
}
