/*
 * Binds each member of a connection level to a row showing name, join time, contribution and
 * avatar.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ConnectionEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * Members of one level of my connections: avatar, name, join time and what they contributed.
 */
public class MyConnectionAdapter extends BaseQuickAdapter<ConnectionEntity.ListBean.MemberListBean, BaseViewHolder> {

    public MyConnectionAdapter(Context context, List<ConnectionEntity.ListBean.MemberListBean> data) {
        super(R.layout.recyclerview_office_connection_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnectionEntity.ListBean.MemberListBean item) {
        // The contribution text goes straight into the money field; unlike the coupon cards, no
        // currency sign is added here.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_money, item.getContribute());
        ImageView head = helper.getView(R.id.iv_head);
        // The avatar is loaded through the shared ImageLoad instance, which is given the row's
        // view and the member's picture address.
        ImageLoad.getInstance().displayImage(head, item.getHead_pic());
    }
}
