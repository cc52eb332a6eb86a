/*
 * Gives fragments the helpers of BaseActivity, all on the host activity. These cover requests
 * through OkHttp with replies to an IHttpRequest, an OkHttp 2 call builder, toasts, logging gated
 * by MyApplication.isLog, image loading, activity starts with optional extras, and a loading
 * dialog. The host activity and the dialog are set in onAttach, so before attach context and
 * dialog are null. Toast and the load methods check for that.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.Constant;
import com.common.ImageLoad;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import okhttp3.FormBody;

import org.obvaren.utilslibrary.Loger;

/**
 * The fragments' base: the same helpers as BaseActivity, on the host activity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * One OkHttp 2 client is shared by every fragment. It is separate from the OkHttp 3 client
     * used by httpPostRequset and httpGetRequset.
     */
    private static final OkHttpClient client = new OkHttpClient();
    public Activity context;
    private Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.context = (Activity) context;
        // A new dialog is made on each attach, so the loading dialog belongs to the current host
        // after a re-attach.
        dialog = new Dialog(context, org.obvaren.valvofen.R.style.dialog_load);
        dialog.setContentView(org.obvaren.valvofen.R.layout.dialog_load);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void httpPostRequset(IHttpRequest requset, String url, FormBody.Builder body, Class<?> classOfT,
                                SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.PostRequset(requset, url, body, classOfT, refreshLayout, requestHttpKey);
    }

    public void httpGetRequset(IHttpRequest requset, String url, Class<?> classOfT,
                               SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.GetRequset(requset, url, classOfT, refreshLayout, requestHttpKey);
    }

    /**
     * A GET of a path on the server with OkHttp 2, to enqueue.
     */
    protected Call getHttpCall(String url) {
        return client.newCall(new Request.Builder().url(Constant.getUrl(url)).build());
    }

    public void Toast(String text) {
        // Dropped silently while context is still null, before onAttach.
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void Log(Object text) {
        // The empty-string prefix turns any object, null included, into text for Loger.
        if (MyApplication.isLog) Loger.e("" + text);
    }

    public void LoadImage(ImageView imageView, String url) {
        new ImageLoad(context).displayImage(imageView, url);
    }

    public void LoadImage(ImageView imageView, String url, int width, int height) {
        new ImageLoad(context).displayImage(imageView, url, width, height);
    }

    public void StartActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void StartActivityForResult(Class<?> cls, int requestCode) {
        // Delegates with a null bundle, which the three-argument version skips instead of adding
        // extras.
        StartActivityForResult(cls, null, requestCode);
    }

    public void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult with requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void startLoad(int loadType) {
        // loadType is not read here. The isShowing check makes repeated calls show a single
        // dialog.
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    public void stopLoad() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
