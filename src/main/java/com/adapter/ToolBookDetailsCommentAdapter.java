/*
 * Lists the comments on a book, each with its own nested list of replies, a praise toggle, reply
 * and praise counts and an optional delete action. Clicks go to ToolBookModel, which is built with
 * this adapter and reports back through onRefresh with a type code: 1 after a praise is added, 2
 * after one is removed and 3 after a delete. Deleting is a three-step sequence that shares mInt:
 * the delete click records the index and shows a confirm dialog, onDialogOkClick sends that index
 * to the model, and onRefresh type 3 removes the same index.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityToolBookCommentReply;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.entity.BookDetailsEntity;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.telbelix.model.ToolBookModel;
import com.telbelix.view.IDialogTool;
import com.telbelix.view.IToolBookRefresh;

import java.util.List;

import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;

public class ToolBookDetailsCommentAdapter extends BaseQuickAdapter<BookDetailsEntity.ListBean.CommentBean,
        BaseViewHolder> implements IToolBookRefresh, IDialogTool {
    /**
     * Reassigned on every bind, so it only refers to the reply adapter of the most recently bound
     * row.
     */
    private ToolBookCommentReplyDetailsReplyAdapter mAdapter = null;
    private Context mContext;
    private ToolBookModel mModel = null;
    private DialogTool mDialogTool = null;
    /**
     * Data index of the comment picked for deletion. The delete click writes it, and
     * onDialogOkClick and onRefresh type 3 read it.
     */
    private int mInt;

    public ToolBookDetailsCommentAdapter(Context context, List<BookDetailsEntity.ListBean.CommentBean> data) {
        super(R.layout.rv_tool_book_details_comment_item, data);
        this.mContext = context;
        // Both helpers get this adapter as their callback, which is how dialog buttons and model
        // results reach onDialogOkClick and onRefresh.
        mDialogTool = new DialogTool(mContext, this);
        mModel = new ToolBookModel(mContext, this);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final BookDetailsEntity.ListBean.CommentBean item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImageLoad.glideLoader(mContext, iv_head, item.getHead_pic(), 4);
        final ImageView iv_praise = holder.getView(R.id.ivPraise);
        ClickShowMoreLayout clickShowMoreLayout = holder.getView(R.id.item_text_field);
        clickShowMoreLayout.setText(item.getContent());
        clickShowMoreLayout.setmClickTextBackgroundColor();
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_time = holder.getView(R.id.tvTime);
        TextView tv_delete = holder.getView(R.id.tvDelete);
        TextView tv_comment_count = holder.getView(R.id.tvCommentCount);
        TextView tv_praise_count = holder.getView(R.id.tvPraiseCount);
        RecyclerView rv = holder.getView(R.id.rv_reply_comment);
        // Each bind makes a new layout manager and a new reply adapter for the nested list,
        // showing item.getReply() for this comment.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ToolBookCommentReplyDetailsReplyAdapter(mContext, item.getReply());
        rv.setAdapter(mAdapter);
        setView(item, iv_praise, tv_name, tv_time, tv_delete, tv_comment_count, tv_praise_count);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the click is dropped; otherwise the
                // comment id goes to the reply screen under the key id.
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getComment_id());
                CommonUntil.StartActivity(mContext, ActivityToolBookCommentReply.class, bundle);
            }
        });
        iv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the user is not logged in. Code 40007 (the unpraised icon)
                // requests an add and 40008 (the praised icon) a removal; the layout position is
                // sent along so onRefresh can find the row.
                if (UserUntil.isLogin(mContext)) {
                    if (item.getPraise_code().equals("40007")) {
                        mModel.praiseAdd(item.getComment_id(), holder.getLayoutPosition());
                    } else if (item.getPraise_code().equals("40008")) {
                        mModel.praiseDel(item.getComment_id(), holder.getLayoutPosition());
                    }
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores one less than the adapter position, matching the position - 1 indexing in
                // onRefresh. A lone comment is always mapped to index 0.
                mInt = holder.getAdapterPosition() - 1;
                if (getData().size() == 1) {
                    mInt = 0;
                }
                mDialogTool.dialogSingleBtnShow(mContext.getString(R.string.tips_tips), mContext.getString(R
                        .string.tips_delete));
            }
        });
    }

    private void setView(BookDetailsEntity.ListBean.CommentBean item, ImageView iv_praise, TextView tv_name,
                         TextView tv_time,

                         TextView tv_delete, TextView tv_comment_count, TextView tv_praise_count) {
        // Praise codes other than 40007 and 40008 leave the icon background untouched. The same
        // holds for delete codes other than 40009 and 40010 below.
        if (item.getPraise_code().equals("40007")) {
            iv_praise.setBackgroundResource(R.mipmap.ic_tool_book_praise_false);
        } else if (item.getPraise_code().equals("40008")) {
            iv_praise.setBackgroundResource(R.mipmap.ic_tool_book_praise_true);
        }
        tv_name.setText(item.getUsername());
        tv_time.setText(item.getCtime());
        if (item.getDelect_code().equals("40009")) {
            tv_delete.setVisibility(View.GONE);
        } else if (item.getDelect_code().equals("40010")) {
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setText(mContext.getString(R.string.delete));
        }
        // reply_count must be a decimal integer string or parseInt throws. 1 to 999 show as is,
        // anything above shows "999+" (1200 gives "999+"), and zero or less shows no number.
        int commentCount = Integer.parseInt(item.getReply_count());
        if (commentCount > 0 && commentCount <= 999) {
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText(commentCount + "");
        } else if (commentCount > 999) {
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText("999+");
        } else {
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText("");
        }
        // The praise count uses the same parsing and 999+ banding as the reply count, so it must
        // also be a decimal integer string.
        int praiseCount = Integer.parseInt(item.getPraise_count());
        if (praiseCount > 0 && praiseCount <= 999) {
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText(praiseCount + "");
        } else if (praiseCount > 999) {
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText("999+");
        } else {
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText("");
        }
    }

    @Override
    public void onDialogOkClick() {
        // Relies on the mInt set by the most recent delete click; the model gets both the comment
        // id and that index.
        mModel.commentDel(getData().get(mInt).getComment_id(), mInt);
    }

    /**
     * For types 1 and 2, position is the layout position the praise click sent, and the data index
     * is position - 1. For example, praising the row at layout position 3 updates getData().get(2)
     * and turns a count of 5 into 6.
     */
    @Override
    public void onRefresh(int type, String str, int position) {
        Loger.e(getData());
        if (type == 1) {
            // The count is parsed, changed and stored back as a string. A full
            // notifyDataSetChanged rebinds every row, which also redraws the praise icon from the
            // new code.
            getData().get(position - 1).setPraise_code("40008");
            getData().get(position - 1).setPraise_count(Integer.valueOf(getData().get(position - 1)
                    .getPraise_count()) + 1 + "");
            notifyDataSetChanged();
        } else if (type == 2) {
            getData().get(position - 1).setPraise_code("40007");
            getData().get(position - 1).setPraise_count(Integer.valueOf(getData().get(position - 1)
                    .getPraise_count()) - 1 + "");
            notifyDataSetChanged();
        } else if (type == 3) {
            // A delete removes the index saved in mInt and ignores the position argument.
            remove(mInt);
            notifyDataSetChanged();
        }
    }

    /**
     * Cancelling the dialog does nothing, so mInt keeps its value until the next delete click.
     */
    @Override
    public void onDialogCancelClick() {
    }
}
