package com;

import android.app.Activity;
import android.app.Application;

import com.common.CommonUntil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Stack;

/**
 * The application: keeps the stack of open activities and the shared helpers.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Whether the Log helpers print.
     */
    public static boolean isLog = true;
    /**
     * Shared helper for starts and image loads from classes that have no activity of their own.
     */
    public static CommonUntil okHttpManage = new CommonUntil();

    private final Stack<Activity> activityStack = new Stack<>();

    static {
        // The refresh layouts of every screen pull with these header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        activityStack.clear();
    }
}
