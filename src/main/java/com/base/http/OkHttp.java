/*
 * Sends GET and POST requests on one shared OkHttp 3 client, and both go through enqueue. enqueue
 * reads the body on OkHttp's worker thread and parses it with fastjson into classOfT when one is
 * given. It then posts the outcome to the main thread. There the SwipeRefreshLayout, if any, is
 * stopped first, then the IHttpRequest gets responseSucceed with the caller's requestHttpKey, or
 * requestFailure. The key lets one listener tell several requests apart.
 */
package com.base.http;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.common.Constant;

import org.obvaren.utilslibrary.Loger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET and POST on the app's server. The url is a path relative to Constant.APP_BASE_URL; the
 * reply goes to responseSucceed, a failure to requestFailure, both on the main thread.
 */
public class OkHttp {

    /**
     * Allows 15 s to connect and 30 s per read; a timeout ends in onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * The main-looper handler makes listener callbacks and refresh-layout changes run on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void GetRequset(IHttpRequest requset, String url, Class<?> classOfT,
                                  SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        Request request = new Request.Builder().url(Constant.getUrl(url)).get().build();
        enqueue(request, requset, classOfT, refreshLayout, requestHttpKey);
    }

    public static void PostRequset(IHttpRequest requset, String url, FormBody.Builder body, Class<?> classOfT,
                                   SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        // A null builder posts an empty form instead of failing.
        FormBody formBody = body == null ? new FormBody.Builder().build() : body.build();
        Request request = new Request.Builder().url(Constant.getUrl(url)).post(formBody).build();
        enqueue(request, requset, classOfT, refreshLayout, requestHttpKey);
    }

    private static void enqueue(final Request request, final IHttpRequest requset, final Class<?> classOfT,
                                final SwipeRefreshLayout refreshLayout, final int requestHttpKey) {
        Loger.d("http " + request.method() + " " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> {
                    stopRefresh(refreshLayout);
                    if (requset != null) requset.requestFailure(request, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String value;
                try {
                    // Any HTTP status, 404 or 500 included, arrives here and goes to
                    // responseSucceed; only transport errors reach onFailure. A missing body
                    // becomes an empty string.
                    value = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A body read error is reported through the same path as a network error.
                    onFailure(call, e);
                    return;
                }
                Object parsed = null;
                if (classOfT != null) {
                    try {
                        // A parse failure is only logged. The listener still gets the raw text
                        // with a null object, as it does when classOfT is null, so callers must
                        // check object before using it.
                        parsed = JSON.parseObject(value, classOfT);
                    } catch (Exception e) {
                        Loger.e("parse " + e);
                    }
                }
                final Object object = parsed;
                handler.post(() -> {
                    stopRefresh(refreshLayout);
                    if (requset != null) requset.responseSucceed(requestHttpKey, value, object);
                });
            }
        });
    }

    private static void stopRefresh(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
    }
}
