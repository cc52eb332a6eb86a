/*
 * Shows the user's connection members page by page from "apps/member/connection" with type=1, plus
 * the contribution total from each first page. onActivityCreated resets paging, loads page 1 and
 * registers pull and load-more. flag then tells responseSucceed whether to replace the adapter's
 * data through getUrlData or append to it through getUrlAddData.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.MyConnectionAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ConnectionEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentMyConnectionOneBinding;

public class FragmentMyConnectionOne extends BaseFragment implements IHttpRequest {

    private static final String MURL = "apps/member/connection?token=";

    private FragmentMyConnectionOneBinding mBinding = null;
    /**
     * While this static reference is set, newFragmentMyConnectionOne returns the same instance,
     * and nothing in this class clears it.
     */
    private static FragmentMyConnectionOne mFragmentMyConnectionOne = null;

    public static FragmentMyConnectionOne newFragmentMyConnectionOne() {
        if (mFragmentMyConnectionOne == null) {
            mFragmentMyConnectionOne = new FragmentMyConnectionOne();
        }
        return mFragmentMyConnectionOne;
    }

    private int page = 1;
    private boolean flag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_connection_one, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        page = 1;
        flag = false;
        initData(1);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                flag = true;
                // page rises before the request and is stepped back if the reply fails or has no
                // list. So a failed page 3 leaves page at 2, and the next load-more asks for 3
                // again.
                page++;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull switches load-more back on after an empty page turned it off.
                mBinding.swipe.setEnableLoadMore(true);
                flag = false;
                page = 1;
                initData(page);
            }
        });
    }

    private MyConnectionAdapter mAdapter = null;
    private ConnectionEntity mEntity = null;

    private void initView() {
        mEntity = new ConnectionEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is attached to the RecyclerView only in getUrlData,
        // once a first page arrives.
        mAdapter = new MyConnectionAdapter(context, null);
    }

    @Override
    public void responseSucceed(int requestId, String response, Object tag) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        mEntity = JSON.parseObject(response, ConnectionEntity.class);
        // A missing entity or list counts as a failure for paging: a load-more rolls page back,
        // and a refresh leaves the shown data as it is.
        if (mEntity == null || mEntity.getList() == null) {
            if (flag) {
                page--;
            }
            return;
        }
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getMember_list());
        // An empty page marks the end, so load-more is switched off and the item_head layout is
        // added as a footer; getUrlData removes it on the next page 1.
        if (mEntity.getList().getMember_list().size() == 0) {
            mBinding.swipe.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getMember_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvPrice.setText(mEntity.getList().getContribute_total().toString());
        mAdapter.removeAllFooterView();
    }

    private void initData(int page) {
        // The parameter shadows the page field, and callers pass that field, so after one
        // load-more the URL ends "&type=1&page=2".
        httpGetRequset(this, MURL + UserUntil.getToken(context)+"&type=1&page="+page, null, null, 1);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        if (flag) {
            page--;
        }
    }
}
