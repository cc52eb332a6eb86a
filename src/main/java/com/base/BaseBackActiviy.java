package com.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.swipeback.SwipeBackLayout;
import com.common.Constant;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

/**
 * The activity that BaseActivity builds on: the swipe-back layout and the older OkHttp 2 calls.
 */
public abstract class BaseBackActiviy extends AppCompatActivity {

    private static final OkHttpClient client = new OkHttpClient();
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /**
     * A GET of a path on the server, to enqueue; its callback runs off the main thread.
     */
    protected Call getHttpCall(String url) {
        return client.newCall(new Request.Builder().url(Constant.getUrl(url)).build());
    }

    /**
     * A POST of the form to a path on the server.
     */
    protected Call getHttpCall(String url, FormEncodingBuilder builder) {
        return client.newCall(new Request.Builder().url(Constant.getUrl(url)).post(builder.build()).build());
    }
}
