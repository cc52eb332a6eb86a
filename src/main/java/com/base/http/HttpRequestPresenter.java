package com.base.http;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import okhttp3.FormBody;

/**
 * Sends requests on behalf of a class that is no activity, such as an adapter.
 */
public class HttpRequestPresenter {

    private final IHttpRequest iHttpRequest;

    public HttpRequestPresenter(IHttpRequest iHttpRequest) {
        this.iHttpRequest = iHttpRequest;
    }

    public void httpPostRequset(String url, FormBody.Builder body, Class<?> classOfT,
                                SwipeRefreshLayout refreshLayout, int requestHttpKey) {
        OkHttp.PostRequset(iHttpRequest, url, body, classOfT, refreshLayout, requestHttpKey);
    }
}
