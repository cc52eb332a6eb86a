/*
 * A RecyclerView adapter that inflates mLayoutId for every row and hands each row to convert with
 * its item and position. Clicks and long clicks are forwarded to one OnItemClickLitener, if set.
 * CommonViewolder caches looked-up views by id and offers chained setters for text and images, so
 * convert can fill a row without repeated findViewById calls.
 */
package com.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.ImageLoad;

import java.util.List;

/**
 * A RecyclerView adapter of one row layout with tap and long-tap listeners; subclasses fill a row
 * in convert.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseCommonAdapter.CommonViewolder> {

    protected Context context;
    protected List<T> mList;
    protected int mLayoutId;
    private OnItemClickLitener onItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public static class CommonViewolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public CommonViewolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked. The type the caller expects must match the view under that id, or
         * a ClassCastException is raised where the result is used.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }

        public CommonViewolder setText(int viewId, CharSequence text) {
            android.widget.TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public CommonViewolder setLoadImage(int viewId, String url) {
            ImageView view = getView(viewId);
            new ImageLoad(itemView.getContext()).displayImage(view, url);
            return this;
        }
    }

    public BaseCommonAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.mList = list;
        this.mLayoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.onItemClickLitener = listener;
    }

    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(context).displayImage(imageView, url);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CommonViewolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewolder(LayoutInflater.from(context).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommonViewolder holder, int position) {
        // convert runs before the listeners are attached. Listeners are only set when one is
        // registered at bind time, so only rows bound after setOnItemClickLitener respond to taps.
        convert(holder, mList.get(position), position);
        if (onItemClickLitener != null) {
            // getAdapterPosition is read at tap time, so taps after inserts or removals report the
            // current index. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener(v -> onItemClickLitener.onItemClick(v, holder.getAdapterPosition()));
            holder.itemView.setOnLongClickListener(v -> {
                onItemClickLitener.onItemLongClick(v, holder.getAdapterPosition());
                // Returning true consumes the long tap, so the plain click does not fire as well.
                return true;
            });
        }
    }

    public abstract void convert(CommonViewolder holder, T item, int pos);
}
