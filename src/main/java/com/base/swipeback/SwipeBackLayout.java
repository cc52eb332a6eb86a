package com.base.swipeback;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout around a screen's content that would close it on a swipe from the left edge. Screens
 * here only switch the gesture off, so it holds that switch.
 */
public class SwipeBackLayout extends FrameLayout {

    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }
}
