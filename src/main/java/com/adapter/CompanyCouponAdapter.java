/*
 * Binds coupon rows with the amount after a ¥ sign and the condition text. A tap, when UserUntil
 * reports a login, opens the coupon-claim screen with the coupon's company_id under the key
 * "companyid"; when the user is not logged in, the tap does nothing here.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.activity.ActivityGetCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.CompanyEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The shop page's coupons, in a row: amount and condition. A tap opens the company's coupons to
 * claim (login needed).
 */
public class CompanyCouponAdapter extends BaseQuickAdapter<CompanyEntity.ListBean.CompanyCouponBean, BaseViewHolder> {

    public CompanyCouponAdapter(Context context, List<CompanyEntity.ListBean.CompanyCouponBean> data) {
        super(R.layout.recyclerview_company_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CompanyEntity.ListBean.CompanyCouponBean item) {
        holder.setText(R.id.tvMoney, "¥" + item.getMoney());
        holder.setText(R.id.tvCondition, item.getCondition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, so a login made after the row was bound still
                // counts.
                if (UserUntil.isLogin(getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", item.getCompany_id());
                    CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class, bundle);
                }
            }
        });
    }
}
