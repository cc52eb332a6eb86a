/*
 * Lists plain text lines of order details and shows a copy button only on the order-number line.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;

import java.util.List;

import org.obvaren.valvofen.R;

public class OrderDetails3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public OrderDetails3Adapter(Context context, List<String> data) {
        super(R.layout.recycleview_orderdetails3_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_other_left, item);
        final Button btn_copy = helper.getView(R.id.btn_copy);

        // Visibility is set in both branches because a reused holder could otherwise keep the
        // button from another line.
        if (item.contains("订单编号")) {
            btn_copy.setVisibility(View.VISIBLE);
        } else {
            btn_copy.setVisibility(View.GONE);
        }

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the label and its full-width colon before copying, so "订单编号：A1001"
                // copies "A1001". A line where the label has another colon is copied unchanged.
                String text = item.replace("订单编号：", "");
                CommonUntil.copy(text, mContext);
                CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
            }
        });

    }

}
