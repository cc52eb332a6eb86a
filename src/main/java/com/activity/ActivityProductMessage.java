/*
 * Shows one company's products as a two-column grid, paged from apps/company/detail.
 * Pull-to-refresh and load-more both call initData with the shared page counter. responseSucceed
 * replaces the adapter data for page 1 and appends it for later pages, and it turns load-more off
 * once a page comes back empty. requestFailure rolls the counter back, so a retry asks for the
 * same page.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adapter.CompanyProductsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.CompanyEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductMessageBinding;

/**
 * 产品中心: the company's products in a grid, paged from apps/company/detail. Handed "id" (the
 * company id).
 */
public class ActivityProductMessage extends BaseActivity implements IHttpRequest {

    private ActivityProductMessageBinding mBinding = null;
    private CompanyProductsAdapter mAdapter = null;
    private String mCompanyId = "";
    /**
     * Page to request next; 1 means the reply replaces the list instead of being appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_message);
        initToolBar(mBinding.toolbar, getString(R.string.company_title_products));
        if (getIntent().getExtras() != null) {
            mCompanyId = getIntent().getExtras().getString("id", "");
        }
        mAdapter = new CompanyProductsAdapter(context, null);
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, which an earlier empty page may have switched off.
                mBinding.refresh.setEnableLoadMore(true);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, and requestFailure undoes it: a failed load of page
                // 3 leaves page at 2.
                page++;
                initData();
            }
        });
        // Paired with stopLoad, which both callbacks call first.
        startLoad(1);
        initData();
    }

    private void initData() {
        // The request code 1 reaches the callbacks, but they do not check it.
        httpGetRequset(this, "apps/company/detail?id=" + mCompanyId + "&page=" + page + "&token=" + UserUntil.getToken(context), null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        // Both refresh animations are finished whatever the outcome, since either gesture may have
        // started this request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(response);
            // Only code "40000" counts as success; any other code shows the server's hint text.
            if (object.optString("code").equals("40000")) {
                CompanyEntity entity = JSON.parseObject(response, CompanyEntity.class);
                if (page == 1) {
                    mAdapter.setNewData(entity.getList().getProduct_list());
                } else {
                    mAdapter.addData(entity.getList().getProduct_list());
                }
                // An empty page, say page 4 with no rows, stops further load-more attempts until
                // the next refresh.
                if (entity.getList().getProduct_list().size() == 0) {
                    mBinding.refresh.setEnableLoadMore(false);
                }
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Only a load-more is rolled back; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
