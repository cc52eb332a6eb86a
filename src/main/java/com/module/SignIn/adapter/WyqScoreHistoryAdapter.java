/*
 * Binds each score-exchange history record to a row of layout_wyq_score_history, setting its
 * title, time and score. ActivityWyqScoreHistory creates it with null data and fills it page by
 * page.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.SignIn.entity.WyqScoreHistoryEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class WyqScoreHistoryAdapter extends BaseQuickAdapter<WyqScoreHistoryEntity.ListBean.RecordListBean, BaseViewHolder> {
    private Context context;

    public WyqScoreHistoryAdapter(Context context, List<WyqScoreHistoryEntity.ListBean.RecordListBean> data) {
        super(R.layout.layout_wyq_score_history, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper,  WyqScoreHistoryEntity.ListBean.RecordListBean item) {
        // tv_content is taken from the org.obvaren.upload R class, not this app's R.
        TextView tvContent = helper.getView(org.obvaren.upload.R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvScore = helper.getView(R.id.tv_score);

        tvContent.setText(item.getTitle());
        tvTime.setText(item.getCtime());
        // Appends the unit 积分 to the raw score, so a score of "50" is shown as "50积分".
        tvScore.setText(item.getScore()+"积分");

    }

}
