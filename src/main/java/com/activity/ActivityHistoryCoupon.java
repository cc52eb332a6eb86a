/*
 * Shows the user's coupon history as a paged list with pull-to-refresh and load-more. A refresh
 * sets page to 1 and flag to false, and load-more raises page and sets flag to true; both call
 * initData. On a reply with code "40000", flag decides whether the page replaces the list or is
 * appended to it. A failed load-more lowers page again so the same page is asked for next time.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.HistoryCouponAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.HistoryCouponEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityHistoryCouponBinding;

/**
 * 历史优惠券
 */

public class ActivityHistoryCoupon extends BaseActivity implements IHttpRequest {

    private ActivityHistoryCouponBinding mBinding = null;


    private static final String MURL = "apps/member/couponHistroy?token=";
    private HistoryCouponAdapter mAdapter = null;
    /**
     * True while the latest request is a load-more; it decides between appending and replacing,
     * and whether a failure rolls back page.
     */
    private boolean flag = false;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int page = 1;
    /**
     * Coupon history type from the extras, passed through to the query.
     */
    private String type = "";

    private HistoryCouponEntity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.title_coupon_history));
        initView();
        initData(1);
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                flag = true;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                flag = false;
                initData(page);
            }
        });
    }

    private void initView() {
        // Needs extras to be present, since getExtras() is read without a null check.
        type = getIntent().getExtras().getString("type");
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is attached to the list only in getUrlData.
        mAdapter = new HistoryCouponAdapter(context, null);
    }

    private void initData(int mPage) {
        // Every request uses code 0, so responses are told apart only by flag.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&type=" + type + "&page=" + mPage, HistoryCouponEntity.class, null, 0);
    }


    @Override
    public void responseSucceed(int code, String result, Object tag) {
        // Both indicators are finished whichever action started the request.
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            // Any other code leaves the list unchanged.
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(result, HistoryCouponEntity.class);
                if (!flag) {
                    getUrlData();
                } else {
                    getUrlAddData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getUrlAddData() {
        // Appends the new page below the rows already shown.
        mAdapter.addData(mEntity.getList().getCoupon_list());
    }

    private void getUrlData() {
        // Replaces all rows with the first page, attaches the adapter again and removes its footer
        // views.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mAdapter.removeAllFooterView();
    }


    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        // Only a failed load-more is rolled back, e.g. a failed request for page 3 puts page back
        // to 2, so the next load-more asks for 3 again.
        if (flag) {
            page -= 1;
        }
    }


}
