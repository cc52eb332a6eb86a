/*
 * Wraps the SharedPreferences file "valvofen". Every getInstance call builds a new wrapper over
 * that same file, so all instances see the same values. A missing key reads as "", 0 or false
 * depending on the getter, unless a default is passed.
 */
package org.obvaren.utilslibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, one SharedPreferences file. A missing string reads as "".
 */
public class LSharePreference {

    private final SharedPreferences preferences;

    private LSharePreference(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("valvofen", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return new LSharePreference(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
