/*
 * Stretches the first child of the scroll content while the user drags down with the view already
 * at the top, then animates it back. onFinishInflate picks that child once. On the first move at
 * scroll position 0, onTouchEvent starts a pull and records the child's height and layout height.
 * During the pull it sets the child's height to that height plus half the drag distance. Release
 * or cancel runs springBack, which animates to the recorded height and then restores the recorded
 * layout height.
 */
package com.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose top view (the first child of its content) stretches when the page is pulled
 * down at the top, and springs back on release.
 */
public class ZoomScrollView extends ScrollView {

    private View zoomView;
    /**
     * The measured pixel height when the pull began; stretching and the spring-back are based on
     * it.
     */
    private int zoomHeight;
    /**
     * May be a constant such as WRAP_CONTENT rather than pixels; it is put back when the
     * spring-back ends.
     */
    private int originalLayoutHeight;
    private float startY;
    private boolean pulling;
    private ValueAnimator springAnimator;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If the content is not a ViewGroup with a child, zoomView stays null and every event goes
        // straight to ScrollView.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) getChildAt(0);
            if (content.getChildCount() > 0) {
                zoomView = content.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    // A pull starts only at the very top; anywhere else the move is an ordinary
                    // scroll.
                    if (getScrollY() != 0) {
                        break;
                    }
                    pulling = true;
                    startY = ev.getY();
                    // If a spring-back is still running, the child's height is mid-animation. The
                    // heights recorded by the earlier pull are kept instead of being read again.
                    if (springAnimator != null && springAnimator.isRunning()) {
                        springAnimator.cancel();
                    } else {
                        zoomHeight = zoomView.getHeight();
                        originalLayoutHeight = zoomView.getLayoutParams().height;
                    }
                }
                // Half of the finger's travel: a 100 px drag down grows the child by 50 px.
                int stretch = (int) ((ev.getY() - startY) * 0.5f);
                if (stretch > 0) {
                    setZoomHeight(zoomHeight + stretch);
                    // The move is consumed, so ScrollView does not scroll while the child
                    // stretches.
                    return true;
                }
                // A drag back up to or above the start resets the child to its recorded height and
                // lets the scroll view handle the move.
                setZoomHeight(zoomHeight);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    springBack();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }

    private void springBack() {
        // Animates over 200 ms from the current height down to the height recorded at pull start.
        // At the end the layout height is reset, so the child sizes itself as it did before the
        // pull.
        ValueAnimator animator = ValueAnimator.ofInt(zoomView.getHeight(), zoomHeight);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setZoomHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setZoomHeight(originalLayoutHeight);
            }
        });
        springAnimator = animator;
        animator.start();
    }
}
