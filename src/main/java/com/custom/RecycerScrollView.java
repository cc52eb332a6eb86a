/*
 * ScrollView that intercepts vertical drags before its child lists can consume them, so the page
 * scrolls as one. It also forwards scroll changes to an optional listener, as MyScrollView does.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView for pages that hold lists: it takes over vertical drags from the lists inside it,
 * so the whole page scrolls, and reports scroll position changes to its listener.
 */
public class RecycerScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;
    private final int touchSlop;
    private float downY;

    public RecycerScrollView(Context context) {
        this(context, null);
    }

    public RecycerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // The down event still goes to ScrollView so it sees where the gesture starts;
            // returning false leaves taps to the children.
            super.onInterceptTouchEvent(ev);
            return false;
        }
        // Only vertical travel is checked. Example: with a slop of 8, a drag of 10 px down is
        // taken over even if it also moved sideways.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Called after ScrollView has handled the change; a null listener means nothing is
        // reported.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
