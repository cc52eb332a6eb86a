/*
 * A list adapter, built on the com.chad BaseQuickAdapter, that draws ask-to-buy entries with
 * image, title, short title and price from the fragment_item_asktobuy layout. Tapping a row opens
 * a detail screen with the entry's need_id under the key "id". The state string given at
 * construction decides which detail screen opens.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityApplyDetail;
import com.activity.ActivityAsToBuyDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.AskToBuyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * 求购状态独立的适配器
 */

public class NeedListStateAdapter extends BaseQuickAdapter<AskToBuyEntity.ListBean.NeedListBean, BaseViewHolder> {

    // 是否使用购买页数据（0、申请1购买页）
    private String mState = "";
    private Context mContext;


    public NeedListStateAdapter(Context context, List<AskToBuyEntity.ListBean.NeedListBean> data, String state) {
        // The layout is fixed here, so callers supply only the data and the state.
        super(R.layout.fragment_item_asktobuy, data);
        mContext = context;
        mState = state;


    }

    @Override
    protected void convert(BaseViewHolder holder, final AskToBuyEntity.ListBean.NeedListBean item) {
        // Images are loaded through the shared ImageLoad instance with the adapter's context.
        ImageLoad.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.img), item.getImg());
        holder.setText(com.cjj.R.id.title, item.getTitle()).setText(R.id.shorttitle, item.getShort_title());
        TextViewPrice textViewPrice = holder.getView(R.id.tvmPrice);

        textViewPrice.setmPrice(item.getPrice());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getNeed_id());
                // Only the exact string "1" opens the buy detail. "0", an empty string or any
                // other value opens the apply detail.
                if (mState.equals("1")) {//购买页跳购买详情
                    CommonUntil.StartActivity(mContext, ActivityAsToBuyDetail.class, bundle);
                } else {//申请页
                    CommonUntil.StartActivity(mContext, ActivityApplyDetail.class, bundle);
                }

            }
        });
    }
}
