/*
 * Lists one category's companies, page by page, from apps/company/indexNew with the "id" argument
 * as cid. Page 1 replaces the adapter data and later pages append; a page with fewer than ten
 * entries is taken as the last and turns off load-more until the next pull-to-refresh. A failed
 * request steps page back so the same page is asked again.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CompanyIndexAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.entity.ShopClassifyEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentShopClassifyBinding;

/**
 * One company category's tab of FragmentHomeShop: the category's companies, paged from
 * apps/company/indexNew. Argument "id": the category id.
 */
public class FragmentShopClassify extends BaseFragment implements IHttpRequest {

    private FragmentShopClassifyBinding mBinding;
    private CompanyIndexAdapter mAdapter;
    /**
     * Empty when there is no argument, which sends "cid=".
     */
    private String id = "";
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_classify, container, false);
        if (getArguments() != null) {
            // Read here, before onActivityCreated makes the first request.
            id = getArguments().getString("id", "");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with no data; the first reply fills it.
        mAdapter = new CompanyIndexAdapter(context, null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh turns load-more back on after a short page had turned it off.
                mBinding.refresh.setEnableLoadMore(true);
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; requestFailure steps it back.
                page++;
                requestData();
            }
        });
        // Reset so the first reply replaces rather than appends.
        page = 1;
        requestData();
    }

    private void requestData() {
        httpGetRequset(this, "apps/company/indexNew?cid=" + id + "&page=" + page, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        if (mBinding == null) return;
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("40000")) {
                ShopClassifyEntity entity = JSON.parseObject(response, ShopClassifyEntity.class);
                if (page == 1) {
                    mAdapter.setNewData(entity.getList().getCompany_list());
                } else {
                    mAdapter.addData(entity.getList().getCompany_list());
                }
                // E.g. 7 companies turn load-more off; exactly 10 keep it on, so the next page may
                // come back empty.
                if (entity.getList().getCompany_list().size() < 10) {
                    mBinding.refresh.setEnableLoadMore(false);
                }
            } else {
                // Any other code shows the reply's hint and leaves the list unchanged.
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        if (mBinding == null) return;
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // E.g. a failed page 2 steps back to 1, so the next load-more asks for page 2 again.
        if (page > 1) {
            page--;
        }
    }
}
