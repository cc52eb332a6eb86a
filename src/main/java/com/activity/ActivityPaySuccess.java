/*
 * Shows the result of a paid order: the delivery address, consignee and price, plus a paged
 * two-column product grid. All of it comes from the apps/order/orderinfo endpoint for the order id
 * in the intent. A page-1 response fills the header and replaces the grid, a later page appends to
 * it, and an empty later page ends paging with a footer. Refresh returns to page 1, load-more
 * advances, a failed request steps the page back, and the two buttons open the home and order
 * screens.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.adapter.PaySuccessAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.PaySuccessEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityPaySuccessBinding;

public class ActivityPaySuccess extends BaseActivity implements IHttpRequest {
    /**
     * The order id is appended straight after this prefix, so it comes first in the query,
     * followed by token and page.
     */
    private static final String MURL = "apps/order/orderinfo?order_id=";

    private ActivityPaySuccessBinding mBinding = null;

    /**
     * Stays at its initial value when the intent carries no extras.
     */
    private String mOrderId = "";

    private PaySuccessAdapter mAdapter = null;

    private PaySuccessEntity mEntity = null;
    private int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        initToolBar(mBinding.toolbar, "支付成功", mBinding.ivImg);
        // initBundle must come before initData so the order id is in the first URL, and initView
        // must come before it so mAdapter exists when the response arrives.
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initClick()
    {
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // For example, after page 1 a load-more requests page 2; if it fails, page goes
               // back to 1.
               page++;
               initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Undoes the load-more lock that an empty page sets.
                mBinding.swipe.setEnableLoadMore(true);
               page = 1;
               initData();
            }
        });


        mBinding.btnHome.setOnClickListener(view -> {
            StartActivity(ActivityMainHome.class);
        });
        mBinding.btnOrder.setOnClickListener(view -> {
            StartActivity(ActivityOrder.class);
        });
    }

    private void initData() {
        String url = MURL + mOrderId + "&token=" + UserUntil.getToken(context)+"&page="+page;
        httpGetRequset(this, url, null, null, 0);
    }

    private void initBundle() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mOrderId = mBundle.getString("id");
        }
    }

    private void initView() {
        mEntity = new PaySuccessEntity();
        // Two columns; the adapter is attached to the grid only when a page-1 response arrives.
        mBinding.rvView.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mAdapter = new PaySuccessAdapter(context, null);
    }

    @Override
    public void responseSucceed(int what, String jsonString, Object o) {
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        // Logs the raw response body before it is parsed.
        Loger.e(jsonString);
        try {
            JSONObject object = new JSONObject(jsonString);
            // optString avoids a JSONException when code is missing; only "40000" counts as
            // success.
            if(object.optString("code").equals("40000"))
            {
                // A new entity is parsed each time. On page 1 the header text is set and the
                // grid's data and footer are reset, so only later pages add to existing products.
                mEntity = JSON.parseObject(jsonString,PaySuccessEntity.class);
                //如果首页加载
                if (page == 1) {
                    mBinding.tvAddress.setText(mEntity.getList().getOrder_detail().getAddress_detail());
                    mBinding.tvConsignee.setText(mEntity.getList().getOrder_detail().getAddress_consignee());
                    mBinding.tvPrice.setText(mEntity.getList().getOrder_detail().getPrice());
                    mAdapter.setNewData(mEntity.getList().getProduct_list());
                    mBinding.rvView.setAdapter(mAdapter);
                    mAdapter.removeAllFooterView();
                } else {
                    mAdapter.addData(mEntity.getList().getProduct_list());
                    // An empty later page means there are no more products: load-more is disabled
                    // and item_head is added as a footer until a refresh re-enables loading.
                    if (mEntity.getList().getProduct_list().size() == 0) {
                        mBinding.swipe.setEnableLoadMore(false);
                        View view = View.inflate(context, R.layout.item_head, null);
                        mAdapter.addFooterView(view);
                    }
                }
            }else {

                // Any other code shows the response's hint text as a toast and leaves the grid
                // unchanged.
                Toast(object.optString("hint").toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishLoadMore();
        mBinding.swipe.finishRefresh();
        // Keeps page at least 1, so the next attempt repeats the page that failed.
        if (page > 1) {
            page--;
        }
    }
}
