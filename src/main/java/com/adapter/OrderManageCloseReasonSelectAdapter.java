package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The reasons a merchant can close an order with; one can be picked. The picked reason is the only
 * element of {@link #list}, which is empty until one is tapped.
 */
public class OrderManageCloseReasonSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public final List<String> list = new ArrayList<>();

    public OrderManageCloseReasonSelectAdapter(Context context, List<String> data) {
        super(R.layout.recyclerview_close_reason_item, data == null ? new ArrayList<>() : new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        boolean picked = list.contains(item);
        helper.setText(R.id.tv_reason, item)
                .setText(R.id.tv_check, picked ? "●" : "○")
                .setTextColorRes(R.id.tv_check, picked ? R.color.app_home_color : R.color.app_text_gray);
        helper.itemView.setOnClickListener(v -> {
            list.clear();
            list.add(item);
            notifyDataSetChanged();
        });
    }
}
