/*
 * Base RecyclerView adapter for lists that use a single row layout. The constructor and setNewData
 * store the list, using an empty one in place of null. onCreateViewHolder inflates mLayoutResId
 * for every holder. onBindViewHolder passes the holder, item and position to the subclass's
 * convert, then sets the row click. The protected helpers give convert code logging, toasts, image
 * loading and activity starts through mContext.
 */
package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.common.ImageLoad;

import org.obvaren.utilslibrary.Loger;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout: subclasses fill a row in convert, and a tap on a row
 * goes to the OnRecyclerViewItemClickListener with its position.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        // null becomes an empty list, so getItemCount and onBindViewHolder can use mData without a
        // null check.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Rebinds every visible row with the new list.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout's own params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
        if (onRecyclerViewItemClickListener != null) {
            // The click listener is set after convert, so it replaces any click listener convert
            // put on itemView. It reads the position at tap time, not bind time, so a row moved
            // since binding reports where it is now. Rows bound before a listener was set get one
            // only when they are bound again.
            holder.itemView.setOnClickListener(v ->
                    onRecyclerViewItemClickListener.onItemClick(v, holder.getAdapterPosition()));
        }
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    // ---- the screens' helpers, for the rows ----

    protected void Log(Object text) {
        // Logs only when MyApplication.isLog is on; concatenating with "" turns a null argument
        // into the text "null".
        if (MyApplication.isLog) Loger.e("" + text);
    }

    protected void Toast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(mContext).displayImage(imageView, url);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // The bundle is optional; when it is null the activity starts with no extras.
        if (bundle != null) intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
