/*
 * Searches companies by keyword, page by page. search() stores the trimmed keyword in title and
 * resets to page 1. Pull-to-refresh and load-more reuse that stored keyword and adjust page, then
 * requestData sends a GET to apps/company/index with the URL-encoded keyword. responseSucceed
 * replaces the list on page 1, appends on later pages, and enables load-more only while a page
 * comes back full. A failed request rolls the page counter back, so the next load-more asks for
 * the same page again.
 */
package com.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CompanyIndexAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.entity.ShopClassifyEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMapSearchBinding;

/**
 * 搜索企业 from the nearby map: a keyword, the matching companies from apps/company/index, and a
 * tap opens the company (CompanyIndexAdapter).
 */
public class ActivityMapSearch extends BaseActivity implements IHttpRequest {

    private ActivityMapSearchBinding mBinding = null;
    private CompanyIndexAdapter mAdapter = null;
    /**
     * Keyword of the last search; kept so that refresh and load-more query the same term.
     */
    private String title = "";
    /**
     * 1-based page number sent to the server.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_search);
        initToolBar(mBinding.toolbar);
        mAdapter = new CompanyIndexAdapter(context, null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        // Load-more stays off until a first full page arrives.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other actions return false so
                // the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        title = mBinding.etSearch.getText().toString().trim();
        // A blank keyword sends no request and leaves the list as it is.
        if (title.equals("")) {
            return;
        }
        page = 1;
        startLoad(1);
        requestData();
    }

    private void requestData() {
        String keyword;
        try {
            // Encoding keeps spaces, ampersands and non-ASCII keywords from breaking the query
            // string; Java always supports UTF-8, so the fallback to the raw title does not run in
            // practice.
            keyword = URLEncoder.encode(title, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            keyword = title;
        }
        httpGetRequset(this, "apps/company/index?page=" + page + "&title=" + keyword, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        // Both indicators are stopped, whichever gesture started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("40000")) {
                ShopClassifyEntity entity = JSON.parseObject(response, ShopClassifyEntity.class);
                if (page == 1) {
                    mAdapter.setNewData(entity.getList().getCompany_list());
                    if (entity.getList().getCompany_list().size() == 0) {
                        Toast(getString(R.string.no_data));
                    }
                } else {
                    mAdapter.addData(entity.getList().getCompany_list());
                }
                // A page of 10 or more rows allows another load-more; a page of 7 rows marks the
                // end, and so does an empty page.
                mBinding.refresh.setEnableLoadMore(entity.getList().getCompany_list().size() >= 10);
            } else {
                // An unsuccessful code shows the server hint and leaves the list unchanged.
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Undoes the increment from onLoadMore so the failed page is requested again next time.
        if (page > 1) page--;
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
