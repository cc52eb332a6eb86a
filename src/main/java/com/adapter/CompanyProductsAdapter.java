/*
 * Binds the shop's product grid: title, image and a price formatted by price(). A tap opens
 * ActivityProductDetail with the product_id under "id". price() is static and package-private, so
 * other adapters in this package can format prices the same way.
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
import com.entity.CompanyEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The shop's products in a grid: picture, title and price ("面议" for 0). A tap opens the
 * product.
 */
public class CompanyProductsAdapter extends BaseQuickAdapter<CompanyEntity.ListBean.ProductListBean, BaseViewHolder> {

    public CompanyProductsAdapter(Context context, List<CompanyEntity.ListBean.ProductListBean> data) {
        super(R.layout.recyclerview_company_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CompanyEntity.ListBean.ProductListBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvPrice, price(item.getPrice()));
        ImageView image = holder.getView(R.id.ivImage);
        new ImageLoad(getContext()).displayImage(image, item.getImg());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getProduct_id());
                CommonUntil.StartActivity(getContext(), ActivityProductDetail.class, bundle);
            }
        });
    }

    /** "¥ 12.50", or "面议" when the price is empty or 0. */
    static String price(String price) {
        // Only these exact strings count as zero, so "0.000" or " 0" would print as "¥ 0.000" or
        // "¥  0". A value such as "12.5" gives "¥ 12.5", with no rounding or padding.
        if (price == null || price.equals("") || price.equals("0") || price.equals("0.0") || price.equals("0.00")) {
            return "面议";
        }
        return "¥ " + price;
    }
}
