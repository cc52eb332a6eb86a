/*
 * Binds each reply under a book comment into a RecyclerView row through the quick adapter base
 * class, which calls convert once per item being shown. convert looks up the avatar, name and
 * expandable content views and sets the content's click background. It then hands off to setView,
 * which adds the time and fills all four views from the ReplyBean.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.BookDetailsEntity;
import com.dorvifen.widget.ClickShowMoreLayout;

import java.util.List;

import org.obvaren.valvofen.R;

public class ToolBookCommentReplyDetailsReplyAdapter extends BaseQuickAdapter<BookDetailsEntity.ListBean.CommentBean.ReplyBean, BaseViewHolder> {
    private Context mContext;

    public ToolBookCommentReplyDetailsReplyAdapter(Context context, List<BookDetailsEntity.ListBean.CommentBean.ReplyBean> list) {
        super(R.layout.rv_tool_book_comment_reply_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookDetailsEntity.ListBean.CommentBean.ReplyBean item) {
        ImageView imageView = holder.getView(R.id.iv_head);
        TextView textView = holder.getView(R.id.tv_name);
        ClickShowMoreLayout clickContent = holder.getView(R.id.tv_content);
        // Applied on every bind, before setView sets the content text.
        clickContent.setmClickTextBackgroundColor();
        setView(holder, item, imageView, textView, clickContent);
    }

    private void setView(BaseViewHolder holder, BookDetailsEntity.ListBean.CommentBean.ReplyBean
            item, ImageView imageView, TextView textView, ClickShowMoreLayout
                                 clickContent) {
        TextView tv_time = holder.getView(R.id.tv_time);
        // The avatar is loaded through the shared ImageLoad instance, using the context passed to
        // the constructor.
        ImageLoad.getInstance().displayImage(mContext, imageView, item.getHead_pic());
        textView.setText(item.getUsername());
        clickContent.setText(item.getContent());
        tv_time.setText(item.getCtime());
    }
}
