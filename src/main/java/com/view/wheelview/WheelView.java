/*
 * Keeps a single float, position, as the scroll state. Drags add to it directly, while flings and
 * settling feed it from an OverScroller through computeScroll. Both of these paths go through
 * setPosition, which clamps position and derives currentItem by rounding. The end of a touch or of
 * a scroller run calls justify, which animates the wheel onto currentItem's exact offset. onDraw
 * places each nearby item by its distance from position, and onMeasure sizes the view to
 * visibleItems rows.
 */
package com.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.view.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the items of its adapter scroll under a middle band, and the item in
 * the band is the current one. Dragging and flinging turn it; on release it settles on the nearest
 * item. Every change of the current item is reported to the changing listeners.
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Scroll position in pixels; item i sits in the band at i * itemHeight.
     */
    private float position = 0;
    /**
     * Set to 40 dp in pixels; the rows, the band and the rest offsets are all multiples of it.
     */
    private final int itemHeight;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector detector;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running fling or settle lets a new touch take the wheel where it is.
                // The parent is asked not to intercept so that a scrolling container does not take
                // over the drag.
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the last finger y minus the new one, so moving the finger up raises
                // position and brings later items into the band.
                setPosition(position + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated for the same reason, and the fling is bounded to
                // 0..maxPosition so it cannot run past either end.
                scroller.fling(0, (int) position, 0, (int) -velocityY, 0, 0, 0, maxPosition());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        int count = itemCount();
        // currentItem is clamped to the new count without telling the listeners, and position
        // snaps to it with no animation.
        currentItem = count == 0 ? 0 : Math.min(currentItem, count - 1);
        position = currentItem * itemHeight;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Layout is requested because onMeasure derives the height from this count.
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        scroller.forceFinished(true);
        // Example: with 10 items, index 12 becomes 9 and -1 becomes 0. Position is set directly,
        // so only changeCurrent reports the move.
        int item = Math.max(0, Math.min(count - 1, index));
        position = item * itemHeight;
        changeCurrent(item);
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int maxPosition() {
        // This is 0 for an empty or one-item adapter, so position then stays at 0.
        return Math.max(0, (itemCount() - 1) * itemHeight);
    }

    private void setPosition(float newPosition) {
        position = Math.max(0, Math.min(maxPosition(), newPosition));
        // Example: itemHeight 100 px and position 250 give 2.5, which Math.round makes item 3.
        changeCurrent(Math.round(position / itemHeight));
        invalidate();
    }

    private void changeCurrent(int item) {
        if (item == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = item;
        // A copy is iterated so that a listener may add listeners while it is being called.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, item);
        }
    }

    /**
     * Settles the wheel on its current item.
     */
    private void justify() {
        int target = currentItem * itemHeight;
        // Under 1 px away it snaps instead of starting a 200 ms scroll; this is what ends the
        // settle chain with computeScroll.
        if (Math.abs(target - position) >= 1) {
            scroller.startScroll(0, (int) position, 0, (int) (target - position), 200);
            postInvalidateOnAnimation();
        } else {
            position = target;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // When a fling or settle ends, justify starts another settle toward currentItem. The
            // int casts can leave a settle 1 px short, so the chain repeats until position is
            // within 1 px and snaps.
            setPosition(scroller.getCurrY());
            if (scroller.isFinished()) {
                justify();
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a fling the scroller is still running and computeScroll settles the wheel later;
        // only a release without a fling settles here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (80 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // Example: 5 visible items of 40 dp with no padding ask for 200 dp; resolveSize still lets
        // an exact spec win.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = itemCount();
        // Number of rows to draw on each side of the current item: a height of 5 rows gives 5 / 2
        // + 1 = 3, so items current-3 to current+3 are tried and any outside the adapter are
        // skipped.
        int half = getHeight() / itemHeight / 2 + 1;
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - 8;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // Item i's centre lies i rows below the centre line, less the scroll position.
            float y = centerY + i * itemHeight - position;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? 0xFF222222 : 0xFF999999);
            // Alpha falls by a quarter per row away from the band and stops at 0.3: two rows away
            // gives 0.5, about 127.
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            CharSequence text = TextUtils.ellipsize(adapter.getItemText(i), textPaint, available, TextUtils.TruncateAt.END);
            // ascent is negative, so this places the middle of the text on y rather than its
            // baseline.
            float baseline = y - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
        }
    }
}
