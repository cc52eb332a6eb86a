/*
 * Shows the member's commission entries as a paged list, with pull-to-refresh and load-more on the
 * swipe layout. onCreate requests page 1, and the refresh/load-more listener sets page and flag
 * before each later request. responseSucceed then reads flag to choose between replacing the list
 * (getUrlData) and appending to it (getUrlAddData). A failed or empty load-more steps page back,
 * so the next load-more asks for the same page again. An empty appended page ends paging:
 * load-more is turned off and a footer view is added.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.MyPamentDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MyPaymentDetailsEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyPaymentDetailsBinding;

/**
 * 我的佣金明细
 */
public class ActivityMyPaymentDetails extends BaseActivity implements IHttpRequest {
    private ActivityMyPaymentDetailsBinding mBinding = null;
    /**
     * True while the pending request is a load-more, false for the first load or a refresh; both
     * callbacks branch on it.
     */
    private boolean flag = false;
    private static final String MURL = "apps/member/commissionDetail?token=";
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int page = 1;
    private MyPaymentDetailsEntity mEntity = new MyPaymentDetailsEntity();
    private MyPamentDetailsAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_payment_details);
        initToolBar(mBinding.toolbar, getString(R.string.title_payment_details));
        initView();
        initData(1);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 1 shown, this requests page 2, and a failure then sets
                // page back to 1.
                page++;
                flag = true;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                flag = false;
                // Turns load-more back on, since getUrlAddData switches it off at the end of the
                // list.
                mBinding.swipe.setEnableLoadMore(true);
                initData(page);
            }
        });

    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is attached to the RecyclerView only in getUrlData,
        // so the list stays empty until a first-page response arrives.
        mAdapter = new MyPamentDetailsAdapter(null);
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        // Both finish calls run whatever gesture started the request, so the swipe layout stops
        // its indicator either way.
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        mEntity = JSON.parseObject(result, MyPaymentDetailsEntity.class);
        // A null entity or list counts as nothing to show, and for a load-more the page counter is
        // rolled back.
        if (mEntity == null || mEntity.getList() == null) {
            if (flag) {
                page--;
            }
            return;
        }
        if(flag == false){
            getUrlData();
        }else{
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        if (flag) {
            page--;
        }
    }

    /**
     * 分页加载
     */
    private void getUrlAddData(){
        mAdapter.addData(mEntity.getList().getCommissionList());
        // An empty page marks the end of the data; getUrlData removes this footer again on the
        // next refresh.
        if(mEntity.getList().getCommissionList().size() == 0){
            mBinding.swipe.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    /**
     * 下拉加载
     */
    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getCommissionList());
        mBinding.rvView.setAdapter(mAdapter);
        mAdapter.removeAllFooterView();
    }

    private void initData(int mPage) {
        // For example, page 3 gives MURL + token + "&page=3".
        StringBuffer urlStringBuffer = new StringBuffer();
        urlStringBuffer.append(MURL)
                .append(UserUntil.getToken(context))
                .append("&page=")
                .append(mPage);
        // Request id 0 is passed, but responseSucceed does not check whichRequest.
        httpGetRequset(this, urlStringBuffer.toString(), null, null, 0);
    }
}
