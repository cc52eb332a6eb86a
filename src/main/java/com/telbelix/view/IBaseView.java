/*
 * Declares what a screen offers its presenters and models: logging, toasts, result and navigation
 * helpers, toolbar and status bar setup, image loading, and POST and GET helpers that answer
 * through an IHttpRequest.
 */
package com.telbelix.view;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.http.IHttpRequest;

import okhttp3.FormBody;

/**
 * View callbacks used by the image presenter and model; here only startLoad and stopLoad are used.
 */
public interface IBaseView {

    public void Log(Object text);

    public void Log(String tag, Object text);

    public void Toast(String text);

    public void ToastComment(String text);

    public void SetResult(int resultCode, Bundle bundle);

    public void StartActivity(Class<?> clz);

    public void StartActivity(Class<?> clz, Bundle bundle);

    public void StartActivityForResult(Class<?> clz, int requestCode);

    public void StartActivityForResult(Class<?> clz, Bundle bundle, int requestCode);

    /**
     * The presenter calls this with 1 before image conversion, and stopLoad follows when the
     * upload answers.
     */
    public void startLoad(int flag);

    /**
     * GetMultiImageModel calls this when the request fails at the network level or when the
     * response code is not 40000.
     */
    public void stopLoad();

    public void initToolBar(Toolbar mToolbar);

    public void initToolBar(Toolbar mToolbar, String title, ImageView setting);

    public void initToolBar(Toolbar mToolbar, String title);

    public void initBar(String color);

    public void LoadImage(ImageView imageView, String loadUrl);

    public void LoadImage(ImageView imageView, String loadUrl, int showImageForEmptyUril, int loadingImage);

    /**
     * The requstCode lets one IHttpRequest tell its requests apart; GetMultiImageModel posts its
     * upload with 0 and checks for 0 in responseSucceed, passing null for clazz and
     * mRefreshLayout.
     */
    public void httpPostRequset(IHttpRequest iHttpRequest, String url, FormBody.Builder formBody, Class<?> clazz, SwipeRefreshLayout mRefreshLayout, int requstCode);

    /**
     * Like the POST helper but with no form body; requstCode plays the same role.
     */
    public void httpGetRequset(IHttpRequest iHttpRequest, String url, Class<?> clazz, SwipeRefreshLayout mRefreshLayout, int requstCode);
}
