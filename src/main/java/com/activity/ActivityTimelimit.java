/*
 * Shows the flash-sale product list in a two-column grid, with a banner carousel in a header view,
 * and loads it one page at a time. page and flag carry the paging state: onRefresh resets page to
 * 1 and clears flag, while onLoadMore sets flag and moves to the next page. responseSucceed uses
 * flag to decide whether to replace the list or append to it, and rebuilds the carousel on every
 * response. requestFailure steps page back after a failed load-more.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adapter.TimeLimitAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.ClassUtils;
import com.common.UserUntil;
import com.entity.TimeLimitEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityTimelimitBinding;
import org.obvaren.valvofen.databinding.RecyclerviewTiemLimitHeadBinding;

/**
 * 限时抢购列表
 */
public class ActivityTimelimit extends BaseActivity implements IHttpRequest {

    private ActivityTimelimitBinding mBinding = null;
    private RecyclerviewTiemLimitHeadBinding mHeadBinding = null;
    private TimeLimitAdapter mAdapter = null;
    private TimeLimitEntity mEntity = null;
    /**
     * The last page requested, starting at 1; kept in line with the server page by requestFailure.
     */
    private int page = 1;
    /**
     * True while the pending request is a load-more, false for the first load or a refresh.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timelimit);
        initToolBar(mBinding.toolbar, getString(R.string.title_time_limit));
        initView();
        initData(page);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                flag = true;
                page += 1;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Turns load-more back on, because getUrlAddData switches it off once a page comes
                // back empty.
                mBinding.swipe.setEnableLoadMore(true);
                flag = false;
                page = 1;
                initData(page);
            }
        });


    }

    private void initView() {
        mAdapter = new TimeLimitAdapter(context,null);
        // The header has to be added before the adapter is used, and getHadeView sets
        // mHeadBinding, which initCarousel and onDestroy need.
        mAdapter.addHeaderView(getHadeView());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context,2));
    }

    private View getHadeView() {
        View view = View.inflate(context,R.layout.recyclerview_tiem_limit_head,null);
        mHeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    private void getUrlAddData() {
        // Appends a later page. An empty page marks the end of the list: load-more is disabled and
        // a footer view is added. Example: pages 1 and 2 are loaded, page 3 returns 0 products, so
        // the footer appears and further pulls stop.
        mAdapter.addData(mEntity.getList().getProduct_list());
        if (mEntity.getList().getProduct_list().size() == 0) {
            mBinding.swipe.setEnableLoadMore(false);
            View bindingFooter = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(bindingFooter);
        }
    }


    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getProduct_list());
        mBinding.rvView.setAdapter(mAdapter);
        // Removes the end-of-list footer a previous load-more may have added, so a refreshed list
        // starts without it.
        mAdapter.removeAllFooterView();
    }

    private void initData(int page) {
        // Builds the query with the token, the requested page and an empty title.
        String mUrl = "apps/activity/flash?token="+
                UserUntil.getToken(context) + "&page="+page+"&title=";
        httpGetRequset(this,mUrl, TimeLimitEntity.class, null, 0);
    }

    /**
     * 请求成功
     *
     * @param tag    请求标签
     * @param result 请求结果
     */
    @Override
    public void responseSucceed(int tag, String result, Object data) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        mEntity = JSON.parseObject(result,TimeLimitEntity.class);
        // flag tells which gesture started this request: false replaces the data, true appends the
        // new page.
        if(!flag){
            getUrlData();
        }else{
            getUrlAddData();
        }
        initCarousel();
    }

    private void initCarousel() {
        ArrayList<Map<String, String>> mListBennar = new ArrayList<>();
        // Each carousel item becomes a map with the five keys that ClassUtils.CommonCarouse reads.
        for (int i = 0; i < mEntity.getList().getCarouselList().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("data_id",mEntity.getList().getCarouselList().get(i).getData_id());
            map.put("href_type",mEntity.getList().getCarouselList().get(i).getHref_type());
            map.put("img",mEntity.getList().getCarouselList().get(i).getImg());
            map.put("href_model",mEntity.getList().getCarouselList().get(i).getHref_model());
            map.put("href",mEntity.getList().getCarouselList().get(i).getHref());
            mListBennar.add(map);
        }
        ClassUtils.CommonCarouse(context,mHeadBinding.banner,mListBennar);
    }

    /**
     * 请求失败
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. Example: with page 2 the increment gives 3, the request fails, and page goes back
        // to 2.
        if (flag) {
            page -= 1;
        }
        stopLoad();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner carousel when the screen is destroyed.
        mHeadBinding.banner.stop();
    }

}
