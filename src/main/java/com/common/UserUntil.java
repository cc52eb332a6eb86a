/*
 * Reads and writes the login flag, the token, rtoken and ruid strings and three guide values
 * through LSharePreference under fixed keys. Login only sets the flag, so the token setters are
 * called separately. OutLogin clears the flag and all three token strings. isLogin checks the flag
 * and also opens the login screen when no one is logged in, while getLogin only reads the flag.
 */
package com.common;

import android.content.Context;
import android.content.Intent;

import com.activity.ActivityLogin;

import org.obvaren.utilslibrary.LSharePreference;

/**
 * The logged-in user's state, kept in LSharePreference.
 */
public class UserUntil {

    public static String getToken(Context context) {
        return LSharePreference.getInstance(context).getString("token");
    }

    public static void setToken(Context context, String token) {
        LSharePreference.getInstance(context).setString("token", token);
    }

    public static void setRToken(Context context, String rtoken) {
        LSharePreference.getInstance(context).setString("rtoken", rtoken);
    }

    public static void setRid(Context context, String ruid) {
        LSharePreference.getInstance(context).setString("ruid", ruid);
    }

    public static void Login(Context context) {
        LSharePreference.getInstance(context).setBoolean("login", true);
    }

    /**
     * Logging out does not clear the guideshop, guidemy and guideadd keys.
     */
    public static void OutLogin(Context context) {
        LSharePreference preference = LSharePreference.getInstance(context);
        preference.setBoolean("login", false);
        preference.setString("token", "");
        preference.setString("rtoken", "");
        preference.setString("ruid", "");
    }

    /**
     * Whether a user is logged in, without any other effect.
     */
    public static boolean getLogin(Context context) {
        return LSharePreference.getInstance(context).getBoolean("login");
    }

    /**
     * Whether a user is logged in; when not, the login screen is opened.
     */
    public static boolean isLogin(Context context) {
        if (getLogin(context)) return true;
        Intent intent = new Intent(context, ActivityLogin.class);
        // Starting an activity from a context that is not an activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK; an activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Returns false right after the login screen is started without waiting for the result, so
        // callers should stop the guarded action.
        return false;
    }

    public static String getGuideShop(Context context) {
        return LSharePreference.getInstance(context).getString("guideshop");
    }

    public static void setGuideShop(Context context, String value) {
        LSharePreference.getInstance(context).setString("guideshop", value);
    }

    public static String getGuideMy(Context context) {
        return LSharePreference.getInstance(context).getString("guidemy");
    }

    public static void setGuideMy(Context context, String value) {
        LSharePreference.getInstance(context).setString("guidemy", value);
    }

    public static String getGuideAdd(Context context) {
        return LSharePreference.getInstance(context).getString("guideadd");
    }

    public static void setGuideAdd(Context context, String value) {
        LSharePreference.getInstance(context).setString("guideadd", value);
    }
}
