/*
 * Withdrawal form for either a member or a merchant, chosen by the "urlshop" extra: "2" selects
 * the merchants endpoints and any other value the member ones. On create and on each refresh it
 * GETs the account info for the current mId as request 0. The response fills the account, limit
 * and message views and replaces mId with the account id the server returns. Choosing an account
 * opens ActivityMySelectAccount for a result; the returned id and type are stored and the info is
 * reloaded. Submitting POSTs the token, id and amount as request 1, and a code of "40000" closes
 * the screen while any other code shows the hint.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.Withdrawals;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyWithdrawalBinding;

/**
 * 我要提款
 */
public class ActivityMyWithdrawal extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private static final String MURL = "apps/member/withdrawals?token=";
    private static final String MURLSHOP = "apps/merchants/withdrawals?token=";
    private ActivityMyWithdrawalBinding mBinding = null;
    /**
     * Account id sent with every request; it is empty until set from a response or from the
     * account picker.
     */
    private String mId = "";
    /**
     * Type of the chosen account, taken from the picker result.
     */
    private String mType = "";
    private Withdrawals mWithdrawals = null;
    /**
     * Copy of the "urlshop" extra, read in onCreate, on submit and on refresh to choose between
     * the merchant and member endpoints.
     */
    private String isFlag = "";   //判断跳转标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_withdrawal);
        initToolBar(mBinding.toolbar, getString(R.string.title_my_withdrawal));
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry a "urlshop" string, since equals is called on it next;
        // ActivityMyShopWithdrawal passes "2".
        isFlag = bundle.getString("urlshop");
        initView();
        if(isFlag.equals("2")) {
            initDataShop();  //进入企业账号接口
        }else {
            initData();
        }
        initClick();
    }

    private void initClick() {
        /**
         * 选择提款账号
         * **/
        mBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                // Request code 0 matches the check in onActivityResult.
                StartActivityForResult(ActivityMySelectAccount.class, 0);
            }
        });
        /**
         * 提款
         * **/
        mBinding.btnTopUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                if(isFlag.equals("2")) {
                    setPastCommissionShop();    //提取企业账号真实接口
                }else {
                    setPastCommission();
                }
            }
        });
    }
    //提款  企业接口
    private void setPastCommissionShop(){
        // The amount is trimmed before the check and before sending, so " 100 " is posted as
        // "100".
        if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString().trim())) {
            Toast(getString(R.string.tips_input_withdrawal_money));
        } else {
            // 提款
            FormBody.Builder formBody = new FormBody.Builder();
            formBody.add("token", UserUntil.getToken(context));
            formBody.add("id", mId);
            // The merchant endpoint takes the amount as "withdrawals", while the member one below
            // takes it as "commission".
            formBody.add("withdrawals", mBinding.editMoney.getText().toString().trim());
            // Request id 1 sends the response to the result-code branch of responseSucceed.
            httpPostRequset(this, "apps/merchants/withdrawals", formBody, null, mBinding.swipe, 1);
        }
    }
    //  提款    普通用户接口
    private void setPastCommission() {
        if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString().trim())) {
            Toast(getString(R.string.tips_input_withdrawal_money));
        } else {
            // 提款
            FormBody.Builder formBody = new FormBody.Builder();
            formBody.add("token", UserUntil.getToken(context));
            formBody.add("id", mId);
            formBody.add("commission", mBinding.editMoney.getText().toString().trim());
            httpPostRequset(this, "apps/member/withdrawals", formBody, null, mBinding.swipe, 1);
        }
    }

    private void initView() {
        mWithdrawals = new Withdrawals();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_swipe_color));
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        stopLoad();
        if (whichRequest == 0) {
            mWithdrawals = JSON.parseObject(result, Withdrawals.class);
            // The account's mobile number is saved under "mphone" in shared preferences every time
            // the account info loads.
            LSharePreference.getInstance(context).setString("mphone", mWithdrawals.getList().getMobile().toString());
            LoadImage(mBinding.ivImg, mWithdrawals.getList().getAccount_info().getImg());
            mBinding.tvAccount.setText(mWithdrawals.getList().getAccount_info().getAccount());
            // mId takes the account id from the response, so a later submit uses that account
            // until the picker chooses another.
            mId =  mWithdrawals.getList().getAccount_info().getAccount_id();
            // For example, a limit of "500" is shown as "(" + tip + " ¥500)".
            mBinding.tvWithdrawalsMoney.setText("(" + getString(R.string.tips_input_withdrawal_money_more) + " \u00A5" + mWithdrawals.getList().getAccount_info().getWithdrawals_money() + ")");
            mBinding.tvMsg.setText(mWithdrawals.getList().getMsg());
        } else if (whichRequest == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                /* 提款返回状态码40000代表成功*/
                if(jsonObject.optString("code").equals("40000")){
                    Toast(jsonObject.optString("hint").toString());
                    //关闭Activity页面
                    finish();
                }else {
                    //抛出提示
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged, and the screen stays open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void initData() {
        StringBuffer stringBuffer = new StringBuffer();
        startLoad(1);
        Log(mId + "----0-0-0");
        // For example, MURL + token + "&id=" + mId; with no account chosen yet the URL ends in
        // "&id=".
        stringBuffer.append(MURL).append(UserUntil.getToken(context)).append("&id=").append(mId);
        httpGetRequset(this, stringBuffer.toString(), null, mBinding.swipe, 0);
    }

    private void initDataShop() {
        StringBuffer stringbuffer = new StringBuffer();
        startLoad(1);
        stringbuffer.append(MURLSHOP).append(UserUntil.getToken(context)).append("&id=").append(mId);
        httpGetRequset(this, stringbuffer.toString(), null, mBinding.swipe, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result, and that case is ignored.
        if (requestCode == 0 && data != null) {
            // Expects a "selectaccount" bundle that holds "selectaccount_id" and
            // "selectaccount_type".
            Bundle selectaccountData = data.getBundleExtra("selectaccount");
            String mId = selectaccountData.getString("selectaccount_id");
            String mType = selectaccountData.getString("selectaccount_type");
            this.mType = mType;
            this.mId = mId;
            Log(mId + "---" + mType);
            // Reloads the account info for the newly chosen id through the same merchant/member
            // branch.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        if(isFlag.equals("2")) {
            initDataShop(); //企业接口
        }else {
            initData();
        }
    }

}
