/*
 * Writes error and debug lines under the tag "valvofen". String.valueOf turns a null text into
 * "null" instead of failing.
 */
package org.obvaren.utilslibrary;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class Loger {

    private static final String TAG = "valvofen";

    public static void e(String text) {
        Log.e(TAG, String.valueOf(text));
    }

    public static void e(Object text) {
        Log.e(TAG, String.valueOf(text));
    }

    public static void d(String text) {
        Log.d(TAG, String.valueOf(text));
    }
}
