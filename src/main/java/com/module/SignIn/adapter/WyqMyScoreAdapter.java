/*
 * Binds each "my score" record to a row of layout_wyq_my_score, setting its title, time and score
 * text. FragmentMyScore creates it with null data and fills it through setNewData and addData.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.module.SignIn.entity.WyqMyScoreEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class WyqMyScoreAdapter extends BaseQuickAdapter<WyqMyScoreEntity.ListBean.RecordListBean, BaseViewHolder> {
    private Context context;

    public WyqMyScoreAdapter(Context context, List<WyqMyScoreEntity.ListBean.RecordListBean> data) {
        // Only the layout id and data go to the base adapter. The context is kept in a field.
        super(R.layout.layout_wyq_my_score, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper,  WyqMyScoreEntity.ListBean.RecordListBean item) {
        // tv_content comes from the org.obvaren.upload R class and the other ids from this app's
        // R. All three must exist in layout_wyq_my_score.
        TextView tvContent = helper.getView(org.obvaren.upload.R.id.tv_content);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvScore = helper.getView(R.id.tv_score);

        tvContent.setText(item.getTitle());
        tvTime.setText(item.getCtime());
        // The score is shown exactly as returned, with no unit appended.
        tvScore.setText(item.getScore());

    }

}
