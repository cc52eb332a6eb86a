/*
 * Sets up a WebView with JavaScript on, links kept inside it, a progress bar, and a title that
 * follows the page unless the extras fixed one, then loads the url if there is one. The view is
 * destroyed along with the screen.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.common.CommonUntil;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityWebBinding;

/**
 * A web page: loads the "url" extra. The title is the "title" extra when given, else the page's
 * own title.
 */
public class ActivityWeb extends BaseActivity {
    private ActivityWebBinding mBinding = null;
    /**
     * Set when the extras carry a title, so onReceivedTitle leaves that title alone.
     */
    private boolean mFixedTitle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        initToolBar(mBinding.toolbar);
        String url = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            String title = bundle.getString("title");
            if (!CommonUntil.isEmpty(title)) {
                mBinding.title.setText(title);
                mFixedTitle = true;
            }
        }
        initWebView();
        // An empty or missing url leaves the page blank.
        if (!CommonUntil.isEmpty(url)) mBinding.webView.loadUrl(url);
    }

    private void initWebView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in another browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mBinding.Prs.setProgress(newProgress);
                // The bar shows from 0 to 99 and hides at 100, so a progress of 45 stays visible.
                mBinding.Prs.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!mFixedTitle && !CommonUntil.isEmpty(title)) mBinding.title.setText(title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super so the web view's resources go with the screen.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
