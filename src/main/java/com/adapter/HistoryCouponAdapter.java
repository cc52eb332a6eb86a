/*
 * Binds each past coupon to the shared coupon card layout, filling in the amount, the name and the
 * condition.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.HistoryCouponEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * Coupons as cards: the amount, the name, the spending threshold and the last line of detail.
 */
public class HistoryCouponAdapter extends BaseQuickAdapter<HistoryCouponEntity.ListBean.CouponListBean, BaseViewHolder> {

    public HistoryCouponAdapter(Context context, List<HistoryCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.recyclerview_office_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCouponEntity.ListBean.CouponListBean item) {
        // Unlike the other coupon lists, the bottom line here shows the coupon's status text
        // instead of a time, so the same layout reads as a history entry.
        helper.setText(R.id.tv_money, "¥" + item.getMoney())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_condition, item.getCondition())
                .setText(R.id.tv_time, item.getStatus());
    }
}
