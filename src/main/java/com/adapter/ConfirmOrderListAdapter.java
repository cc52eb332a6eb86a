/*
 * Binds one product row of a confirm-order group: the name, the spec text, the unit price prefixed
 * with "¥ ", the quantity prefixed with "x", and the product picture. Rows are marked
 * non-recyclable.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ConfirmOrderEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class ConfirmOrderListAdapter extends BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean, BaseViewHolder> {

    private Context mContext;

    public ConfirmOrderListAdapter(Context context, List<ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean> item) {
        super(R.layout.recycleview_confirm_order_shop_item, item);
        this.mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, final ConfirmOrderEntity.ListBean.OrderListBean.ProductListBean item) {
        holder.setIsRecyclable(false);
        holder.setText(R.id.child_name, item.getGoodname())
                .setText(R.id.child_type, item.getSpec_info())
                .setText(R.id.child_price, "¥ " + item.getUnitprice())
                .setText(R.id.child_count, "x" + item.getNums());

        ImageLoad.getInstance().displayImage((ImageView) holder.getView(R.id.img_child), item.getGpic());
        // The activity badge is loaded only when activity_img is non-empty; for an empty value
        // nothing is loaded into that view.
        if (!item.getActivity_img().equals("")) {
            ImageLoad.getInstance().displayImage((ImageView) holder.getView(R.id.iv_image), item.getActivity_img());
        }
    }
}
