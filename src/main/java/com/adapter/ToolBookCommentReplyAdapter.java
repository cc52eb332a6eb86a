/*
 * Shows the replies of a book comment as list rows, one inflated row per ReplyBean. getView builds
 * a fresh row and holder on every call and fills the avatar, name, time and content from the bean
 * at that index. It also styles the last row differently from the rest. The list is held by
 * reference, so its current size drives getCount.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.BookCommentReplyEntity;
import com.dorvifen.widget.SuperImageView;

import java.util.List;

import org.obvaren.valvofen.R;

public class ToolBookCommentReplyAdapter extends BaseAdapter {
    private Context context;
    private List<BookCommentReplyEntity.ListBean.CommentBean.ReplyBean> list;

    public ToolBookCommentReplyAdapter(Context context, List<BookCommentReplyEntity.ListBean.CommentBean.ReplyBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the reply bean, so callers of getItem get an
        // Integer equal to position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is replaced by a new inflation on every call, so no row is reused, and the
        // tag set below is not read back here.
        ViewHolder holder = new ViewHolder();
        convertView = View.inflate(context, R.layout.list_tool_book_reply_item, null);
        holder.imageView = convertView.findViewById(R.id.avatar);
        holder.userA = convertView.findViewById(R.id.userA);
        holder.time = convertView.findViewById(R.id.time);
        holder.content = convertView.findViewById(R.id.content);
        holder.linebottom = convertView.findViewById(R.id.linebottom);
        holder.viewbottom = convertView.findViewById(R.id.viewbottom);
        convertView.setTag(holder);
        BookCommentReplyEntity.ListBean.CommentBean.ReplyBean bean = list.get(position);
        // Only the final row hides linebottom and shows viewbottom; earlier rows keep whatever
        // visibility the layout declares. With three replies, only position 2 takes this branch.
        if (position == getCount() - 1) {
            holder.linebottom.setVisibility(View.GONE);
            holder.viewbottom.setVisibility(View.VISIBLE);
        }
        holder.userA.setText(bean.getUsername());
        // An empty company name colours the name dark and any other value uses the home colour; a
        // null company name throws here.
        if (bean.getCompany_name().equals("")) {
            holder.userA.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        } else {
            holder.userA.setTextColor(context.getResources().getColor(R.color.app_home_color));
        }
        holder.imageView.loadImageDefault(bean.getHead_pic());
        holder.time.setText(bean.getCtime());
        holder.content.setText(bean.getContent());
        return convertView;
    }

    class ViewHolder {
        private SuperImageView imageView;
        private TextView userA, time, content;
        private View linebottom, viewbottom;
    }
}
