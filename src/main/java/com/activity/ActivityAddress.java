/*
 * Lists the user's addresses, fetching them again on every resume, and shows an empty notice when
 * there are none. A reply with code 40000 is parsed into AddressEntity, and its address_list
 * replaces the adapter's rows. Any other code shows the server's hint and leaves the list as it
 * was. The add button opens ActivityAddressEdit, and the resume that follows brings the new
 * address in.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.AddressItemAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.AddressEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAddressBinding;

/**
 * 收货地址: the user's addresses (apps/Address/index) in AddressItemAdapter, which sets the default,
 * deletes and edits. With a "flag" extra a tap on an address returns its "address_id" (result code
 * 0) to the caller.
 */
public class ActivityAddress extends BaseActivity implements IHttpRequest {

    private ActivityAddressBinding mBinding = null;
    private AddressItemAdapter mAdapter;
    private final List<AddressEntity.ListBean.AddressListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_address));
        // Pick mode depends only on whether a flag extra exists; its value is never read.
        boolean pick = getIntent().getExtras() != null && getIntent().getExtras().containsKey("flag");
        mAdapter = new AddressItemAdapter(context, mList, pick, this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.btnAdd.setOnClickListener(v -> {
            // A tap is dropped when CommonUntil.onClick() returns true.
            if (CommonUntil.onClick()) return;
            StartActivity(ActivityAddressEdit.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in onCreate, means changes made in ActivityAddressEdit
        // show on return without a manual refresh.
        onRefresh();
    }

    /** Reloads the addresses. */
    public void onRefresh() {
        // The token travels in the query string of the GET request.
        httpGetRequset(this, "apps/Address/index?token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        try {
            JSONObject json = new JSONObject(result);
            // Any code but 40000 shows the hint and keeps the current rows and empty notice.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The same reply is parsed a second time, now with fastjson, into the typed entity.
        AddressEntity entity = JSON.parseObject(result, AddressEntity.class);
        List<AddressEntity.ListBean.AddressListBean> rows = entity.getList().getAddress_list();
        // setNewData also gives every row its default flag
        mAdapter.setNewData(rows == null ? new ArrayList<>() : rows);
        // Checked against the adapter's data after the swap, not against rows, so the notice
        // matches what is actually shown.
        mBinding.tvEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
