/*
 * Lists the merchant's orders in one state, one page at a time, from apps/merchantsOrder/index
 * with the user token, the page and the "id" argument as state. Page 1 builds a fresh adapter
 * holding the presenter and the reply's close-reason list; later pages append, and an empty page
 * turns off load-more and adds an end footer. The presenter reports finished actions through
 * refreshData, which, like pull-to-refresh, goes back to page 1 through refresh.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderManageSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telbelix.presenter.OrderManageSearchPresenter;
import com.telbelix.view.OrderManageSearchView;
import com.zalmevan.view.OrderManageView;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentOrderManagerBinding;

/**
 * The merchant's orders of one state (argument "id": 0 unpaid, 1 to ship, 2 shipped, 3 to
 * comment, 4 refunding, 8 completed, 5 closed), a page at a time. Row actions run through the
 * order presenter's dialogs; a finished action reloads the tab.
 */
public class FragmentOrderManager extends BaseFragment implements IHttpRequest, OrderManageSearchView, OrderManageView {

    private FragmentOrderManagerBinding mBinding = null;
    private OrderManageSearchAdapter mAdapter = null;
    private OrderManageSearchPresenter mPresenter = null;
    /**
     * The order state sent as the state parameter; "0" when there is no argument.
     */
    private String id = "0";
    /**
     * The page the next request asks for; raised before a load-more and stepped back when the
     * request fails.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) id = getArguments().getString("id", "0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_manager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new OrderManageSearchPresenter(this, context);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; requestFailure undoes it.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        initData();
    }

    /**
     * Reloads from the first page; ActivityOrderManager calls it when an order detail closes.
     */
    public void refresh() {
        // The activity can call this before the view exists, in which case nothing happens.
        if (mBinding == null) return;
        page = 1;
        // Turns load-more back on after an empty page had turned it off.
        mBinding.swipe.setEnableLoadMore(true);
        initData();
    }

    private void initData() {
        httpGetRequset(this, "apps/merchantsOrder/index?token=" + UserUntil.getToken(context) + "&page=" + page
                + "&state=" + id, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        if (mBinding == null) return;
        // Both indicators are finished whichever gesture started the request.
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        try {
            JSONObject json = new JSONObject(value);
            // Any code other than 40000 shows the reply's hint and leaves the list unchanged.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        OrderManagerEntity entity = JSON.parseObject(value, OrderManagerEntity.class);
        // Page 1 replaces the adapter outright, which also drops an earlier end footer, and gives
        // it the reply's close reasons.
        if (page == 1 || mAdapter == null) {
            mAdapter = new OrderManageSearchAdapter(context, mPresenter, null, entity.getList().getOrder_close_reason_list());
            mAdapter.setNewData(entity.getList().getOrder_list());
            mBinding.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.addData(entity.getList().getOrder_list());
            // An empty page is the end: load-more stops and a footer marks it.
            if (entity.getList().getOrder_list().size() == 0) {
                mBinding.swipe.setEnableLoadMore(false);
                mAdapter.addFooterView(View.inflate(context, R.layout.item_head, null));
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        if (mBinding == null) return;
        mBinding.swipe.finishRefresh(false);
        mBinding.swipe.finishLoadMore(false);
        // E.g. a failed load-more of page 3 steps back to 2, so the next load-more asks for page 3
        // again.
        if (page > 1) page--;
        Toast(getString(R.string.tips_net_error));
    }

    @Override
    public void refreshData() {
        refresh();
    }
}
