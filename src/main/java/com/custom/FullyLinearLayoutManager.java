package com.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list manager for a RecyclerView placed inside a scroll view. When the list's height
 * is not fixed, it measures every row and makes the list as tall as all of them, so every row
 * shows and the outer view does the scrolling. A list with a fixed height behaves as usual.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || getOrientation() != VERTICAL) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < state.getItemCount(); i++) {
            height += measureRow(recycler, i, widthSpec, getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), fit(height, heightSpec));
    }

    /**
     * Measures the row at position as the list would lay it out and gives its height with margins
     * and decorations.
     */
    int measureRow(RecyclerView.Recycler recycler, int position, int widthSpec, int usedWidth) {
        View view = recycler.getViewForPosition(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                usedWidth + params.leftMargin + params.rightMargin + insets.left + insets.right, params.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                0, params.height);
        view.measure(childWidthSpec, childHeightSpec);
        int height = view.getMeasuredHeight() + params.topMargin + params.bottomMargin + insets.top + insets.bottom;
        recycler.recycleView(view);
        return height;
    }

    static int fit(int height, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            return Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        return height;
    }
}
