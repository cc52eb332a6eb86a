/*
 * Lays the adapter's items out left to right at their measured widths and scrolls them sideways by
 * moving this view's own scroll offset. A data change or a new adapter rebuilds the whole item
 * list. Each layout re-adds the items as children in position order and records the content width
 * that bounds scrolling. Touches go to the GestureDetector: drags move the offset directly, flings
 * run the OverScroller that computeScroll steps, and taps are matched to the child under the
 * finger. Every scroll position passes through clamp, which keeps it between 0 and maxScroll.
 */
package com.custom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that lays its adapter's items out in one row and scrolls sideways (drag and fling).
 * A tap on an item reaches the OnItemClickListener.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final List<View> items = new ArrayList<>();
    /**
     * Width of all items plus horizontal padding, set in onLayout; it is 0 before the first
     * layout, so until then every scroll clamps to 0.
     */
    private int contentWidth;
    private final OverScroller scroller;
    private final GestureDetector detector;
    private final int touchSlop;
    private float downX, downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontialListView(Context context) {
        this(context, null);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current one, so it is positive when the
                // finger moves left; adding it moves the content along with the finger.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a finger moving right must lower the offset; the
                // fling is bounded to 0..maxScroll.
                scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Hit rects are in content coordinates, so the scroll offset is added to the touch
                // x. Example: a tap at x 50 with scroll 120 hits the child spanning 100..220.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY();
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        int position = items.indexOf(child);
                        performItemClick(child, position, adapter.getItemId(position));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Clearing first means views from the previous adapter are never offered as convert views
        // to the new one.
        items.clear();
        rebuild();
    }

    private void rebuild() {
        // Views of the same position are handed back to the adapter for reuse.
        List<View> old = new ArrayList<>(items);
        items.clear();
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View convert = i < old.size() ? old.get(i) : null;
                items.add(adapter.getView(i, convert, this));
            }
        }
        // The item count may have shrunk, so the offset is clamped again; contentWidth is
        // refreshed only by the layout that requestLayout schedules.
        scrollTo(clamp(getScrollX()), 0);
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(clamp(getChildAt(position).getLeft()), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int childHeightSpec = heightMode == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        for (View item : items) {
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            // Only a positive width in the layout params is honoured; WRAP_CONTENT and
            // MATCH_PARENT both let the item be as wide as its content.
            int widthSpec = item.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(item.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            item.measure(widthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, item.getMeasuredHeight());
        }
        // Example: AT_MOST 200, padding 10 and 10, tallest item 150 gives 170; tallest 250 gives
        // 270, capped to 200.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : maxHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        removeAllViewsInLayout();
        int x = getPaddingLeft();
        for (View item : items) {
            addViewInLayout(item, -1, item.getLayoutParams(), true);
            // Example: left padding 8 and widths 100 and 120 place items at 8..108 and 108..228;
            // with right padding 8, contentWidth becomes 236.
            item.layout(x, getPaddingTop(), x + item.getMeasuredWidth(), getPaddingTop() + item.getMeasuredHeight());
            x += item.getMeasuredWidth();
        }
        contentWidth = x + getPaddingRight();
        scrollTo(clamp(getScrollX()), 0);
    }

    private int maxScroll() {
        // Example: content 236 wide in a view 200 wide can scroll 36; content narrower than the
        // view gives 0.
        return Math.max(0, contentWidth - getWidth());
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(maxScroll(), x));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(clamp(scroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The detector must see the down event so it can stop a fling and later compute
                // scrolls once this view takes over; returning false still lets children get taps.
                detector.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Takes over only when the sideways travel passes the touch slop and exceeds the
                // vertical travel; the parent is then told not to steal the gesture.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
