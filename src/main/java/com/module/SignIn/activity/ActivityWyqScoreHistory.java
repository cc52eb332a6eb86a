/*
 * Shows the user's score-exchange history as a paged list with pull-to-refresh and load-more. Each
 * request asks for one page of apps/member/scoreExchange for the current token, and passes this
 * activity as the callback, so results come back through responseSucceed or requestFailure. The
 * swipe listener sets page and flag before each request. The callbacks then read them to replace
 * the list, append to it or roll the page back.
 */
package com.module.SignIn.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.module.SignIn.adapter.WyqScoreHistoryAdapter;
import com.module.SignIn.entity.WyqScoreHistoryEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityWyqScoreHistoryBinding;

public class ActivityWyqScoreHistory extends BaseActivity implements IHttpRequest {
    private ActivityWyqScoreHistoryBinding mBinding = null;
    private WyqScoreHistoryAdapter adapter;
    private WyqScoreHistoryEntity mEntity = new WyqScoreHistoryEntity();
    /**
     * The page number to request, starting at 1. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * When true, the response replaces the list's data; when false, it is appended.
     */
    private boolean flag = true;//是否刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_wyq_score_history);
        initToolBar(mBinding.toolbar);
        initAdapter();
        // The loading indicator is started only for this first request, and both callbacks stop
        // it.
        startLoad(1);
        initData();

        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                flag = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on, because an empty appended page turns it off in
                // responseSucceed.
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                flag = true;
                initData();
            }
        });

    }

    private void initAdapter() {
        // The adapter starts empty and is attached to the RecyclerView only when a refresh returns
        // a non-empty page.
        adapter = new WyqScoreHistoryAdapter(context, null);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
    }

    private void initData() {
        httpGetRequset(this, "apps/member/scoreExchange?token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        // Undoes the increment of a failed load-more so the same page is asked for next time. For
        // example, a failure on page 3 sets page back to 2, and the next load-more requests 3
        // again.
        if (!flag && page > 1) {
            page--;
        }
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object atag) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        mEntity = JSONObject.parseObject(result, WyqScoreHistoryEntity.class);

        if (flag) {
            if (mEntity.getList().getRecordList().size() > 0) {
                adapter.setNewData(mEntity.getList().getRecordList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        } else {
            if (mEntity.getList().getRecordList().size() == 0) {
                // An empty appended page turns load-more off until the next refresh.
                mBinding.swipe.setEnableLoadMore(false);
            } else {
                adapter.addData(mEntity.getList().getRecordList());
            }

        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);

    }

}
