/*
 * Lists withdrawal records page by page from one of two endpoints, chosen by the "urlshop" extra.
 * The field page is the shared cursor: load-more raises it before the request and refresh resets
 * it to 1. The reply handler replaces the list for page 1 and appends otherwise. A rejected or
 * failed request steps the cursor back, so the same page is asked for again. An empty later page
 * ends paging with a footer.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.MyPamentDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MyPaymentDetailsEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityWithdrawalsLosgsBinding;

/**
 * The withdrawal log, a page at a time. "urlshop" "2" is the merchant's log, anything else the
 * member's. Each record has a title, a time and an amount, like a commission record.
 */
public class ActivityMyWithdrawalsLosgs extends BaseActivity implements IHttpRequest {

    private ActivityWithdrawalsLosgsBinding mBinding = null;
    private MyPamentDetailsAdapter mAdapter = null;
    private String urlshop = "";
    /**
     * Page number sent with the next request; it is never lowered below 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawals_losgs);
        initToolBar(mBinding.toolbar, getString(R.string.office_withdraw_log));
        Bundle bundle = getIntent().getExtras();
        // Without the extra, urlshop stays empty, which picks the member endpoint.
        if (bundle != null && bundle.getString("urlshop") != null) urlshop = bundle.getString("urlshop");
        mAdapter = new MyPamentDetailsAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An earlier empty page turned load-more off, so refresh turns it back on.
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        String path = urlshop.equals("2") ? "apps/merchants/withdrawalsLog" : "apps/member/withdrawalsLog";
        httpGetRequset(this, path + "?token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        // Both finish calls run on every reply, since either gesture may have started the request.
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        try {
            JSONObject json = new JSONObject(value);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                // Undoes the increment made by onLoadMore, so the next pull asks for the same page
                // again.
                if (page > 1) page--;
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        MyPaymentDetailsEntity entity = JSON.parseObject(value, MyPaymentDetailsEntity.class);
        // Page 1 replaces the rows and drops any end footer left from an earlier run.
        if (page == 1) {
            mAdapter.setNewData(entity.getList().getCommissionList());
            mAdapter.removeAllFooterView();
        } else {
            mAdapter.addData(entity.getList().getCommissionList());
            // An empty page after the first marks the end: load-more is switched off and item_head
            // is added as a footer. For example, with pages 1 and 2 full and page 3 empty, page
            // stays 3 and the footer appears.
            if (entity.getList().getCommissionList().size() == 0) {
                mBinding.swipe.setEnableLoadMore(false);
                mAdapter.addFooterView(View.inflate(context, R.layout.item_head, null));
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        if (page > 1) page--;
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
    }
}
