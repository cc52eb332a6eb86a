package com.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.entity.ConfirmOrderEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * Picks the coupon of one company's part of an order: its coupons, and "no coupon". A coupon in
 * the shared selection list (chosen for another company) can't be picked again. The choice updates
 * that list and goes to the screen (the context) as an OnSelectCouponListener.
 */
public class SelectCouponDialog {

    /**
     * Told the coupon chosen for the row at that adapter position; null means no coupon.
     */
    public interface OnSelectCouponListener {
        void onSelectCoupon(int position, ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean coupon);
    }

    private Dialog mDialog;

    /**
     * @param position   the row's adapter position
     * @param couponId   the row's current coupon ("0" or null for none)
     * @param selectList the coupon ids chosen for all rows
     */
    public void initShow(final Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean> couponList,
                         final int position, final String couponId, final List<String> selectList) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_select_coupon, null);
        LinearLayout box = root.findViewById(R.id.ll_coupons);
        for (final ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean coupon : couponList) {
            View row = LayoutInflater.from(context).inflate(R.layout.shop_item_select_coupon, box, false);
            ((TextView) row.findViewById(R.id.tv_coupon_money)).setText(context.getString(R.string.RMB) + coupon.getMoney());
            ((TextView) row.findViewById(R.id.tv_coupon_title)).setText(coupon.getTitle());
            ((TextView) row.findViewById(R.id.tv_coupon_condition)).setText(coupon.getCondition());
            TextView check = row.findViewById(R.id.tv_coupon_check);
            boolean mine = coupon.getCoupon_id().equals(couponId);
            boolean taken = !mine && selectList != null && selectList.contains(coupon.getCoupon_id());
            if (mine) {
                check.setText(R.string.shop_coupon_chosen);
            } else if (taken) {
                check.setText(R.string.shop_coupon_used_other);
                check.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            }
            if (!taken) {
                row.setOnClickListener(v -> choose(context, position, couponId, coupon, selectList));
            }
            box.addView(row);
        }
        View none = LayoutInflater.from(context).inflate(R.layout.shop_item_select_coupon, box, false);
        ((TextView) none.findViewById(R.id.tv_coupon_title)).setText(R.string.tips_no_use_coupon);
        if (couponId == null || couponId.equals("0") || couponId.equals("")) {
            ((TextView) none.findViewById(R.id.tv_coupon_check)).setText(R.string.shop_coupon_chosen);
        }
        none.setOnClickListener(v -> choose(context, position, couponId, null, selectList));
        box.addView(none);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    private void choose(Context context, int position, String couponId,
                        ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean coupon, List<String> selectList) {
        if (selectList != null) {
            selectList.remove(couponId);
            if (coupon != null) selectList.add(coupon.getCoupon_id());
        }
        mDialog.dismiss();
        if (context instanceof OnSelectCouponListener) {
            ((OnSelectCouponListener) context).onSelectCoupon(position, coupon);
        }
    }
}
