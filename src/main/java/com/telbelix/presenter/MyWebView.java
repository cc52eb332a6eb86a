package com.telbelix.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbelix.view.IMyWebView;

/**
 * Shows a page in a detail screen's header web view. The links the page opens and the page's
 * title are handed to the screen, which decides what a link does (an image link opens the image
 * viewer, any other is loaded in place).
 */
public class MyWebView {

    private final WebView mWebView;
    private final IMyWebView mView;

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, WebView webView, IMyWebView view) {
        this.mWebView = webView;
        this.mView = view;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mView.getWebUrl(view, url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null) {
                    mView.getWebTitle(title);
                }
            }
        });
    }

    /**
     * Loads the page; an empty url loads nothing.
     */
    public void initView(String url) {
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }
}
