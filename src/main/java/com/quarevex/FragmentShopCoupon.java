/*
 * Shows the user's coupons as a paged list fetched from "apps/member/couponList" with type=2, with
 * pull-to-refresh and load-more. onActivityCreated builds the list, requests page 1 and then
 * installs the listeners; setUserVisibleHint also reloads page 1 each time the fragment becomes
 * visible. The shared fields page and flag record which page was requested and whether its
 * response should replace (flag false) or append to (flag true) the adapter data. responseSucceed
 * reads both fields to choose a path, and both callbacks use them to roll back the page counter
 * after a failed load-more.
 */
package com.quarevex;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponShopAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.ExplainCouponDialog;
import com.common.UserUntil;
import com.entity.MyCouponEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentShopCouponBinding;

/**
 * 可使用优惠卷
 */

public class FragmentShopCoupon extends BaseFragment implements IHttpRequest {
    /**
     * Relative request path; initData appends the token right after it, then the page and type=2.
     */
    private static final String MURL = "apps/member/couponList?token=";
    private FragmentFragmentShopCouponBinding mBinding = null;
    /**
     * Holds the most recently parsed response and is replaced on each success, so it can become
     * null when parsing yields nothing.
     */
    private MyCouponEntity mEntity = new MyCouponEntity();
    /**
     * One-based page of the latest request; load-more increments it before asking, and a failed or
     * empty load-more decrements it again.
     */
    private int page = 1;
    /**
     * True while the pending request is a load-more, so its response is appended instead of
     * replacing the list.
     */
    private boolean flag = false;
    /**
     * Created empty in initView, but only attached to the RecyclerView in getUrlData, so rows
     * first appear after a replacing response.
     */
    private MyCouponShopAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_coupon, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView creates mAdapter, which the response callbacks dereference, so it must run
        // before the first request.
        initView();
        initData(1);
        initClick();
    }

    private void initClick() {
        //下拉刷新
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, e.g. 1 becomes 2; requestFailure or an
                // empty parse brings it back to 1.
                page++;
                flag = true;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-enables load-more, because getUrlAddData switches it off when an appended
                // page comes back empty.
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                flag = false;
                initData(page);
            }
        });
        //查看历史
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The history screen receives the same type value that this list sends as its type
                // query parameter.
                bundle.putString("type", "2");
                StartActivity(ActivityHistoryCoupon.class, bundle);
            }
        });
        //说明
        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ExplainCouponDialog().initShow(context);
                
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyCouponShopAdapter(context, null);
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData(int index) {
        // Example: token abc and index 3 give "apps/member/couponList?token=abc&page=3&type=2";
        // request code 0 is never checked in responseSucceed.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page=" + index + "&type=2", null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        // One success callback serves both refresh and load-more, so both indicators are finished.
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        mEntity = JSON.parseObject(response, MyCouponEntity.class);
        // A response without a list changes nothing on screen; during a load-more it also gives
        // the page back so the same page is asked for next time.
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

    private void getUrlData() {
        // Replaces the adapter data with page 1 and attaches the adapter again on each replacing
        // response.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        // Removes the end-of-list footer that getUrlAddData may have added before a refresh.
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty appended page marks the end: load-more is disabled and an item_head view is
        // added as a footer, after the empty addData has already run.
        if (mEntity.getList().getCoupon_list().size() == 0) {
            mBinding.swipe.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Passing false reports the refresh or load-more as unsuccessful to the layout.
        mBinding.swipe.finishLoadMore(false);
        mBinding.swipe.finishRefresh(false);
        // A failed load more gives its page number back so the next attempt asks for it again.
        if (flag && page > 1) {
            page--;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the page becomes visible, it reloads from page 1 and replaces the list.
            page = 1;
            flag = false;
            initData(1);
        }
    }
}
