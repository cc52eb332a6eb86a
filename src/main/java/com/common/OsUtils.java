package com.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Window measurements.
 */
public class OsUtils {

    /**
     * Height in pixels of the activity's content area (the window without the status bar). Before
     * the first layout it falls back to the visible frame of the decor view.
     */
    public static int getContentHeight(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        if (frame.height() > 0) {
            return frame.height();
        }
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
