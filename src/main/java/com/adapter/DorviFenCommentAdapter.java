/*
 * A ListView adapter for a post's comments. getView inflates a row once, keeps its views in a
 * ViewHolder tag, and on reuse rebinds the avatar, name, time and text from the bean at that
 * position.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvifen.widget.SuperImageView;
import com.entity.DorviFenItemEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The comments under a circle post's detail: avatar, name, time and text; a reply names the
 * comment's author it answers.
 */
public class DorviFenCommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<DorviFenItemEntity.CommentBean> mList;

    public DorviFenCommentAdapter(Context context, List<DorviFenItemEntity.CommentBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, though getItem and getView still index into the list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so the layout params of the XML root are not
            // applied.
            convertView = View.inflate(mContext, R.layout.item_friend_cicle_comment, null);
            holder = new ViewHolder();
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.nick = convertView.findViewById(R.id.nick);
            holder.time = convertView.findViewById(R.id.create_time);
            holder.content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its holder and skips the findViewById lookups.
            holder = (ViewHolder) convertView.getTag();
        }
        DorviFenItemEntity.CommentBean bean = mList.get(position);
        holder.avatar.loadImageDefault(bean.getHead_pic());
        holder.nick.setText(bean.getUsername());
        holder.time.setText(bean.getCtime());
        // With no reply target, the text is the content alone; otherwise it is the reply prefix
        // string, the replied-to name, ": " and then the content.
        if (TextUtils.isEmpty(bean.getReply_username())) {
            holder.content.setText(bean.getContent());
        } else {
            holder.content.setText(mContext.getString(R.string.reply) + bean.getReply_username() + ": " + bean.getContent());
        }
        return convertView;
    }

    private static class ViewHolder {
        SuperImageView avatar;
        TextView nick;
        TextView time;
        TextView content;
    }
}
