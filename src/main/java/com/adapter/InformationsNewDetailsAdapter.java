/*
 * Binds each comment row with a nested ReplyAdapter for its replies, and sends praise, unpraise
 * and delete requests through InformationsModel, which answers through onRefeshs with a type code
 * and a position. Praise taps send the layout position, which counts header rows, so onRefeshs
 * subtracts the header count for types 1 and 2. A delete tap stores a data index in mInt and opens
 * the dialog; onDialogOkClick sends that index, and type 3 removes the row.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.entity.InformationDetailsEntity;
import com.telbelix.model.InformationsModel;
import com.telbelix.view.IDialogTool;
import com.telbelix.view.IInformationsRefesh;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The comments under a news article, below the article header: avatar, name, text, time, praise
 * and reply counts, the commenter's own delete link and the replies. Praises and deletes go through
 * InformationsModel, whose replies come back to onRefeshs; a delete is confirmed first.
 */
public class InformationsNewDetailsAdapter extends BaseQuickAdapter<InformationDetailsEntity.ListBean.CommentBean,
        BaseViewHolder> implements IInformationsRefesh, IDialogTool {
    private final Context mContext;
    private final InformationsModel mModel;
    /**
     * The confirmation dialog; its OK and cancel buttons call back into this adapter through
     * IDialogTool.
     */
    private final DialogTool mDialogTool;
    /**
     * Data index of the comment awaiting deletion, set by the last delete tap.
     */
    private int mInt;

    public InformationsNewDetailsAdapter(Context context, List<InformationDetailsEntity.ListBean.CommentBean> data) {
        super(R.layout.rv_tool_book_details_comment_item, data);
        this.mContext = context;
        mDialogTool = new DialogTool(mContext, this);
        mModel = new InformationsModel(mContext, this);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InformationDetailsEntity.ListBean.CommentBean item) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageLoad.glideLoader(mContext, ivHead, item.getHead_pic(), 4);
        ImageView ivPraise = holder.getView(R.id.ivPraise);
        ClickShowMoreLayout content = holder.getView(R.id.item_text_field);
        content.setText(item.getContent());
        content.setmClickTextBackgroundColor();
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tvTime, item.getCtime());
        holder.setText(R.id.tvCommentCount, item.getReply_count());
        holder.setText(R.id.tvPraiseCount, item.getPraise_count());
        // The praise icon is filled only for code "40008"; any other code, null included, shows
        // the empty icon.
        ivPraise.setBackgroundResource("40008".equals(item.getPraise_code())
                ? R.mipmap.ic_tool_book_praise_true : R.mipmap.ic_tool_book_praise_false);
        TextView tvDelete = holder.getView(R.id.tvDelete);
        // The delete link shows only when the comment's delete code equals this value. Otherwise
        // it is gone rather than invisible, so it takes no space.
        tvDelete.setVisibility("40010".equals(item.getDelect_code()) ? View.VISIBLE : View.GONE);

        RecyclerView rv = holder.getView(R.id.rv_reply_comment);
        // Each bind gives the nested list a new layout manager and a new ReplyAdapter over this
        // comment's replies, so a recycled row never shows the previous comment's replies.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new ReplyAdapter(item.getReply()));
        rv.setVisibility(item.getReply() != null && item.getReply().size() > 0 ? View.VISIBLE : View.GONE);

        ivPraise.setOnClickListener(v -> {
            // "40007" is not praised yet, "40008" praised; the position counts the header row.
            if (UserUntil.isLogin(mContext)) {
                if ("40007".equals(item.getPraise_code())) {
                    mModel.praiseAdd(item.getComment_id(), holder.getLayoutPosition());
                } else if ("40008".equals(item.getPraise_code())) {
                    mModel.praiseDel(item.getComment_id(), holder.getLayoutPosition());
                }
            }
        });
        tvDelete.setOnClickListener(v -> {
            // Adapter position minus header rows gives the index into getData(); with one header,
            // for example, the row at adapter position 3 is data index 2.
            mInt = holder.getAdapterPosition() - getHeaderLayoutCount();
            // Nothing is deleted yet. The request waits for the dialog's OK, which reads mInt, so
            // a second delete tap before OK replaces the target.
            mDialogTool.dialogSingleBtnShow(mContext.getString(R.string.tips_tips), mContext.getString(R.string.tips_delete));
        });
    }

    @Override
    public void onDialogOkClick() {
        // Sends the stored data index along with the comment id; for type 3, onRefeshs passes the
        // position straight to remove with no header subtraction.
        mModel.commentDel(getData().get(mInt).getComment_id(), mInt);
    }

    @Override
    public void onDialogCancelClick() {
    }

    @Override
    public void onRefeshs(int type, int position) {
        if (type == 1) {
            // Praise callbacks carry the layout position sent from the tap, so the header count is
            // taken off to reach the data index.
            InformationDetailsEntity.ListBean.CommentBean bean = getData().get(position - getHeaderLayoutCount());
            bean.setPraise_code("40008");
            // The count is kept as text: it is parsed, raised by one and turned back into a
            // string, so a non-numeric count throws NumberFormatException.
            bean.setPraise_count(Integer.parseInt(bean.getPraise_count()) + 1 + "");
            notifyDataSetChanged();
        } else if (type == 2) {
            InformationDetailsEntity.ListBean.CommentBean bean = getData().get(position - getHeaderLayoutCount());
            bean.setPraise_code("40007");
            bean.setPraise_count(Integer.parseInt(bean.getPraise_count()) - 1 + "");
            notifyDataSetChanged();
        } else if (type == 3) {
            // The position is used as a data index for the base adapter's remove.
            remove(position);
        }
    }

    /**
     * The replies under one comment: avatar, name, text and time.
     */
    private class ReplyAdapter extends BaseQuickAdapter<InformationDetailsEntity.ListBean.CommentBean.ReplyBean, BaseViewHolder> {

        ReplyAdapter(List<InformationDetailsEntity.ListBean.CommentBean.ReplyBean> list) {
            super(R.layout.rv_tool_book_comment_reply_item, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, InformationDetailsEntity.ListBean.CommentBean.ReplyBean item) {
            ImageLoad.getInstance().displayImage(mContext, holder.getView(R.id.iv_head), item.getHead_pic());
            holder.setText(R.id.tv_name, item.getUsername());
            ClickShowMoreLayout content = holder.getView(R.id.tv_content);
            content.setmClickTextBackgroundColor();
            content.setText(item.getContent());
            holder.setText(R.id.tv_time, item.getCtime());
        }
    }
}
