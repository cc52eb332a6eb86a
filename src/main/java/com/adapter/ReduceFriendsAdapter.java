/*
 * Shows each helper in a bargain as an avatar next to the amount they cut.
 */
package com.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ReduceProductDetailEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class ReduceFriendsAdapter extends BaseQuickAdapter<ReduceProductDetailEntity.ListBean.AssistanceListBean, BaseViewHolder> {
    public ReduceFriendsAdapter(@Nullable List<ReduceProductDetailEntity.ListBean.AssistanceListBean> data) {
        super(R.layout.rv_reduce_friends, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReduceProductDetailEntity.ListBean.AssistanceListBean item) {
        // The amount gets a leading minus sign, so price "3.2" shows "-3.2". The avatar call
        // passes 180 in the slot where ProductRowAdapter passes its radius.
        helper.setText(R.id.tv_num,"-"+item.getPrice());
        ImageView imgHeader = helper.getView(R.id.header);
        ImageLoad.glideLoader(getContext(),imgHeader,item.getHead_pic(),180);
    }
}
