/*
 * Shows each extra order-info line as a left and a right text, each coloured by a colour string
 * from the server.
 */
package com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class OrderDetails2Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean, BaseViewHolder> {

    public OrderDetails2Adapter(List<OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean> data) {
        super(R.layout.recycleview_orderdetails2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean item) {
        helper.setText(R.id.tv_other_left, item.getOther_left())
                .setText(R.id.tv_other_right, item.getOther_right())
                .setTextColor(R.id.tv_other_left, Color.parseColor(item.getOther_left_color()))
                .setTextColor(R.id.tv_other_right, Color.parseColor(item.getOther_right_color()));
    }

}
