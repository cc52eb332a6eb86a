/*
 * Shows one order's detail from a single GET to apps/order/detail, keyed by the "id" extra. The
 * reply sets the status lines and address directly and hands three parts to three row lists: the
 * products and other info of order_detail, and order_info. Address and order_detail are each
 * null-checked on their own, so a missing one leaves just that part as laid out.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.OrderDetails1Adapter;
import com.adapter.OrderDetails2Adapter;
import com.adapter.OrderDetails3Adapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.OrderDetailsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOrderDetailsBinding;

/**
 * One of my orders (the "id" extra): its state, address, products, amounts and order numbers, drawn
 * by the same row adapters as the merchant's order detail.
 */
public class ActivityOrderDetails extends BaseActivity implements IHttpRequest {

    /**
     * Each adapter feeds one of the three RecyclerViews from one part of the reply.
     */
    private ActivityOrderDetailsBinding mBinding = null;
    private OrderDetails1Adapter mAdapter1 = null;
    private OrderDetails2Adapter mAdapter2 = null;
    private OrderDetails3Adapter mAdapter3 = null;
    /**
     * Stays empty when the extra is absent, and is then sent as an empty id.
     */
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_order_details));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("id") != null) {
            mId = bundle.getString("id");
        }
        // The adapters start with no data until responseSucceed gives them their rows.
        mAdapter1 = new OrderDetails1Adapter(context, null);
        mAdapter2 = new OrderDetails2Adapter(null);
        mAdapter3 = new OrderDetails3Adapter(context, null);
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView2.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView3.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView1.setAdapter(mAdapter1);
        mBinding.rvView2.setAdapter(mAdapter2);
        mBinding.rvView3.setAdapter(mAdapter3);
        // The loading dialog stays up until stopLoad runs in either handler.
        startLoad(1);
        httpGetRequset(this, "apps/order/detail?token=" + UserUntil.getToken(context) + "&id=" + mId, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(value);
            // A reply without code 40000, or one that is not JSON, returns before any view is
            // touched.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        OrderDetailsEntity entity = JSON.parseObject(value, OrderDetailsEntity.class);
        // getList() is used without a check, so a 40000 reply is expected to carry list.
        OrderDetailsEntity.ListBean list = entity.getList();
        mBinding.tvFirst.setText(list.getOrder_status_first());
        mBinding.tvSecond.setText(list.getOrder_status_second());
        if (list.getAddress_info() != null) {
            mBinding.addressTitle.setText(list.getAddress_info().getAddress_title());
            mBinding.addressDetail.setText(list.getAddress_info().getAddress_detail());
        }
        if (list.getOrder_detail() != null) {
            mBinding.groupName.setText(list.getOrder_detail().getCompany_name());
            mAdapter1.setNewData(list.getOrder_detail().getProduct_list());
            mAdapter2.setNewData(list.getOrder_detail().getOther_info());
        }
        // order_info does not depend on order_detail, so it is set even when order_detail is
        // missing.
        mAdapter3.setNewData(list.getOrder_info());
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(getString(R.string.tips_welcome_error));
    }
}
