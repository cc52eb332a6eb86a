/*
 * Shows one category of the user's score records as a paged list with pull-to-refresh and
 * load-more. The category is the "id" argument, sent as the type parameter. Loading is tied to
 * visibility: setUserVisibleHint and onActivityCreated both go through getData, which acts only
 * once temp is set. That way page 1 is requested only after the binding and adapter exist. page
 * and flag are set before each request and read by the callbacks to replace, append or roll back.
 */
package com.module.SignIn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.module.SignIn.adapter.WyqMyScoreAdapter;
import com.module.SignIn.entity.WyqMyScoreEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentMyScoreBinding;

public class FragmentMyScore extends BaseFragment implements IHttpRequest {

    private FragmentMyScoreBinding mBinding = null;
    private WyqMyScoreAdapter adapter;
    private WyqMyScoreEntity mEntity = new WyqMyScoreEntity();
    /**
     * The page number to request. Load-more raises it before sending, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    private boolean flag = true;//是否刷新

    private String id = "";
    /**
     * Becomes true once the view and adapter exist. Before that, a change in visibility must not
     * start a request, because mBinding and adapter are still null.
     */
    private boolean temp = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_score, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must not be null, and the fragment must be created with an "id" argument.
        // The value is sent as the type query parameter.
        id = getArguments().getString("id");

        initAdapter();
        temp = true;
        // Covers a fragment that was already visible before its view existed. In that case the
        // earlier setUserVisibleHint call did nothing.
        if (getUserVisibleHint()) {
            getData();
        }
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is hidden while a request runs, and either callback shows it again.
                mBinding.recyclerview.setVisibility(View.INVISIBLE);
                page++;
                flag = false;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.recyclerview.setVisibility(View.INVISIBLE);
                page = 1;
                flag = true;
                initData();
            }
        });
    }

    private void initAdapter() {
        adapter = new WyqMyScoreAdapter(context, null);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
    }

    private void initData() {
        httpGetRequset(this, "apps/member/myScore?token=" + UserUntil.getToken(context) + "&page=" + page+"&type="+id, null, null, 0);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Passing false marks the refresh or load-more as failed.
        mBinding.swipe.finishLoadMore(false);
        mBinding.swipe.finishRefresh(false);
        stopLoad();
        // Undoes a failed load-more's increment. For example, a failure on page 4 sets page back
        // to 3, so page 4 is asked for again.
        if (!flag && page > 1) {
            page--;
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object atag) {
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        stopLoad();
        mEntity = JSONObject.parseObject(result, WyqMyScoreEntity.class);
        // The adapter is attached only when a refresh returns a non-empty page. An empty refresh
        // leaves the previous rows in place.
        if (flag) {
            if (mEntity.getList().getRecordList().size() > 0) {
                adapter.setNewData(mEntity.getList().getRecordList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        } else {
            // An empty appended page only ends the load-more and leaves load-more enabled.
            if (mEntity.getList().getRecordList().size() != 0) {
                adapter.addData(mEntity.getList().getRecordList());
            }

        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts in replace mode at page 1 and shows the loading indicator. Because it runs on each
     * gain of visibility, the list reloads from the first page every time the fragment is shown.
     */
    private void getData() {
        if (temp) {
            startLoad(1);
            page = 1;
            flag = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //若为true：表示当前Fragment对用户可见
            getData();
        }
    }
}
