/*
 * Binds each product to a tile with its title, its price after a "¥ " prefix, and its image.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.PaySuccessEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The products shown under a paid order, two to a row.
 */
public class PaySuccessAdapter extends BaseQuickAdapter<PaySuccessEntity.ListBean.ProductListBean, BaseViewHolder> {

    /**
     * Held only to pass to ImageLoad with each image.
     */
    private final Context mContext;

    public PaySuccessAdapter(Context context, List<PaySuccessEntity.ListBean.ProductListBean> data) {
        super(R.layout.recyclerview_pay_success_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySuccessEntity.ListBean.ProductListBean item) {
        // The price is concatenated as given, so a null price shows as "¥ null".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, "¥ " + item.getPrice());
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoad.getInstance().displayImage(mContext, img, item.getImg());
    }
}
