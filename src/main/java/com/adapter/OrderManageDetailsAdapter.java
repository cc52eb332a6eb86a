/*
 * Turns each label in the list into one button. A tap matches the label against string resources
 * in onAction and calls the presenter with an action code, the row position and the order id given
 * at construction. Missing price and freight strings become "0", so the change-price dialog always
 * gets a sum. A label that matches no resource does nothing.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityLogistics;
import com.activity.ActivityOrderManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.entity.OrderDetailsEntity;
import com.telbelix.presenter.OrderManageDetailPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The action buttons under a merchant's order detail. The labels, chosen by the screen from the
 * order's state, each run their action through OrderManageDetailPresenter's dialogs.
 */
public class OrderManageDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context mContext;
    private final OrderManageDetailPresenter mPresenter;
    private final OrderDetailsEntity.ListBean.OrderDetailBean mDetail;
    private final String mId;
    /**
     * Null reasons become an empty list, so showDialogClose is never passed null.
     */
    private final List<String> mReasons;
    private final String mFreightPrice;
    private final String mPayPrice;

    public OrderManageDetailsAdapter(Context context, List<String> data, OrderManageDetailPresenter presenter,
                                     OrderDetailsEntity.ListBean.OrderDetailBean detail, String id,
                                     List<String> reasons, String freightPrice, String payPrice) {
        super(R.layout.recyclerview_order_button_item, data);
        this.mContext = context;
        this.mPresenter = presenter;
        this.mDetail = detail;
        this.mId = id;
        this.mReasons = reasons == null ? new ArrayList<>() : reasons;
        // Null or empty prices become "0"; parse still guards any other non-numeric text.
        this.mFreightPrice = freightPrice == null || freightPrice.isEmpty() ? "0" : freightPrice;
        this.mPayPrice = payPrice == null || payPrice.isEmpty() ? "0" : payPrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The position is looked up by label and passed to the presenter with each action.
        final int position = getItemPosition(item);
        helper.setText(R.id.tv_button, item);
        helper.getView(R.id.tv_button).setOnClickListener(v -> onAction(item, position));
    }

    /**
     * Compares against the localized text, so a label triggers an action only when it equals that
     * resource's string in the current locale.
     */
    private boolean is(String label, int res) {
        return label.equals(mContext.getString(res));
    }

    private void onAction(String label, int position) {
        if (is(label, R.string.tips_changeprice)) {
            // The dialog's total is pay plus freight. For example, "12.5" and "3" give "15.5".
            // BigDecimal.valueOf takes each double's shortest string form, which keeps the sum
            // free of binary rounding digits.
            mPresenter.showDialogChangePrice(OrderManageSearchAdapter.TYPE_PRICE, position, mId, mPayPrice, mFreightPrice,
                    BigDecimal.valueOf(parse(mPayPrice)).add(BigDecimal.valueOf(parse(mFreightPrice))).toPlainString());
        } else if (is(label, R.string.tips_close)) {
            mPresenter.showDialogClose(OrderManageSearchAdapter.TYPE_CLOSE, position, mId, mReasons);
        } else if (is(label, R.string.tips)) {
            mPresenter.showDialogEdit(OrderManageSearchAdapter.TYPE_EDIT, position, mId, "");
        } else if (is(label, R.string.delivery)) {
            // Delivery passes code 4, which has no named constant in OrderManageSearchAdapter.
            mPresenter.showDialogTips(4, position, mId, "");
        } else if (is(label, R.string.tips_logistics)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            CommonUntil.StartActivity(mContext, ActivityLogistics.class, bundle);
        } else if (is(label, R.string.tips_remind_buyer)) {
            mPresenter.tips(OrderManageSearchAdapter.TYPE_TIPS, position, mId);
        } else if (is(label, R.string.tips_agree_refund)) {
            mPresenter.showDialogTips(OrderManageSearchAdapter.TYPE_AGREE, position, mId, "");
        } else if (is(label, R.string.tips_refuse_refund)) {
            // Refusing a refund only shows a toast; no presenter call is made.
            CommonUntil.Toast(mContext, mContext.getString(R.string.office_refuse_tip));
        } else if (is(label, R.string.tips_see_reason) || is(label, R.string.tips_look_reason)) {
            // The reason text comes from the detail screen's static entity; if the entity or its
            // list is null, the dialog gets an empty string.
            OrderDetailsEntity entity = ActivityOrderManageDetail.mEntity;
            mPresenter.showDialogTips(2, position, mId, entity == null || entity.getList() == null ? ""
                    : entity.getList().getOrder_status_second());
        }
    }

    /**
     * Returns 0 for text that Double cannot parse, such as "abc", so a bad price adds nothing to
     * the total.
     */
    private static double parse(String money) {
        try {
            return Double.parseDouble(money);
        } catch (Exception e) {
            return 0;
        }
    }
}
