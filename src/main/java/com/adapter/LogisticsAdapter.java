package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.LogisticsEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The tracking steps of a shipment, newest first, as the server lists them.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity.ListBean.ExpressListBean, BaseViewHolder> {

    public LogisticsAdapter(Context context, List<LogisticsEntity.ListBean.ExpressListBean> data) {
        super(R.layout.recyclerview_logistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsEntity.ListBean.ExpressListBean item) {
        helper.setText(R.id.tv_context, item.getContext())
                .setText(R.id.tv_time, item.getTime());
        // The first step is the latest one and is shown in the highlight colour.
        boolean latest = getItemPosition(item) == 0;
        helper.setTextColorRes(R.id.tv_context, latest ? R.color.app_home_color : R.color.app_text_dark);
    }
}
