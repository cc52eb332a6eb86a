/*
 * Hosts a customer-service web page in an X5WebView inside a fragment, with the url taken from the
 * "url" argument. setupWebView reads the url, hides the toolbar and installs a load listener. The
 * listener drives the progress bar, keeps the file-chooser callback and routes link clicks through
 * handleUrlJump. The page is not loaded when the view is created: the first show through
 * onHiddenChanged loads it, and later shows reload it. onActivityResult answers the pending
 * file-chooser callback.
 */
package com.quarevex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.base.BaseFragment;
import com.common.CommonUntil;
import com.view.X5WebView;

import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCustomerServiceWebBinding;

public class FragmentCustomerServiceWeb extends BaseFragment {

    private ActivityCustomerServiceWebBinding mBinding;
    private String mUrl;
    /**
     * isMerchant is true when the url contains "transfer" and is passed to the link handler.
     * isFirstLoad picks between the first load and a reload.
     */
    private boolean isMerchant, isFirstLoad = true;
    /**
     * Pending file-chooser callback. It gets one answer, Uri or null, and is then cleared so that
     * it is never answered twice.
     */
    private ValueCallback<Uri[]> mUploadFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_customer_service_web, container, false);
        // the web view setup needs the binding, so it runs once the layout is inflated
        setupWebView();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only on a hidden-state change. The first show loads mUrl; each later show
        // reloads the current page.
        if (!hidden) {
            if (isFirstLoad) {
                mBinding.webView.loadUrl(mUrl);
                isFirstLoad = false;
            } else {
                mBinding.webView.reload();
            }

        }
    }

    private void setupWebView() {
        Bundle data = getArguments();
        // Without arguments it logs and returns, so mUrl stays null and no load listener is
        // installed.
        if (data == null) {
            Loger.e("没有传入url");
            return;
        }
        // A missing "url" gives "", so the contains check below cannot meet a null.
        mUrl = data.getString("url", "");
        Loger.e("客服url " + mUrl);
        isMerchant = mUrl.contains("transfer");
        mBinding.toolbar.setVisibility(View.GONE);
        initWebView();
    }

    private void initWebView() {
        mBinding.webView.setOnLoadListener(new X5WebView.OnLoadListenerAdapter() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The progress bar is hidden once a page finishes loading.
                mBinding.Prs.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(int progress) {
                super.onProgressChanged(progress);
                mBinding.Prs.setProgress(progress);
            }

            @Override
            public void onReceiveTitle(WebView webView, String s) {
                super.onReceiveTitle(webView, s);
            }

            @Override
            public void onFileChooser(ValueCallback<Uri[]> valueCallback) {
                super.onFileChooser(valueCallback);
                // The callback is kept until onActivityResult answers it.
                mUploadFiles = valueCallback;
            }

            @Override
            public boolean onClickUrl(WebView view, String url) {
                return handleUrlJump(url);
            }
        });
    }

    /**
     * 判断url是否需要拦截跳转
     *
     * @param url
     * @return true拦截，false放行
     */
    private boolean handleUrlJump(String url) {
        // about:blank is always intercepted; every other url is left to CommonUntil together with
        // the merchant flag.
        if (url.equals("about:blank")) {
            return true;
        }
        return CommonUntil.serviceHandleUrlJump(context, url, isMerchant);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result answers the callback only for request code 0, with the picked Uri or null.
        // A cancel answers null whatever the code. Other result codes leave the callback pending.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0 && mUploadFiles != null) {
                Uri result = data == null ? null : data.getData();
                mUploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
                mUploadFiles = null;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (mUploadFiles != null) {
                mUploadFiles.onReceiveValue(null);
                mUploadFiles = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the fragment's own teardown.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
