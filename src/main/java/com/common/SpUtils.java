package com.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;

/**
 * Key-value store on the app's preferences file (the one LSharePreference uses). Missing strings
 * read as "" and missing flags as false.
 */
public class SpUtils {

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("valvofen", Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under key; any other value is stored as its
     * text.
     */
    public static void encode(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static String decodeString(String key) {
        try {
            return preferences().getString(key, "");
        } catch (ClassCastException e) {
            return String.valueOf(preferences().getAll().get(key));
        }
    }

    public static boolean decodeBoolean(String key) {
        try {
            return preferences().getBoolean(key, false);
        } catch (ClassCastException e) {
            return false;
        }
    }
}
