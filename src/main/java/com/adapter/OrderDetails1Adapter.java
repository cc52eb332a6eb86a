/*
 * Binds each product of an order's details to a row showing its picture, name, spec, unit price,
 * count and an optional activity image. The base adapter reuses holders, so every field is set
 * again on each bind.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class OrderDetails1Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean, BaseViewHolder> {

    private Context mContext;

    public OrderDetails1Adapter(Context context, List<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> data) {
        super(R.layout.recycleview_confirm_order_shop_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean item) {
        // The count uses a Latin x here, so nums 3 displays "x3".
        helper.setText(R.id.child_name, item.getGoodname())
                .setText(R.id.child_type, item.getSpec_info())
                .setText(R.id.child_price, "¥ " + item.getUnitprice())
                .setText(R.id.child_count, "x" + item.getNums());

        ImageView img_child = helper.getView(R.id.img_child);
        ImageLoad.getInstance().displayImage(img_child, item.getGpic());//图片

        // Only a non-empty activity image is loaded; an empty value clears iv_image.
        ImageView iv_image = helper.getView(R.id.iv_image);
        // Clearing the image matters because holders are reused and could still show another
        // product's activity image. getActivity_img must not return null.
        if (!item.getActivity_img().equals("")) {
            ImageLoad.getInstance().displayImage(iv_image, item.getActivity_img());//图片
        } else {
            iv_image.setImageDrawable(null);
        }

    }

}
