/*
 * Searches the merchant's orders by the typed text and shows them in a pull-to-refresh list with
 * paging. Every request goes through initData, which builds the URL from the current page and
 * search text. responseSucceed checks the code field, parses the body and, depending on flag and
 * on whether an adapter exists, either rebuilds the list or appends to it. Refresh, search, resume
 * and the refreshData callback reset to page 1, while load-more advances the page and
 * requestFailure steps it back.
 */
package com.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderManageSearchAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.OrderManageSearchPresenter;
import com.telbelix.view.OrderManageSearchView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOrderManageSearchBinding;

public class ActivityOrderManageSearch extends BaseActivity implements IHttpRequest,
        OrderManageSearchView

{
    private ActivityOrderManageSearchBinding binding;
    /**
     * Pages start at 1. When flag is true the next response is appended, otherwise it replaces the
     * list.
     */
    private int page =1;

    private OrderManageSearchPresenter mPresenter;
    /**
     * Holds only the most recent response; earlier pages live only in the adapter.
     */
    private OrderManagerEntity entity = new OrderManagerEntity();
    private boolean flag = false;

    /**
     * Stays null until the first successful response.
     */
    private OrderManageSearchAdapter adapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_order_manage_search);
        initToolBar(binding.toolbar);
        initView();
        initClick();
    }
    /**
     * Every resume reloads the list from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }
    private void initView()
    {
        mPresenter = new OrderManageSearchPresenter(this,context);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initClick()
    {
        binding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                flag = true;
                // For example, from page 1 a load-more asks for page 2; if that request fails,
                // requestFailure returns page to 1.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more in case an empty page disabled it.
                binding.swipe.setEnableLoadMore(true);
                page =1;
                flag=false;
                initData();
            }
        });
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
        binding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search starts again from the first page and replaces the list.
                refreshData();
                InputMethodUtils.hideInputMethod(binding.edittext);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData()
    {
        // The search text is URI-encoded so that spaces and symbols survive the query string;
        // state is fixed at -2 for every search.
        String url = "apps/merchantsOrder/index?token="+ UserUntil.getToken(context)+
                "&page="+page+
                "&state=-2"+
                "&search="+ Uri.encode(binding.edittext.getText().toString());
        httpGetRequset(this,url,OrderManagerEntity.class,null,0);
    }

    /**
     * Creates a fresh adapter each time so the close-reason list from the latest response is used,
     * and clears any end-of-list footer left from earlier paging.
     */
    private void getUrlData()
    {
        adapter = new OrderManageSearchAdapter(context,mPresenter,null,
                entity.getList().getOrder_close_reason_list());
        adapter.setNewData(entity.getList().getOrder_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }
    private void getUrlAddData()
    {

        // Appends the page even when it is empty. An empty page marks the end: load-more is
        // disabled and the item_head view is added as a footer.
        adapter.addData(entity.getList().getOrder_list());
        if (entity.getList().getOrder_list().size() == 0) {
            binding.swipe.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }
    @Override
    public void responseSucceed(int what, String jsonString, Object o) {

        // Both indicators are stopped whichever gesture started the request.
        binding.swipe.finishRefresh();
        binding.swipe.finishLoadMore();
        try {
            JSONObject object =  new JSONObject(jsonString);
            // The code is checked with org.json first. Only "40000" is parsed into the entity; any
            // other code leaves the list untouched.
            if (object.getString("code").equals("40000") ) {
                entity = com.alibaba.fastjson.JSONObject.parseObject(jsonString, OrderManagerEntity.class);

                // A load-more response that arrives before any adapter exists is handled as a
                // first page.
                if(!flag || adapter == null)
                {
                    getUrlData();
                }else
                {
                    getUrlAddData();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        binding.swipe.finishRefresh();
        binding.swipe.finishLoadMore();
        // Only a failed load-more rolls back, so the next attempt asks for the same page; a failed
        // first page keeps page at 1.
        if (flag && page > 1) {
            page--;
        }
    }

    @Override
    public void refreshData() {
        binding.swipe.setEnableLoadMore(true);
        page =1;
        flag=false;
        initData();
    }
}
