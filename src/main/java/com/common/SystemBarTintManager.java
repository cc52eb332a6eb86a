/*
 * Adds one view to the top of an activity's decor view, as tall as the system status_bar_height
 * dimension. The view starts hidden; the two setters show or hide that same view and colour it
 * from a resource, so after construction they can be called in any order.
 */
package com.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Paints a coloured strip behind a translucent status bar: a view as tall as the status bar at
 * the top of the activity's decor view.
 */
public class SystemBarTintManager {

    private final View statusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        statusBarTintView = new View(activity);
        // The decor view is a FrameLayout, so FrameLayout parameters with TOP gravity pin the
        // strip to its top edge at full width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity));
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setVisibility(View.GONE);
        decor.addView(statusBarTintView);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform dimension is not found, the strip gets zero height and stays invisible
        // even when it is enabled.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int colorRes) {
        statusBarTintView.setBackgroundColor(ContextCompat.getColor(statusBarTintView.getContext(), colorRes));
    }
}
