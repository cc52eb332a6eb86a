/*
 * Finds the activity behind a context by unwrapping ContextWrapper layers, then gives its window
 * an opaque status bar in the app_toolbar colour. It also sets or clears the light-status-bar flag
 * from that colour's brightness, so the status bar icons contrast with the bar. A context that
 * leads to no activity is ignored.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

/**
 * Colours the status bar of the activity behind a context with the app's bar colour. On a light
 * colour the status bar icons turn dark so they stay readable.
 */
public class StatusBarCompat2 {

    public static void setStatusBarColor(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        int color = ContextCompat.getColor(activity, R.color.app_toolbar);
        Window window = activity.getWindow();
        // The translucent flag is cleared and the draw-system-bar-backgrounds flag set because
        // otherwise the window does not paint the colour passed to setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Reads the current flags first so that only the light-status-bar bit changes and every
        // other system UI flag is kept.
        int flags = decor.getSystemUiVisibility();
        if (isLight(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static boolean isLight(int color) {
        // Weighted brightness on a 0–255 scale: pure white gives 255 and counts as light, while
        // pure red gives 0.299 × 255 ≈ 76 and counts as dark.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance > 186;
    }

    private static Activity findActivity(Context context) {
        // Walks down the chain of wrapped base contexts; the loop ends with null as soon as it
        // reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
