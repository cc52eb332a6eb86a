// Stand-in for the JPush Android client (cn.jpush, not served by any registry).
// Here no push server can be reached: setAlias only keeps the alias in memory. It is not the library.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
