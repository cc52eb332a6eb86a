/*
 * Shows each coupon of a shop as a card with its amount and spending condition. Every card opens
 * the claim screen for the same company, and only when the login check passes.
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
import com.entity.CompanyNewEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The shop home tab's coupons, in a row. A tap opens the coupons of the company to claim (login
 * needed).
 */
public class FragmentCompanyNewCouponAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.CompanyCouponBean, BaseViewHolder> {

    /**
     * The one company that every card opens, passed in once for the whole list.
     */
    private final String companyId;

    public FragmentCompanyNewCouponAdapter(Context context, List<CompanyNewEntity.ListBean.CompanyCouponBean> data, String companyId) {
        super(R.layout.recyclerview_company_coupon_item, data);
        this.companyId = companyId;
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyNewEntity.ListBean.CompanyCouponBean item) {
        // The amount gets the yuan sign as a text prefix; the number itself is not formatted.
        holder.setText(R.id.tvMoney, "¥" + item.getMoney());
        holder.setText(R.id.tvCondition, item.getCondition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check fails, nothing is started from this listener.
                if (UserUntil.isLogin(getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", companyId);
                    CommonUntil.StartActivity(getContext(), ActivityGetCoupon.class, bundle);
                }
            }
        });
    }
}
