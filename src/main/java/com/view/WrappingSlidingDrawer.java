/*
 * Measures a SlidingDrawer from its two children when the parent does not fix both sides. The
 * constructor reads the orientation and topOffset attributes once. onMeasure then measures the
 * handle, gives the content whatever room is left along the drawer's axis, and adds the two sizes
 * plus topOffset. When both specs are exact, or either child is missing, SlidingDrawer's own
 * measure is used instead.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * A SlidingDrawer that may be wrap_content: it is as tall (or, when horizontal, as wide) as its
 * handle plus its content, instead of requiring an exact size. Opening and closing are reported
 * to the drawer's open and close listeners as usual.
 */
@SuppressWarnings("deprecation")
public class WrappingSlidingDrawer extends SlidingDrawer {

    private final boolean vertical;
    private final int topOffset;

    public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrappingSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
        // A missing orientation attribute counts as vertical, because ORIENTATION_VERTICAL is the
        // default passed here.
        vertical = a.getInt(0, ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
        a.recycle();
        a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.topOffset});
        // topOffset is added into the measured size, so it is read here in pixels; it is 0 when
        // the attribute is not set.
        topOffset = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        View handle = getHandle();
        View content = getContent();
        if (handle == null || content == null || (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        if (vertical) {
            // Example: AT_MOST 800 px, a 60 px handle and a 20 px topOffset give the content
            // AT_MOST 720; content that measures 300 px makes the drawer 380 px tall. Math.max
            // keeps the size from going negative when the handle alone fills the space, and an
            // UNSPECIFIED spec stays unbounded.
            int contentHeightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - handle.getMeasuredHeight() - topOffset),
                    heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            content.measure(widthMeasureSpec, contentHeightSpec);
            height = handle.getMeasuredHeight() + topOffset + content.getMeasuredHeight();
            width = Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
            // Across the axis an exact width is kept; otherwise the wider of the two children
            // decides.
            if (widthMode == MeasureSpec.EXACTLY) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            }
        } else {
            int contentWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - handle.getMeasuredWidth() - topOffset),
                    widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            content.measure(contentWidthSpec, heightMeasureSpec);
            width = handle.getMeasuredWidth() + topOffset + content.getMeasuredWidth();
            height = Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
            // The horizontal case mirrors the vertical one: the widths add up along the axis, and
            // an exact height across it is kept.
            if (heightMode == MeasureSpec.EXACTLY) {
                height = MeasureSpec.getSize(heightMeasureSpec);
            }
        }
        setMeasuredDimension(width, height);
    }
}
