package com.dorvifen.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dorvifen.interfaces.OnSoftKeyboardChangeListener;

/**
 * Small view helpers.
 */
public class UIHelper {

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Tells the listener each time the soft keyboard (the IME inset of the activity's window)
     * opens or closes; it starts out closed, so nothing is told until it first opens.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasVisible = false;

            @Override
            public void onGlobalLayout() {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                if (insets == null) return;
                boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
                if (visible == wasVisible) return;
                wasVisible = visible;
                listener.onSoftKeyBoardChange(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom, visible);
            }
        });
    }
}
