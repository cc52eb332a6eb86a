/*
 * Shows a paged list of the member's coupons of type 1 in a pull-to-refresh layout, with a link to
 * coupon history and a dialog that explains coupons. Page 1 loads once the views exist. The
 * refresh listener sets page and flag before each request. responseSucceed then either replaces
 * the adapter data and attaches the adapter, or appends the page and marks the end with a footer.
 */
package com.quarevex;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponAdapter;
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
import org.obvaren.valvofen.databinding.FragmentFragmentAppointCouponBinding;

/**
 * 作用：指定组件的优惠券的Fragment
 */
public class FragmentAppointCoupon extends BaseFragment implements IHttpRequest {
    private FragmentFragmentAppointCouponBinding mBinding = null;
    /**
     * The token is appended straight after this prefix, followed by the page and type parameters.
     */
    private static final String MURL = "apps/member/couponList?token=";
    /**
     * Replaced by each parsed response and read by getUrlData or getUrlAddData right after.
     */
    private MyCouponEntity mEntity = new MyCouponEntity();
    private int page = 1;
    /**
     * When true, the pending request is a load-more, so the response is appended instead of
     * replacing the data.
     */
    private boolean flag = false;
    private MyCouponAdapter mAdapter = null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_appoint_coupon,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
        initData(page);
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; requestFailure lowers it again if the request
                // fails.
                page++;
                flag = true;
                initData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Re-enables load-more, which getUrlAddData turns off after an empty page.
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                flag = false;
                initData(page);
            }
        });
        //查看历史优惠卷
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the history screen with type "1", the same type the list request uses.
                bundle.putString("type", "1");
                StartActivity(ActivityHistoryCoupon.class, bundle);
            }
        });
        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ExplainCouponDialog().initShow(context);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with null data and is attached to the RecyclerView only in
        // getUrlData, after the first response that is not a load-more.
        mAdapter = new MyCouponAdapter(context, null);
        // Paint.setFlags replaces all of the paint's flags with the underline flag alone.
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData(int page) {
        // For example, page 2 gives the prefix, the token, then "&page=2&type=1", sent under
        // request code 0.
        String url = MURL + UserUntil.getToken(context) + "&page=" + page + "&type=1";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int responseCode, String result, Object tag) {
        // Both finish calls are made whichever action was running, so neither animation stays on.
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        //此处是请求成功的返回值数据，处理
        mEntity = JSON.parseObject(result, MyCouponEntity.class);
        if (!flag) {
            //代表不是加载更多
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    private void getUrlData() {
        // setNewData replaces the items, the adapter is attached again, and the end-of-list footer
        // from an earlier load-more is removed.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);//设置Adapter
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty page turns off load-more and adds the item_head footer as an end marker; a
        // later refresh enables load-more again.
        if (mEntity.getList().getCoupon_list().size() == 0) {
            mBinding.swipe.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }


    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        // Only a failed load-more rolls page back, so the next attempt asks for the same page.
        if (flag) {
            page--;
        }
    }
}
