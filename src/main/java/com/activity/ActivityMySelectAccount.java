/*
 * Lists the member's withdrawal accounts and offers a button that opens the account-management
 * screen. Loading goes through initData from onResume and from swipe refresh. Because onResume
 * runs after onCreate and again whenever the screen returns to the foreground, the list is
 * reloaded after visiting the management screen. Each response replaces mEntity and is passed to
 * the adapter with setNewData.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adapter.MySelectAccountAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MySelectAccountEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMySelectAccountBinding;

/**
 * 我的提款账号
 */
public class ActivityMySelectAccount extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private static final String MURL = "apps/member/withdrawalsAccount?token=";
    private ActivityMySelectAccountBinding mBinding = null;
    private MySelectAccountEntity mEntity = null;
    private MySelectAccountAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_select_account);
        initToolBar(mBinding.toolbar, getString(R.string.title_select_account));
        initView();
        initClick();
    }
    private void initClick(){
        mBinding.btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the tap is dropped and no screen is
                // started.
                if(CommonUntil.onClick()){
                    return;
                }
                StartActivity(ActivityMyManageAccount.class);
            }
        });
    }

    private void initView() {
        mEntity = new MySelectAccountEntity();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created empty and gets its rows only in getUrlData.
        mAdapter = new MySelectAccountAdapter(context, null);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_swipe_color));
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        stopLoad();
        // mEntity is replaced on every response; getUrlData reads getList().getAccount_list() from
        // it.
        mEntity = JSON.parseObject(result, MySelectAccountEntity.class);
        getUrlData();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getAccount_list());
        // The adapter is set again on every response, so the RecyclerView rebinds to the new data.
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    private void initData() {
        StringBuffer urlStringBuffer = new StringBuffer();
        // startLoad runs before the request and is matched by stopLoad in both responseSucceed and
        // requestFailure.
        startLoad(1);
        urlStringBuffer.append(MURL).append(UserUntil.getToken(context));
        httpGetRequset(this, urlStringBuffer.toString(), null, mBinding.swipe, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in onCreate, so each return to this screen fetches the
        // accounts again.
        initData();
    }

}
