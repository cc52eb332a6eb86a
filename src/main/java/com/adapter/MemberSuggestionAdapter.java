/*
 * Shows one feedback entry per row with its content, two time fields and a reply. It implements
 * LoadMoreModule so that the BRVAH adapter supports appending further pages.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.entity.MemberSuggestionEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class MemberSuggestionAdapter extends BaseQuickAdapter<MemberSuggestionEntity.ListBean, BaseViewHolder> implements LoadMoreModule {

    public MemberSuggestionAdapter(Context context, List<MemberSuggestionEntity.ListBean> data) {
        super(R.layout.rv_member_suggestion_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberSuggestionEntity.ListBean listBean) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing this row's view for
        // another entry.
        baseViewHolder.setIsRecyclable(false);
        LinearLayout reply = baseViewHolder.getView(R.id.ll_reply);
        baseViewHolder.setText(R.id.tv_content, listBean.getContent());
        baseViewHolder.setText(R.id.tv_addtime, listBean.getAddtime());
        baseViewHolder.setText(R.id.tv_reply, listBean.getReply());
        baseViewHolder.setText(R.id.tv_time, listBean.getTime());
        // The reply block is shown only when the reply text is non-empty. getReply() must not be
        // null, because isEmpty is called on it.
        if (!listBean.getReply().isEmpty()) {
            reply.setVisibility(View.VISIBLE);
        } else {
            reply.setVisibility(View.GONE);
        }

    }
}
