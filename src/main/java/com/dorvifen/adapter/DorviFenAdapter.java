/*
 * Adapter for the circle feed. Every row inflates item_friend_cicle, and every holder gets its own
 * new DorviFenItemDelegate built on the activity. On bind, the row's delegate receives the shared
 * presenter and then fills the row's views from the entity at that position. A tap sends the row's
 * current adapter position to the OnItemClickListener.
 */
package com.dorvifen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.viewholder.DorviFenItemDelegate;
import com.entity.DorviFenItemEntity;

import java.util.List;

import org.obvaren.valvofen.R;

/**
 * The circle feed's rows. Each row keeps its own delegate, which stays tied to that row's views.
 */
public class DorviFenAdapter extends RecyclerView.Adapter<DorviFenAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Activity mContext;
    private List<DorviFenItemEntity> mList;
    private DynamicPresenterImpl mPresenter;
    private OnItemClickListener mListener;

    public DorviFenAdapter(Activity context, List<DorviFenItemEntity> list, DynamicPresenterImpl presenter) {
        mContext = context;
        // The list is stored as given; null is allowed and shows no rows.
        mList = list;
        mPresenter = presenter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<DorviFenItemEntity> list) {
        mList = list;
        // Rebinds every visible row from the replaced list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_cicle, parent, false);
        // A delegate is made once per holder and reused each time that holder is bound to another
        // item.
        return new ViewHolder(view, new DorviFenItemDelegate(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The presenter is set on every bind, before onBindData, so the delegate has it while
        // filling the row.
        holder.delegate.setPresenter(mPresenter);
        holder.delegate.onBindData(position, holder.itemView, mList.get(position), 0);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The position is read at tap time. NO_POSITION, for a row no longer in the data, is
            // skipped, and so is a tap with no listener set.
            if (mListener != null && pos != RecyclerView.NO_POSITION) mListener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DorviFenItemDelegate delegate;

        ViewHolder(View itemView, DorviFenItemDelegate delegate) {
            super(itemView);
            this.delegate = delegate;
        }
    }
}
