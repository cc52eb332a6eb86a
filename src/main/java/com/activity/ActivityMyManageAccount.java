/*
 * Lists the member's withdrawal accounts and opens a form for adding one. The list comes from
 * apps/member/withdrawalsAccount on start and on pull-to-refresh, and each successful reply
 * replaces it whole. The add button, the save button and the Alipay tab all open the form on the
 * Alipay fragment, while the bank tab switches it to the bank-card fragment. Opening the form
 * hides the save button.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.MySelectAccountAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MySelectAccountEntity;
import com.quarevex.FragmentMyAddAliPay;
import com.quarevex.FragmentMyAddBankCard;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyManageAccountBinding;

/**
 * The withdrawal accounts: the list of those added (apps/member/withdrawalsAccount), and the add
 * form, an Alipay account (FragmentMyAddAliPay) or a bank card (FragmentMyAddBankCard). A saved
 * account closes this screen.
 */
public class ActivityMyManageAccount extends BaseActivity implements IHttpRequest {

    private ActivityMyManageAccountBinding mBinding = null;
    private MySelectAccountAdapter mAdapter = null;
    /**
     * Shown by showAdd; no code here hides it again.
     */
    private View mAddPanel;
    private TextView mTabAliPay, mTabBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_manage_account);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_manage_account));
        mAddPanel = findViewById(R.id.ll_add_panel);
        mTabAliPay = findViewById(R.id.tv_tab_alipay);
        mTabBank = findViewById(R.id.tv_tab_bank);
        mAdapter = new MySelectAccountAdapter(context, null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        // Requests carry no page number, so only pull-to-refresh is enabled.
        mBinding.swipe.setEnableLoadMore(false);
        mBinding.swipe.setOnRefreshListener((RefreshLayout refreshLayout) -> initData());
        mBinding.ivImageAdd.setOnClickListener(v -> showAdd(true));
        mBinding.btnSave.setOnClickListener(v -> showAdd(true));
        mTabAliPay.setOnClickListener(v -> showAdd(true));
        mTabBank.setOnClickListener(v -> showAdd(false));
        initData();
    }

    /**
     * Opens the add form on the Alipay or the bank-card fragment.
     */
    private void showAdd(boolean aliPay) {
        mAddPanel.setVisibility(View.VISIBLE);
        mBinding.btnSave.setVisibility(View.GONE);
        // The selected tab takes the home colour, and the other tab takes the dark text colour.
        int on = ContextCompat.getColor(context, org.obvaren.upload.R.color.app_home_color);
        int off = ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_dark);
        mTabAliPay.setTextColor(aliPay ? on : off);
        mTabBank.setTextColor(aliPay ? off : on);
        // A new fragment instance is created on every call, so it replaces whatever form was
        // shown, even when the same tab is tapped again.
        Fragment fragment = aliPay ? new FragmentMyAddAliPay()
                : new FragmentMyAddBankCard();
        // Runs the replace at once and does not throw if the activity state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_account, fragment).commitNowAllowingStateLoss();
    }

    private void initData() {
        httpGetRequset(this, "apps/member/withdrawalsAccount?token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        mBinding.swipe.finishRefresh();
        try {
            JSONObject json = new JSONObject(value);
            // A non-"40000" reply shows the hint and an unparseable body is only logged; either
            // way the current rows are kept.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // setNewData replaces the rows with account_list from the typed entity.
        MySelectAccountEntity entity = JSON.parseObject(value, MySelectAccountEntity.class);
        mAdapter.setNewData(entity.getList().getAccount_list());
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On failure only the refresh indicator is stopped, and the list is kept.
        mBinding.swipe.finishRefresh();
    }
}
