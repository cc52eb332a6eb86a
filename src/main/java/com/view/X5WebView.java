package com.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript and DOM storage on, links stay inside it, and page events go to
 * one OnLoadListener (finished, progress, title, a file request, a link tap that may be taken
 * over). On a file request of the page the system's file picker is opened with request code 0;
 * its answer is for the screen to hand to the callback it got in onFileChooser.
 */
public class X5WebView extends WebView {

    public interface OnLoadListener {
        void onPageFinished(WebView webView, String url);

        void onProgressChanged(int progress);

        void onReceiveTitle(WebView webView, String title);

        void onFileChooser(ValueCallback<Uri[]> valueCallback);

        /**
         * @return true when the link was handled and the web view is not to load it
         */
        boolean onClickUrl(WebView view, String url);
    }

    /**
     * An OnLoadListener that does nothing, for listeners that need only some of the events.
     */
    public static class OnLoadListenerAdapter implements OnLoadListener {
        @Override
        public void onPageFinished(WebView webView, String url) {
        }

        @Override
        public void onProgressChanged(int progress) {
        }

        @Override
        public void onReceiveTitle(WebView webView, String title) {
        }

        @Override
        public void onFileChooser(ValueCallback<Uri[]> valueCallback) {
        }

        @Override
        public boolean onClickUrl(WebView view, String url) {
            return false;
        }
    }

    private OnLoadListener onLoadListener;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onLoadListener != null && onLoadListener.onClickUrl(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onLoadListener != null) {
                    onLoadListener.onPageFinished(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (onLoadListener != null) {
                    onLoadListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onLoadListener != null) {
                    onLoadListener.onReceiveTitle(view, title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (onLoadListener == null) {
                    return false;
                }
                onLoadListener.onFileChooser(filePathCallback);
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    try {
                        activity.startActivityForResult(Intent.createChooser(intent, null), 0);
                    } catch (ActivityNotFoundException e) {
                        filePathCallback.onReceiveValue(null);
                    }
                }
                return true;
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
