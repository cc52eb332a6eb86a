/*
 * Binds confirm-order groups, one per company, into rows showing the company header, coupon
 * choice, total price, freight line, a buyer note and a nested product list. Binding writes back
 * into the item: the coupon id is reset to "0" when no coupon applies, a null note becomes an
 * empty string, and a text watcher keeps the note in step with the field. The static mTv,
 * mTvPayItem, mEditText and footerLayoutCount are overwritten on every bind, so they refer to the
 * row bound last. The coupon selection list from the constructor is handed to each coupon dialog.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.CustomerServiceWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ExpressageUtils;
import com.common.ImageLoad;
import com.common.SelectCouponDialog;
import com.custom.TextLengthFilter;
import com.entity.ConfirmOrderEntity;

import java.text.DecimalFormat;
import java.util.List;

import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean, BaseViewHolder> {
    private Context mContext;
    private ConfirmOrderListAdapter confirmOrderListAdapter;
    private ExpressageUtils expressageUtils;
    private DecimalFormat decimalFormat;
    private List<String> selectList;//优惠券选中集合

    /**
     * Reassigned in each convert call to views of the row being bound; mTvPayItem is the same
     * total-price view as the local tvPrice.
     */
    public static TextView mTv, mTvPayItem;
    public static EditText mEditText;
    public static int footerLayoutCount = 0;

    public ConfirmOrderAdapter(Context mContext, List<ConfirmOrderEntity.ListBean.OrderListBean> list, List<String> couponSelectList) {
        super(R.layout.recycleview_confirm_order_item, list);
        this.mContext = mContext;
        expressageUtils = new ExpressageUtils(mContext);
        decimalFormat = new DecimalFormat("0.00");//保留两位小数
        this.selectList=couponSelectList;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ConfirmOrderEntity.ListBean.OrderListBean item) {
        // With recycling turned off, each holder stays tied to the one group it was bound to.
        holder.setIsRecyclable(false);
        footerLayoutCount = holder.getLayoutPosition();

        holder.setText(R.id.group_name, item.getCompany_name());
        ImageLoad.getInstance().displayImage((ImageView) holder.getView(R.id.group_img), item.getCompany_logo());

        final TextView youhuiView = (TextView) holder.getView(R.id.tv_youhui_price);
        final TextView instructionsView = (TextView) holder.getView(R.id.tv_instructions);

        final LinearLayout llCoupon = (LinearLayout) holder.getView(R.id.ll_coupon);

        // An empty coupon list hides the coupon row and stores "0" as the coupon id, so the item
        // carries no coupon.
        if (item.getCoupon_list().size() == 0) {
            llCoupon.setVisibility(View.GONE);
            item.setCouponId("0");
        } else {
            // A preferential of -1, in any of its three string forms, also hides the row and
            // clears the coupon id; the texts below are still set on the hidden views.
            if (item.getPreferential().equals("-1") || item.getPreferential().equals("-1.00") || item.getPreferential().equals("-1.0")) {
                item.setCouponId("0");
                llCoupon.setVisibility(View.GONE);
            }

            // With no coupon name chosen, the amount comes from the coupon whose id equals the
            // item's coupon id. A later match overwrites an earlier one, and no match leaves "0".
            // For example, coupon id "12" with a listed coupon 12 of money "5" shows "¥ 5".
            if (item.getCouponName() == null || item.getCouponName().equals("")) {
                String money = "0";
                for (int i = 0; i < item.getCoupon_list().size(); i++) {
                    if (item.getCouponId() != null) {
                        if (item.getCoupon_list().get(i).getCoupon_id().equals(item.getCouponId())) {
                            money = item.getCoupon_list().get(i).getMoney();
                        }
                    }
                }
                if (item.getPreferential().equals("0") || item.getPreferential().equals("0.00") || item.getPreferential().equals("0.0")) {//不减
                    youhuiView.setText("¥ " + money);
                } else {
                    youhuiView.setText("¥ " + money);
                    // A non-zero preferential is added to the instruction line after the
                    // tips_coupon_less text and is followed by a closing bracket.
                    instructionsView.setText(mContext.getString(R.string.tips_coupon_less) + item.getPreferential() + ")");
                }
            } else if (item.getPreferential().equals("0") || item.getPreferential().equals("0.00") || item.getPreferential().equals("0.0")) {//不减
                youhuiView.setText(item.getCouponName());
            } else {
                // The no-coupon entry is recognised by its localized text and clears the
                // instruction line even when a reduction exists.
                if (item.getCouponName().equals(mContext.getString(R.string.tips_no_use_coupon))) {
                    youhuiView.setText(item.getCouponName());
                    instructionsView.setText("");
                } else {
                    youhuiView.setText(item.getCouponName());
                    instructionsView.setText(mContext.getString(R.string.tips_coupon_less) + item.getPreferential() + ")");
                }

            }
        }

        //合计
        TextView tvPrice = (TextView) holder.getView(R.id.tv_heji_price);

        // A non-empty per-item total takes priority over company_total_price. The value is parsed
        // as a Float and printed with two decimals, so "12.5" shows "¥ 12.50", while zero or a
        // negative value shows "¥ 0.00".
        if (item.getCompany_total_price_item() != null && !item.getCompany_total_price_item().equals("")) {
            Float price = Float.valueOf(item.getCompany_total_price_item());
            if (price > 0) {
                tvPrice.setText("¥ " + decimalFormat.format(price));
                Loger.e("合计1--" + price);

            } else {
                tvPrice.setText("¥ 0.00");
            }
        } else {
            if (Float.valueOf(item.getCompany_total_price()) > 0) {
                tvPrice.setText("¥ " + decimalFormat.format(Float.valueOf(item.getCompany_total_price())));
                Loger.e("合计2--" + item.getCompany_total_price());
            } else {
                tvPrice.setText("¥ 0.00");
            }
        }
        mTv = (TextView) holder.getView(R.id.tv_kd_price);

        // A freight text already stored on the item is shown as is; otherwise the first freight
        // option's title and price are used, which needs freight_list to hold at least one entry.
        if (item.getCompany_price_kd() != null && !item.getCompany_price_kd().equals("")) {
            mTv.setText(item.getCompany_price_kd());
        } else {
            mTv.setText(item.getFreight_list().get(0).getFreight_title() + " ¥" + item.getFreight_list().get(0).getFreight_price());
        }

        mEditText = (EditText) holder.getView(R.id.edit_liu);
        // The field shows the item's note on every bind, and the watcher below copies each edit back
        // into the item.
        if (item.getBuyer_message() == null) {
            item.setBuyer_message("");
        }
        // A reused holder drops the watcher of its previous item first, so the new text isn't
        // copied into that item.
        if (mEditText.getTag(R.id.edit_liu) instanceof TextWatcher) {
            mEditText.removeTextChangedListener((TextWatcher) mEditText.getTag(R.id.edit_liu));
        }
        // The note is set after the previous watcher is removed and before the new one is added,
        // so loading the text writes into no item.
        mEditText.setText(item.getBuyer_message());
        mEditText.setFilters(new InputFilter[]{new TextLengthFilter(mContext, "最多输入250个字符哦~", 250)});
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBuyer_message(s.toString());
            }
        };
        mEditText.addTextChangedListener(watcher);
        mEditText.setTag(R.id.edit_liu, watcher);

        mTvPayItem = (TextView) holder.getView(R.id.tv_heji_price);


        // Each bind creates a new product adapter, and the field keeps only the one from the last
        // bound row.
        final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        confirmOrderListAdapter = new ConfirmOrderListAdapter(mContext, item.getProduct_list());
        recyclerView.setAdapter(confirmOrderListAdapter);

        // The dialog receives the row's layout position, read at click time, together with the
        // group's coupons, its current coupon id and the shared selection list.
        llCoupon.setOnClickListener(v -> {
            SelectCouponDialog selectCouponDialog = new SelectCouponDialog();
            selectCouponDialog.initShow(mContext, item.getCoupon_list(), holder.getLayoutPosition(),item.getCouponId(),selectList);
        });
        holder.getView(R.id.btn_relation).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getUser_service_url());
            CommonUntil.StartActivity(mContext, CustomerServiceWebActivity.class, bundle);
        });

    }
}
