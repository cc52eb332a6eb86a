/*
 * Builds each order row from its bean, then resets the four action buttons and enables the ones
 * the order's state calls for. Each button calls the presenter with a TYPE code, the row position
 * and the order id. A row tap opens the detail screen with the id, a copy of the close reasons and
 * the raw price strings.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.activity.ActivityOrderManageDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.OrderManagerEntity;
import com.telbelix.presenter.OrderManageSearchPresenter;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The merchant's orders. Each row offers the actions of its state through the presenter's dialogs:
 * an unpaid order can change its price, be closed with a reason or get a payment reminder; a
 * refunding one can be agreed to or refunded with an amount; any order takes a remark. A tap opens
 * the order's detail.
 */
public class OrderManageSearchAdapter extends BaseQuickAdapter<OrderManagerEntity.ListBean.OrderListBean, BaseViewHolder> {

    /** Request codes of the actions, passed on as the presenter's TYPE. */
    public static final int TYPE_EDIT = 1, TYPE_CLOSE = 2, TYPE_PRICE = 3, TYPE_AGREE = 5, TYPE_REFUND = 6, TYPE_TIPS = 7;

    private final Context mContext;
    private final OrderManageSearchPresenter mPresenter;
    /**
     * The shared close reasons: passed to every close dialog and copied into the detail bundle.
     * Null becomes empty.
     */
    private final List<String> mReasons;

    public OrderManageSearchAdapter(Context context, OrderManageSearchPresenter presenter,
                                    List<OrderManagerEntity.ListBean.OrderListBean> data, List<String> reasons) {
        super(R.layout.recyclerview_order_manage_item, data);
        this.mContext = context;
        this.mPresenter = presenter;
        this.mReasons = reasons == null ? new ArrayList<>() : reasons;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderManagerEntity.ListBean.OrderListBean item) {
        // Fetched when the row is bound and captured by every listener below.
        final int position = getItemPosition(item);
        final String id = item.getOrder_id();
        // Both are format strings; the total one takes the total price and the freight as its two
        // arguments.
        helper.setText(R.id.tv_order_no, mContext.getString(R.string.office_order_no, item.getOrder_no()))
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_title, item.getGoods_title())
                .setText(R.id.tv_num, "×" + item.getGoods_num())
                .setText(R.id.tv_buyer, item.getBuyer())
                .setText(R.id.tv_total, mContext.getString(R.string.office_order_total, item.getTotal_price(), item.getFreight_price()));
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoad.getInstance().displayImage(img, item.getGoods_img());

        TextView btn1 = helper.getView(R.id.btn1), btn2 = helper.getView(R.id.btn2),
                btn3 = helper.getView(R.id.btn3), btn4 = helper.getView(R.id.btn4);
        // Views are recycled, so every button is hidden first; otherwise a state-"0" row's buttons
        // would stay visible when its view is reused for an order in another state.
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn4.setVisibility(View.VISIBLE);
        // The remark button shows for every order and opens the edit dialog with the current
        // remark.
        btn4.setText(mContext.getString(R.string.office_remark));
        btn4.setOnClickListener(v -> mPresenter.showDialogEdit(TYPE_EDIT, position, id, item.getRemark()));
        // State "0" gets change price, close and remind; state "4" gets agree and refund; any
        // other state keeps only the remark button.
        if ("0".equals(item.getState())) {
            show(btn1, R.string.office_btn_change_price, v -> mPresenter.showDialogChangePrice(TYPE_PRICE, position, id,
                    item.getPay_price(), item.getFreight_price(), item.getTotal_price()));
            show(btn2, R.string.office_close_order, v -> mPresenter.showDialogClose(TYPE_CLOSE, position, id, mReasons));
            show(btn3, R.string.office_remind_pay, v -> mPresenter.tips(TYPE_TIPS, position, id));
        } else if ("4".equals(item.getState())) {
            show(btn1, R.string.office_agree_refund, v -> mPresenter.showDialogTips(TYPE_AGREE, position, id, ""));
            // The refund dialog gets the refund money as a double, or 0 when it does not parse.
            show(btn2, R.string.office_refund, v -> mPresenter.showDialogEditRefund(TYPE_REFUND, position, id,
                    parse(item.getRefund_money())));
        }
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // A new ArrayList is built because putStringArrayList needs an ArrayList, while
            // mReasons is typed only as List.
            bundle.putStringArrayList("reasonlist", new ArrayList<>(mReasons));
            bundle.putString("freight_price", item.getFreight_price());
            bundle.putString("pay_price", item.getPay_price());
            CommonUntil.StartActivity(mContext, ActivityOrderManageDetail.class, bundle);
        });
    }

    /**
     * Shows one button with the given string resource and listener, replacing any listener left
     * from the view's previous binding.
     */
    private void show(TextView button, int text, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(mContext.getString(text));
        button.setOnClickListener(listener);
    }

    /**
     * Any failure, including null, yields 0; for example "20.00" gives 20.0 and "" gives 0.
     */
    private static double parse(String money) {
        try {
            return Double.parseDouble(money);
        } catch (Exception e) {
            return 0;
        }
    }
}
