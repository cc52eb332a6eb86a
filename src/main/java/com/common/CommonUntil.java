/*
 * Static helpers the screens call directly: opening activities and the dialer, short toasts,
 * density and screen-size lookups, clipboard copy, phone-number and blank-text checks, package
 * version lookups, coordinate conversion, sizing a ListView inside a scroll view, hiding the
 * keyboard and joining image URLs. The only shared state is the time of the last tap kept for
 * onClick, one static value shared by every caller across all screens. Version lookups fall back
 * to "" or 0 when the package manager cannot find this package.
 */
package com.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import org.obvaren.utilslibrary.Loger;

/**
 * Small helpers shared by the screens: starts, toasts, sizes, phone calls and versions.
 */
public class CommonUntil {

    /**
     * Static, so a tap on one button within 500 ms of a tap on another button also counts as
     * repeated; 0 lets the first tap through, since elapsed time since boot is far above 500 ms.
     */
    private static long lastClick = 0;

    /**
     * True when this tap follows the last one within half a second, so it is to be ignored.
     */
    public static boolean onClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now - lastClick < 500;
        // Stored even when the tap is ignored, so taps steadily 400 ms apart keep being ignored:
        // each is measured against the tap before it, not against the last accepted one.
        lastClick = now;
        return repeated;
    }

    public static void StartActivity(Context context, Class<?> cls) {
        StartActivity(context, cls, null);
    }

    public static void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Loger.e("跳转类名-----" + cls);
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * For MyApplication.okHttpManage.
     */
    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(imageView.getContext()).displayImage(imageView, url);
    }

    public static void Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text and the literal "null" both count as empty: "  " and "null" give
        // true, "0" gives false.
        return text == null || text.trim().length() == 0 || text.equals("null");
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Same rule as StartActivity: a context that is not an Activity needs a new task to open
        // the dialer.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isPhone(String phone) {
        // A whole-string match of 11 digits starting with 1: "12345678901" passes, "1234567890"
        // and "+12345678901" fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for basic package info, enough for versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A link tapped in the customer-service page: a tel: link dials and is kept from the page;
     * any other link loads in the page.
     */
    public static boolean serviceHandleUrlJump(Activity context, String url, boolean isMerchant) {
        // A null URL or any other scheme returns false so the page loads the link itself.
        if (url != null && url.startsWith("tel:")) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }
        return false;
    }

    /**
     * GCJ-02 (AMap) to BD-09 (Baidu) coordinates: {latitude, longitude}.
     */
    public static double[] gcj02_To_Bd09(double lat, double lng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        // Latitude comes from the sine and longitude from the cosine of the adjusted angle, giving
        // the same {latitude, longitude} order as the arguments.
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    /**
     * Sizes a ListView inside a scroll view to the height of all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time; measure(0, 0) is
            // UNSPECIFIED in both directions, so each row reports its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 50 px with 2 px dividers give 150 + 2 * 2 =
        // 154 px, and Math.max keeps an empty list from getting a negative divider total.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * The height setListViewHeightBasedOnChildren gives the ListView (0 without an adapter).
     */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        if (listView.getAdapter() == null) return 0;
        setListViewHeightBasedOnChildren(listView);
        return listView.getLayoutParams().height;
    }

    /**
     * Hides the soft keyboard that the view is typing into.
     */
    public static void isKeyboard(Context context, View view) {
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The image URLs joined with ",", skipping empty entries and the "add" placeholder.
     */
    public static String getImgCarouselUrl(java.util.List<String> urls) {
        StringBuilder sb = new StringBuilder();
        // A null list gives ""; for example ["a.jpg", "add", "", "b.jpg"] gives "a.jpg,b.jpg".
        if (urls == null) return "";
        for (String url : urls) {
            if (url == null || url.isEmpty() || url.equals("add")) continue;
            // The comma goes before every kept URL but the first, so skipped entries leave no
            // empty slots.
            if (sb.length() > 0) sb.append(",");
            sb.append(url);
        }
        return sb.toString();
    }
}
