/*
 * Loads products page by page into a two-column grid. refresh resets page to 1 and flag to false,
 * load-more raises page and sets flag, and both go through requestData, which builds the query
 * from page, the encoded search title and cid. responseSucceed uses flag to decide whether rows
 * replace or extend the list, and both the empty-page and failure paths roll page back so a later
 * load-more asks for the same page again. Tapping a cell opens ActivityProductDetail with that
 * product's id.
 */
package com.quarevex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.activity.ActivityProductDetail;
import com.adapter.SecondaryClassifyGridAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.entity.ProductEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.Fragment3Binding;

/**
 * 产品: the product grid of apps/product/index, paged, searched by title and, with a "cid"
 * argument, of one category (at any level). A tap opens the product. It is the product_list tab
 * and the content of ActivityProduct.
 */
public class Fragment3 extends BaseFragment implements IHttpRequest {

    private Fragment3Binding binding = null;
    private SecondaryClassifyGridAdapter mAdapter;
    private final List<ProductEntity.ListBean.ProductListBean> list = new ArrayList<>();
    private String cid = "";
    private String title = "";
    private int page = 1;
    /** true: the next reply is added to the list (load more); false: it replaces it. */
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment3, container, false);
        if (getArguments() != null) {
            // Without arguments or a cid key, cid stays empty and the query sends an empty cid.
            cid = getArguments().getString("cid", "");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new SecondaryClassifyGridAdapter(context, list);
        mAdapter.setOnItemClickLitener((view, position) -> {
            // A true result from CommonUntil.onClick drops the tap before any screen is started.
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getProduct_id());
            StartActivity(ActivityProductDetail.class, bundle);
        });
        binding.recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerview.setAdapter(mAdapter);
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                refresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page++;
                requestData();
            }
        });
        binding.search.setOnClickListener(v -> {
            // The search text is trimmed and kept in title, so later load-more pages keep the same
            // filter until the next search.
            title = binding.edittext.getText().toString().trim();
            CommonUntil.isKeyboard(context, binding.edittext);
            binding.llSearch.requestFocus();
            startLoad(4);
            refresh();
        });
        startLoad(4);
        refresh();
    }

    private void refresh() {
        flag = false;
        page = 1;
        requestData();
    }

    private void requestData() {
        // Only the title is URI-encoded, so a search for a&b goes out as a%26b, while cid is
        // appended as given.
        httpGetRequset(this, "apps/product/index?page=" + page + "&title=" + Uri.encode(title) + "&cid=" + cid, null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        if (binding == null) return;
        // Both refresh indicators are stopped before parsing, so an error reply still ends the
        // spinner.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        List<ProductEntity.ListBean.ProductListBean> rows =
                JSON.parseObject(response, ProductEntity.class).getList().getProduct_list();
        // A load-more with no rows undoes the page++ and turns load-more off: after asking for
        // page 3 and getting nothing, page is 2 again.
        if (flag) {
            if (rows.isEmpty()) {
                page--;
                binding.refresh.setLoadMore(false);
                Toast(context.getString(R.string.tips_no_more));
            }
        } else {
            // A fresh load clears old rows and re-enables load-more, which an earlier empty page
            // may have turned off.
            list.clear();
            binding.refresh.setLoadMore(true);
            if (rows.isEmpty()) {
                // The empty message depends on whether a search title is set.
                Toast(context.getString(title.equals("") ? R.string.shop_no_data : R.string.tips_search_no_data));
            }
        }
        list.addAll(rows);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Only a failed load-more rolls page back; a failed refresh leaves page at 1.
        if (flag) page--;
        if (binding != null) {
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }
}
