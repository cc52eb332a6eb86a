/*
 * Lets the user pick a bank name from a list returned by the withdrawals-account-add endpoint and
 * hands it back to the calling screen. onCreate sends a single GET. On success the response is
 * parsed, initData builds an adapter over the bank list, and then initClick attaches the item
 * listener. That order is needed because initClick calls into mAdapter, which initData creates.
 * Tapping a row puts the name under "backname", passes it to SetResult with code 0 and closes the
 * screen. A failed request does nothing, and the list stays empty.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.WithdrawalsAccountEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySelectOpenAccountBinding;

/**
 * 银行开户行名称
 */
public class ActivityMySelectOpenAccount extends BaseActivity implements IHttpRequest {
    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";
    private ActivitySelectOpenAccountBinding mBinding = null;
    private WithdrawalsAccountEntity mEntity = new WithdrawalsAccountEntity();
    /**
     * Null until the first successful response, when initData assigns it.
     */
    private BaseQuickAdapter<String> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_open_account);
        initToolBar(mBinding.toolbar, getString(R.string.title_select_open_account));
        initView();
        // Request id 3 is passed, but responseSucceed does not check it.
        httpGetRequset(this, MURL_ADD + "?token=" + UserUntil.getToken(context), null, null, 3);
    }

    private void initData() {
        mAdapter = new BaseQuickAdapter<String>(context, R.layout.recyclerview_my_select_open_account_item, mEntity.getList().getDetail().getBank_list()) {
            @Override
            protected void convert(BaseViewHolder holder, final String item, int position) {
                holder.setText(R.id.tv_back_name, item.toString());
            }
        };
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the name at the tapped position from the same list the adapter was built
                // from, so the positions line up.
                String backName = mEntity.getList().getDetail().getBank_list().get(position);
                bundle.putString("backname", backName);
                SetResult(0, bundle);
                finish();
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        mEntity = JSON.parseObject(result, WithdrawalsAccountEntity.class);
        initData();
        initClick();
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
