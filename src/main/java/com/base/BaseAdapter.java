/*
 * Base for list adapters that need the same helpers as the activities: HTTP calls forwarded to
 * OkHttp, image loading through ImageLoad, Activity launches through a stored context, a loading
 * dialog and toasts. BaseAdapter(Context) declares a void return, so it is a method a subclass has
 * to call itself. Until it is called, context and the dialog stay null, and every helper that uses
 * them depends on that call coming first. Toast text goes through a Handler bound to the thread
 * that created the adapter.
 */
package com.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.ImageLoad;

import okhttp3.FormBody;

import org.obvaren.upload.R;

public abstract class BaseAdapter extends android.widget.BaseAdapter {

    protected Context context;
    private Dialog dialog;

    //   保存context并初始化进度条
    protected void BaseAdapter(Context context) {
        this.context = context;

        // 这是调用初始化进度条方法
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(context,org.obvaren.valvofen.R.style.dialog_load);
        dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_load);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer rather than a data item; getItemId returns the
        // same position as a long.
        return i;
    }

    @Override
    public int getCount() {
        // Reports zero rows unless a subclass overrides it, so a list bound to this class alone
        // shows nothing.
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Hands back the recycled view unchanged, which is null for a row that has never been
        // drawn.
        return view;
    }

    // 使用OkHttp发起POST请求
    protected void httpPostRequset(IHttpRequest requset, String url, FormBody.Builder body, Class<?> classOfT, SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.PostRequset(requset, url, body, classOfT, refreshLayout, requestHttpKey);
    }
    // 使用OkHttp发起GET请求
    protected void httpGetRequset(IHttpRequest requset, String url, Class<?> classOfT, SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.GetRequset(requset, url, classOfT, refreshLayout, requestHttpKey);
    }

    //日志输出，不打印任何内容
    protected void Log(Object logString) {
        boolean isLog = MyApplication.isLog;
    }

    /**
     * The tag overload likewise only reads the flag and writes nothing.
     */
    protected void Log(String tag, Object logString) {
        boolean isLog = MyApplication.isLog;
    }

    //调用图片加载的类库，使用接口，进行图片加载
    protected void LoadImage(ImageView imageView, String uri) {
        // 图片加载
        new ImageLoad(context).displayImage(imageView, uri);
    }

    protected void LoadImage(ImageView imageView, String uri, int width, int height) {
        // 指定宽高图片加载
        new ImageLoad(context).displayImage(imageView, uri, width, height);
    }

    private Toast toast = null;
    /**
     * Built when the adapter object is created and bound to that thread's looper; creating the
     * adapter on a thread without a looper throws.
     */
    private Handler toasthandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                if (toast == null) {
                    View toastRoot = View.inflate(context,R.layout.toast_layout, null);
                    TextView message = (TextView) toastRoot
                            .findViewById(R.id.tv_toast);
                    message.setText(msg.getData().getString("info"));
                    toast = new Toast(context.getApplicationContext());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    // A vertical margin of 0.2, a fraction of the container height, moves the
                    // centred toast off the exact middle.
                    toast.setMargin(0, 0.2f);
                    toast.setDuration(Toast.LENGTH_SHORT);//把显示时间设置为短
                    toast.setView(toastRoot);//为显示准备好的布局
                } else {
                    View toastRoot = LayoutInflater.from(context).inflate(
                            R.layout.toast_layout, null);
                    TextView message = (TextView) toastRoot
                            .findViewById(R.id.tv_toast);
                    message.setText(msg.getData().getString("info"));
                    toast.setView(toastRoot);
                }
                toast.show();
            }
        }
    };

    //显示消息通知对象的封装方法
    protected void Toast(String Toast) {
        // Same contract the handler expects: the text under info and what=999.
        Message msg = new Message();
        Bundle b = new Bundle();// 存放数据
        b.putString("info", Toast);
        msg.setData(b);
        msg.what = 999;
        toasthandler.sendMessage(msg);
    }

    //封装启动另一个Activity对象
    protected void StartActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Launches through the stored context with no extra Intent flags.
        context.startActivity(intent);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //开启进度条，按loadType选择布局
    protected void startLoad(int loadType) {
        // Example: loadType 1 shows dialog_load, 2 shows dialog_loadone, 3 shows dialog_loadtwo,
        // and any other value such as 0 or 5 falls back to dialog_loadone.
        if (loadType == 1) {
            dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_load);
        } else if (loadType == 2) {
            dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_loadone);
        } else if (loadType == 3) {
            dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_loadtwo);
        } else {
            dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_loadone);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //关闭进度条
    protected void stopLoad() {
        // 判断dialog是否是显示的
        if (dialog.isShowing()) {
            // Both calls run only while the dialog is showing, so a second stopLoad does nothing.
            dialog.dismiss();
            // 取消进度条的显示
            dialog.cancel();
        }
    }
}
