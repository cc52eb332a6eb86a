/*
 * Lists the bargain-activity products page by page from apps/activity/bargain. Each refresh-layout
 * gesture sets flag and page, then calls initData. responseSucceed checks the server code with
 * org.json, parses the same reply with fastjson, and appends or replaces the adapter rows
 * according to flag. An empty load-more page undoes its page increment and turns further loading
 * off.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ReduceListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.ActivityReduceEntity;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityReduceListBinding;

/**
 * 限时砍价: the bargain products of apps/activity/bargain, paged (ReduceListAdapter); a row opens
 * ActivityReduceProductDetail.
 */
public class ActivityReduceList extends BaseActivity implements IHttpRequest {

    private ActivityReduceListBinding mBinding = null;
    private ReduceListAdapter mAdapter;
    private int page = 1;
    /** true: the next reply is added to the list (load more); false: it replaces it. */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reduce_list);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_reduce));
        mAdapter = new ReduceListAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        // Load-more starts enabled. Only an empty appended page turns it off, and only a
        // pull-to-refresh turns it back on.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                flag = false;
                page = 1;
                mBinding.refresh.setLoadMore(true);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page++;
                initData();
            }
        });
        startLoad(1);
        initData();
    }

    private void initData() {
        // Request code 0 is not inspected in the callbacks.
        httpGetRequset(this, "apps/activity/bargain?token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        try {
            JSONObject json = new JSONObject(result);
            // A non-success code or an unparsable body stops here and leaves the current rows
            // untouched.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Parsed only after the code check, so fastjson reads a reply already known to be JSON
        // with code 40000.
        List<ActivityReduceEntity.ListBean.ProductListBean> rows =
                JSON.parseObject(result, ActivityReduceEntity.class).getList().getProduct_list();
        if (flag) {
            if (rows.isEmpty()) {
                // Rolls the counter back so the empty page is asked for again next time: an empty
                // page 3 leaves page at 2.
                page--;
                mBinding.refresh.setLoadMore(false);
                Toast(getString(R.string.tips_no_more));
            } else {
                mAdapter.addData(rows);
            }
        } else {
            // On a refresh the list is replaced even when the reply is empty, so old rows
            // disappear.
            mAdapter.setNewData(rows);
            if (rows.isEmpty()) Toast(getString(R.string.shop_no_data));
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed refresh leaves page at 1; only a failed load-more is rolled back.
        if (flag) page--;
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
