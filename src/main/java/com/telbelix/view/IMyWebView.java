package com.telbelix.view;

import android.webkit.WebView;

/**
 * Hears the web view that com.telbelix.presenter.MyWebView drives: the links it is asked to open
 * and the title of the page it shows.
 */
public interface IMyWebView {

    void getWebUrl(WebView view, String url);

    void getWebTitle(String title);
}
