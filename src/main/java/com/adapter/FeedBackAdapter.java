/*
 * Binds a list of section groups with one row per inner list. Each row hosts a nested RecyclerView
 * driven by a new FeedBackItemAdapter, which receives the group and the row position. The mAdapter
 * field keeps only the adapter from the most recent bind.
 */
package com.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FeedBackEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class FeedBackAdapter extends BaseQuickAdapter<List<FeedBackEntity.ListBean.SectionBean>> {

    private Context mContext;
    private FeedBackItemAdapter mAdapter = null;

    public FeedBackAdapter(Context context, List<List<FeedBackEntity.ListBean.SectionBean>> list) {
        super(context, R.layout.feedback_item, list);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, List<FeedBackEntity.ListBean.SectionBean> section, int position) {
        final RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recycleView);
        // A new layout manager and a new adapter are set on every bind, so the nested list is
        // rebuilt whenever its row is bound.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FeedBackItemAdapter(mContext, section, position);
        mRecyclerView.setAdapter(mAdapter);
    }


}
