// Stand-in for the com.cjj MaterialRefreshLayout library (not served by any registry).
// Here it is a small FrameLayout around one content view: pulling down while the content is at
// its top calls the listener's onRefresh, pulling up while it is at its bottom (with load-more
// on) calls onRefreshLoadMore. autoRefresh() and autoRefreshLoadMore() are what the gesture
// calls. It draws no material wave or progress circle. It is not the library.
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {

    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private int[] progressColors;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean dragging;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setProgressColors(int[] colors) {
        this.progressColors = colors;
    }

    /** Starts a refresh as a pull-down would: the listener's onRefresh is called now. */
    public void autoRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        if (listener != null) listener.onRefresh(this);
    }

    /** Starts a load-more as a pull-up would, when load-more is on. */
    public void autoRefreshLoadMore() {
        if (!loadMore || refreshing || loadingMore) return;
        loadingMore = true;
        if (listener != null) listener.onRefreshLoadMore(this);
    }

    public void finishRefresh() {
        refreshing = false;
        resetContent();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        resetContent();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void resetContent() {
        View c = content();
        if (c != null) c.setTranslationY(0);
    }

    private boolean canPull(float dy) {
        View c = content();
        if (dy > 0) return c == null || !c.canScrollVertically(-1);
        return loadMore && (c == null || !c.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!refreshing && !loadingMore && Math.abs(dy) > touchSlop && canPull(dy)) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !refreshing && !loadingMore && Math.abs(dy) > touchSlop && canPull(dy)) dragging = true;
                if (dragging && content() != null) content().setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    resetContent();
                    if (dy >= triggerDistance) autoRefresh();
                    else if (dy <= -triggerDistance) autoRefreshLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                resetContent();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
