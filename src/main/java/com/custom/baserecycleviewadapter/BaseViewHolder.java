/*
 * Keeps each row's child views in a SparseArray keyed by id, so a view is searched for once per
 * holder. It also offers setters that return the holder, so calls can be chained.
 */
package com.custom.baserecycleviewadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's views, looked up once by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // An id not found is stored as null, which get also returns, so that id is searched again
        // on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The type is taken from the caller's assignment. A view of another type fails with
        // ClassCastException where the caller assigns it.
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets a text colour (a colour value, as in BRVAH). */
    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }
}
