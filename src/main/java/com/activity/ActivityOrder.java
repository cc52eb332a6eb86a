/*
 * Shows the member's orders in a tab strip, paged by pull-up. index (the selected tab) and page
 * are the two cursors, sent as type and page to apps/order/index. Changing tab, pulling down, an
 * OrderAdapter callback and an "orderpay" event all go through refreshData, which restarts at page
 * 1. The reply replaces the list on page 1 or appends to it, and an empty later page ends paging.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MsgEvent;
import com.entity.OrderEntity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOrderBinding;

/**
 * My orders, one tab per state. The "index" extra picks the first tab: 0 all, 1 to pay, 2 to ship,
 * 3 to receive, 4 to comment, 5 refunds. OrderAdapter runs each order's actions and asks for a
 * reload when one changes the order.
 */
public class ActivityOrder extends BaseActivity implements IHttpRequest, OrderAdapter.RefreshData {

    private ActivityOrderBinding mBinding = null;
    private OrderAdapter mAdapter = null;
    /**
     * Position of the selected tab, sent to the server as the order type.
     */
    private int index = 0;
    /**
     * Page to request. Load-more raises it first, and a failed request lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_order));
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        index = getIntent().getIntExtra("index", 0);
        initView();
        initData();
    }

    private void initView() {
        mAdapter = new OrderAdapter(context, new ArrayList<>());
        mAdapter.setRefreshData(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        String[] tabs = getResources().getStringArray(R.array.office_order_tabs);
        for (String tab : tabs) {
            // Tabs are added unselected, so none is chosen before the stored index is applied.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(tab), false);
        }
        // An index outside the tabs falls back to 0. For example, index 7 with six tabs opens the
        // first tab.
        if (index < 0 || index >= tabs.length) index = 0;
        TabLayout.Tab tab = mBinding.tabs.getTabAt(index);
        // The start tab is selected before the listener is attached, so it does not set off a
        // second load alongside the one in onCreate.
        if (tab != null) tab.select();
        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                index = tab.getPosition();
                // A new tab restarts at page 1 with that tab's type.
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    private void initData() {
        httpGetRequset(this, "apps/order/index?token=" + UserUntil.getToken(context) + "&type=" + index
                + "&page=" + page, null, null, 0);
    }

    @Override
    public void refreshData() {
        page = 1;
        // Undoes the switch-off made when an earlier page came back empty.
        mBinding.swipe.setEnableLoadMore(true);
        initData();
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        try {
            JSONObject json = new JSONObject(value);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        OrderEntity entity = JSON.parseObject(value, OrderEntity.class);
        // A reply with no list or no order_list is ignored, leaving the rows as they were.
        if (entity.getList() == null || entity.getList().getOrder_list() == null) return;
        if (page == 1) {
            mAdapter.setNewData(entity.getList().getOrder_list());
            mAdapter.removeAllFooterView();
        } else {
            mAdapter.addData(entity.getList().getOrder_list());
            // An empty page after the first marks the end. Load-more is switched off, and
            // item_head becomes a footer until the next page-1 reply removes it.
            if (entity.getList().getOrder_list().size() == 0) {
                mBinding.swipe.setEnableLoadMore(false);
                mAdapter.addFooterView(View.inflate(context, R.layout.item_head, null));
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        // Undoes the load-more increment, so the same page is asked for next time.
        if (page > 1) {
            page--;
        }
    }

    /**
     * The pay-now flow of OrderAdapter reports with the tag "orderpay"; either outcome reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent msg) {
        // Any other event message is ignored.
        if ("orderpay".equals(msg.getMsg())) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
