/*
 * Lists one status of the merchant's products, paged from apps/merchantsProduct/index with the
 * token, the status id, the page, the group and sort ids read from preferences at every request
 * and the URL-encoded search title. onActivityCreated also requests the group list as request 1,
 * which fills the adapter's groupIds and groupTitles; product pages come back as request 0. flag
 * decides whether a product reply replaces the list or is appended, so every caller of initData
 * sets flag and page first. The presenter reports actions through refreshData, which restarts from
 * page 1, and through refreshAdapter, which only redraws.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ProductManageNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ProductManageGroupSettingEntity;
import com.entity.ProductManageNewEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmevan.presenter.ProductManagePresenter;
import com.zalmevan.view.ProductManageView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentProductManageNewBinding;

/**
 * One status tab of the merchant's products (argument "id": "1" on the shelf, "2" sold out, "3"
 * in the warehouse), filtered by the drawer's group and sort (preferences product_group_id,
 * product_sort_id) and, from the search screen, by the "search" title. A finished action reloads
 * the tab, so a product that changed state leaves it.
 */
public class FragmentProductManageNew extends BaseFragment implements IHttpRequest, ProductManageView {

    private FragmentProductManageNewBinding mBinding = null;
    private ProductManageNewAdapter mAdapter = null;
    private ProductManagePresenter mPresenter = null;
    /**
     * Sent as the type parameter; "1" when there is no argument.
     */
    private String id = "1";
    /**
     * Empty when there is no argument, which sends an empty title.
     */
    private String search = "";
    /** True while the pending reply is a further page to append. */
    public boolean flag = false;
    /**
     * The page the next product request asks for.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id", "1");
            search = getArguments().getString("search", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_manage_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new ProductManagePresenter(context, this);
        // Starts empty and gets the presenter and status id for its row actions.
        mAdapter = new ProductManageNewAdapter(context, new ArrayList<>(), mPresenter, id);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // flag must be set before the request so the reply is appended.
                flag = true;
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on after an empty page and makes the reply replace the
                // list.
                mBinding.swipe.setEnableLoadMore(true);
                flag = false;
                page = 1;
                initData();
            }
        });
        // The group list is asked for once, page 1 only, as request 1.
        httpGetRequset(this, "apps/merchantsProduct/groupList?token=" + UserUntil.getToken(context) + "&page=1", null, null, 1);
        initData();
    }

    public void initData() {
        if (mBinding == null) return;
        // Read at every request, so a changed group or sort applies to the next load.
        String groupId = LSharePreference.getInstance(context).getString("product_group_id");
        String sortId = LSharePreference.getInstance(context).getString("product_sort_id");
        String title = search;
        try {
            // E.g. "a b" becomes "a+b"; if encoding throws, the raw search text is sent.
            title = URLEncoder.encode(search, "UTF-8");
        } catch (Exception ignored) {
        }
        httpGetRequset(this, "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&type=" + id
                + "&page=" + page + "&group_id=" + groupId + "&sort_id=" + sortId + "&title=" + title, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        if (mBinding == null) return;
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        try {
            JSONObject json = new JSONObject(value);
            if (!json.optString("code").equals("40000")) {
                // Only a failed product request shows the hint; a failed group request stays
                // silent.
                if (what == 0) Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (what == 1) {
            ProductManageGroupSettingEntity groups = JSON.parseObject(value, ProductManageGroupSettingEntity.class);
            // Both lists are cleared and filled together so index i of groupIds and groupTitles
            // names the same group.
            mAdapter.groupIds.clear();
            mAdapter.groupTitles.clear();
            for (ProductManageGroupSettingEntity.ListBean.GroupListBean g : groups.getList().getGroup_list()) {
                mAdapter.groupIds.add(g.getGroup_id());
                mAdapter.groupTitles.add(g.getTitle());
            }
            return;
        }
        ProductManageNewEntity entity = JSON.parseObject(value, ProductManageNewEntity.class);
        // A replacing reply also removes an end footer left by an earlier last page.
        if (!flag) {
            mAdapter.setNewData(entity.getList().getProduct_list());
            mAdapter.removeAllFooterView();
        } else {
            mAdapter.addData(entity.getList().getProduct_list());
            // An empty appended page is the end: load-more stops and a footer marks it.
            if (entity.getList().getProduct_list().size() == 0) {
                mBinding.swipe.setEnableLoadMore(false);
                mAdapter.addFooterView(View.inflate(context, R.layout.item_head, null));
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        if (mBinding == null) return;
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        // Only a failed product load-more steps the page back; a failed group request, recognised
        // by its URL, leaves page alone.
        if (flag && page > 1 && request != null && request.url().toString().contains("merchantsProduct/index")) {
            page--;
        }
    }

    @Override
    public void refreshData(int requestCode, int position) {
        // requestCode and position are not used; every report reloads from page 1.
        if (mBinding != null) mBinding.swipe.setEnableLoadMore(true);
        flag = false;
        page = 1;
        initData();
    }

    @Override
    public void refreshAdapter(boolean view) {
        // Redraws the rows without a request.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
