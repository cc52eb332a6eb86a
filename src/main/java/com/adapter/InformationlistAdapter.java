/*
 * Supplies news rows to a BaseAdapter subclass from a list of news items, showing the title, short
 * title, comment count, collect code, time and first image. Each getView call inflates a new row
 * and a new ViewHolder instead of reusing convertView, and stores the holder as the view's tag.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.InformationEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class InformationlistAdapter extends BaseAdapter {
    private List<InformationEntity.ListBean.NewslistBean> mData;

    public InformationlistAdapter(Context context, List<InformationEntity.ListBean.NewslistBean> data) {
        // Hands the context to the base class; getView uses the resulting context field to inflate
        // rows.
        super.BaseAdapter(context);
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is its position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = new ViewHolder();
        View view = View.inflate(context, R.layout.recycler_information_item, null);
        mHolder.mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
        mHolder.mTvTitleaSsistant = (TextView) view.findViewById(R.id.tvTitleaSsistant);
        mHolder.mTvComment = (TextView) view.findViewById(R.id.tvComment);
        mHolder.mTvCollectfalse = (TextView) view.findViewById(R.id.tvCollectfalse);
        mHolder.mTvTime = (TextView) view.findViewById(R.id.tvTime);
        mHolder.mImageView = (ImageView) view.findViewById(R.id.ivImage);
        view.setTag(mHolder);
        InformationEntity.ListBean.NewslistBean newslistBean = mData.get(position);
        mHolder.mTvTitle.setText(newslistBean.getTitle());
        mHolder.mTvTitleaSsistant.setText(newslistBean.getShort_title());
        mHolder.mTvComment.setText(newslistBean.getComment_count());
        // The raw collect code string is shown as the text.
        mHolder.mTvCollectfalse.setText(newslistBean.getCollect_code());
        mHolder.mTvTime.setText(newslistBean.getAddtime());
        // Items without an image leave the image view empty.
        if (!newslistBean.getImage().isEmpty()) {
            // Only the first entry of the image list is shown, cast to a String.
            LoadImage(mHolder.mImageView, (String) newslistBean.getImage().get(0));
        }
        return view;
    }

    class ViewHolder {
        private TextView mTvTitle;
        private TextView mTvTitleaSsistant;
        private TextView mTvComment;
        private TextView mTvCollectfalse;
        private TextView mTvTime;
        private ImageView mImageView;
    }
}
