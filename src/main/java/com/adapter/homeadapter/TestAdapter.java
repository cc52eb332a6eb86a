/*
 * Binds product cards into RecyclerView rows through the quick adapter base. Each row takes its
 * title, short title, price and image from a ProductBean and opens the product detail screen on
 * tap.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeOneEntitly;

import java.util.List;

import org.obvaren.valvofen.R;

public class TestAdapter extends BaseQuickAdapter<HomeOneEntitly.ListBean.ProductBean, BaseViewHolder> {
    private Context mContext;

    public TestAdapter(Context mContext, List<HomeOneEntitly.ListBean.ProductBean> data) {
        super(R.layout.recyclerview_product_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeOneEntitly.ListBean.ProductBean
            productBean) {
        // The price goes into the text view exactly as getPrice returns it, with no formatting
        // here.
        helper.setText(R.id.tvTitle, productBean.getTitle())
                .setText(R.id.tvContent, productBean.getShort_title())
                .setText(R.id.tvPrice, productBean.getPrice());
        ImageView iv = helper.getView(R.id.ivImage);
        // Uses the two-argument displayImage of the ImageLoad singleton, with no context passed.
        ImageLoad.getInstance().displayImage(iv, productBean.getImg());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the tap is dropped; otherwise the
                // product id goes to the detail screen under the key id.
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", productBean.getProduct_id());
                CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
            }
        });
    }
}
