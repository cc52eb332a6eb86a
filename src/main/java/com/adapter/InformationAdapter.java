/*
 * A plain RecyclerView adapter for a news list: it inflates one row layout and fills it from the
 * item at the bound position. When a listener has been set, it passes on taps and long presses
 * with the row's layout position. MyViewHolder looks up the views once, so each bind only sets
 * text, image and visibility.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.ImageLoad;
import com.entity.InformationEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * One news row per item of a category's list: title, short title, time, comment count and the
 * first picture (no picture hides the picture).
 */
public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.MyViewHolder> {

    public interface OnItemClickLitener {
        void OnItemClick(View v, int position);

        void OnItemLongClick(View v, int position);
    }

    private final Context context;
    private final List<InformationEntity.ListBean.NewslistBean> mList;
    /**
     * Null until setOnItemClickLitener is called; rows bound before then get no click handlers.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public InformationAdapter(Context context, List<InformationEntity.ListBean.NewslistBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_news_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        InformationEntity.ListBean.NewslistBean item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        // A null short title and an empty one both show as an empty line.
        holder.tvShortTitle.setText(TextUtils.isEmpty(item.getShort_title()) ? "" : item.getShort_title());
        holder.tvTime.setText(item.getAddtime());
        holder.tvNumber.setText(item.getComment_count());
        // Only the first picture is shown. A null or empty picture list hides the image, so the
        // text takes its place.
        if (item.getImage() != null && item.getImage().size() > 0) {
            holder.ivImage.setVisibility(View.VISIBLE);
            new ImageLoad(context).displayImage(holder.ivImage, item.getImage().get(0));
        } else {
            holder.ivImage.setVisibility(View.GONE);
        }
        if (mOnItemClickLitener != null) {
            // The layout position is read when the tap happens rather than at bind time, so it
            // stays correct after items move.
            holder.itemView.setOnClickListener(v -> mOnItemClickLitener.OnItemClick(holder.itemView, holder.getLayoutPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickLitener.OnItemLongClick(holder.itemView, holder.getLayoutPosition());
                // Returning false leaves the long press unconsumed, so on release Android also
                // runs the view's click, and OnItemClick follows OnItemLongClick.
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mList == null ? 0 : mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle, tvShortTitle, tvTime, tvNumber;

        MyViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvShortTitle = itemView.findViewById(R.id.tv_short_title);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }
}
