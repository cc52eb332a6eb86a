/*
 * Lists bargain products. Each row shows the title, participant count, starting price and number
 * of helpers needed. It switches between a sold-out state and a share state by stock, and opens
 * the bargain detail on tap.
 */
package com.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.activity.ActivityReduceProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ActivityReduceEntity;

import java.util.List;

import org.obvaren.valvofen.R;

import static com.common.CommonUntil.StartActivity;
import static com.common.CommonUntil.onClick;

/**
 * 砍价列表
 */
public class ReduceListAdapter extends BaseQuickAdapter<ActivityReduceEntity.ListBean.ProductListBean, BaseViewHolder> {
    public ReduceListAdapter(@Nullable List<ActivityReduceEntity.ListBean.ProductListBean> data) {
        super(R.layout.rv_reduce_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityReduceEntity.ListBean.ProductListBean item) {
        helper.setText(com.cjj.R.id.title,""+item.getProduct_title())
                .setText(R.id.tv_join_num,"共"+item.getParticipate_num()+"人参与")
                .setText(R.id.tv_money,"¥"+item.getActivity_price())                                                   //起始价
                .setText(R.id.tv_need_join_num,"需"+item.getAssistance_num()+"人助力");                                //需要好友帮忙砍多少

        ImageView imgReduce = helper.getView(R.id.img_reduce);                                                         //商品图片
        ImageLoad.glideLoader(getContext(),imgReduce,item.getProduct_img(),5);
        TextView tvShare   = helper.getView(R.id.tvShare);
        TextView tv_circle = helper.getView(R.id.tv_circle);                                                            //是否抢完 如果抢完则盖层

        // Stock is compared as a string, so only exactly "0" counts as sold out; any other value
        // takes the share branch.
        if (item.getActivity_stock().equals("0")){
            // Both branches set visibility, text, background and enabled state, so a recycled
            // holder never keeps the previous row's sold-out look.
            tv_circle.setVisibility(View.VISIBLE);
            tvShare.setText("已抢完");
            tvShare.setBackgroundResource(R.drawable.bg_btn_reduce_gray);
            tvShare.setEnabled(false);
        }else {
            tv_circle.setVisibility(View.GONE);
            // Example: floor price "9.9" gives the button text "分享9.9元购".
            tvShare.setText("分享"+item.getFloor_price()+"元购");
            tvShare.setBackgroundResource(R.drawable.bg_btn_reduce_red);
            tvShare.setEnabled(true);
        }

        helper.getView(R.id.ll_item).setOnClickListener(v -> {                                                          //跳转页面
            // When CommonUntil.onClick() returns true, the tap is dropped and no detail screen
            // starts.
            if (onClick()) return;
            Bundle bundle = new Bundle();
            // The detail screen receives product_id under the key id.
            bundle.putString("id",item.getProduct_id());
            StartActivity(getContext(), ActivityReduceProductDetail.class,bundle);
        });

    }
}
