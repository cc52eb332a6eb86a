/*
 * Shows the member's suggestions as a paged list. The shared page counter drives everything.
 * Pull-refresh, or SwipeRefreshLayout's onRefresh, resets it to 1, and load-more increments it.
 * initData then requests that page. On success, page 1 rebuilds the adapter and later pages
 * append. An empty later page ends loading more and adds a footer. An error code or a network
 * failure rolls the counter back one step, so the next load-more asks for the same page again.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adapter.MemberSuggestionAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.MemberSuggestionEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMemberSuggestionBinding;

import java.io.IOException;

import okhttp3.Request;

public class ActivityMemberSuggestion extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private ActivityMemberSuggestionBinding mBinding = null;
    private MemberSuggestionAdapter mAdapter = null;
    private MemberSuggestionEntity mEntity = null;
    /**
     * 1-based page number sent with every request, changed only by the refresh and load-more paths
     * and rolled back on failure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_suggestion);
        initToolBar(mBinding.toolbar);
        initView();
        startLoad(1);
        initData();
    }

    private void initView() {

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // Load-more starts enabled and is re-enabled on every pull-refresh, because an empty page
        // turns it off.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.setLoadMore(true);
                if (mEntity != null) {
                    // Drops the old rows before page 1 is fetched again.
                    mEntity.getList().clear();
                }
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // For example page 2 becomes 3 before the request; a failed request brings it back
                // to 2.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        // Tagged 1, although responseSucceed does not check the tag.
        httpGetRequset(this, "apps/member/suggestion?token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 1);
    }

    @Override
    public void onRefresh() {
        // Unlike the pull-refresh listener, this path neither clears the entity list nor
        // re-enables load-more.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        // Both indicators are finished on every response, whichever one started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optString returns an empty string when "code" is missing, so a missing code falls
            // into the error branch instead of throwing.
            String code = jsonObject.optString("code");
            if (code.equals("40000")) {
                mEntity = JSON.parseObject(value, MemberSuggestionEntity.class);

                // Page 1 replaces the adapter completely and registers this activity as its
                // load-more listener.
                if (page == 1) {
                    mAdapter = new MemberSuggestionAdapter(context, null);
                    mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                    mAdapter.setNewData(mEntity.getList());
                    mBinding.rvView.setAdapter(mAdapter);
                    // Removes any end-of-list footer left from an earlier round.
                    mAdapter.removeAllFooterView();
                } else {
                    if (mEntity.getList().size() > 0) {
                        mAdapter.addData(mEntity.getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (mEntity.getList().size() == 0) {
                            // An empty later page means there is no more data: load-more is ended,
                            // pull-up loading is turned off, and an item_head view is added as the
                            // footer.
                            mAdapter.getLoadMoreModule().loadMoreEnd(true);
                            mBinding.refresh.setLoadMore(false);
                            View view = View.inflate(context, R.layout.item_head, null);
                            mAdapter.addFooterView(view);
                        }
                    }
                }
            } else {
                // Rolls back so the page is retried; for example, an error on page 3 leaves page
                // at 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        // A network failure gets the same rollback as an error code.
        if (page > 1) {
            page--;
        }
    }
}
