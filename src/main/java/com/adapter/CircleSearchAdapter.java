package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.base.BaseCommonAdapter;
import com.entity.CircleListEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * Search results for circle posts: the poster's avatar and name, the text, the first picture (when
 * there is one) and the time per row.
 */
public class CircleSearchAdapter extends BaseCommonAdapter<CircleListEntity.ListBean> {

    public CircleSearchAdapter(Context context, List<CircleListEntity.ListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewolder holder, CircleListEntity.ListBean item, int pos) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageView ivImage = holder.getView(R.id.ivImage);
        LoadImage(ivHead, item.getLogo());
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, item.getCtime());
        if (item.getImage() != null && item.getImage().size() > 0) {
            ivImage.setVisibility(View.VISIBLE);
            LoadImage(ivImage, item.getImage().get(0));
        } else {
            ivImage.setVisibility(View.GONE);
        }
    }
}
