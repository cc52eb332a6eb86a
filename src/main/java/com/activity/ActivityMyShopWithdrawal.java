/*
 * Shows the merchant account's withdrawable balance and links to the withdrawal log and the
 * withdrawal form. The balance is fetched from the merchants assets endpoint on create and on each
 * swipe refresh. responseSucceed reads list.withdrawals and shows it after a yen sign. Both
 * buttons start their screens with "urlshop" set to "2"; ActivityMyWithdrawal uses that value to
 * pick the merchant endpoints.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyShopWithdrawalBinding;

/* *
 * 我要提现企业账号
 * */
public class ActivityMyShopWithdrawal extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private static final String MURL = "apps/merchants/assets?token=";
    private ActivityMyShopWithdrawalBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_shop_withdrawal);
        initToolBar(mBinding.toolbar, getString(R.string.title_my_shop_withdrawal));
        initView();
        // Calls the refresh handler directly, so the first load takes the same path as a swipe
        // refresh.
        onRefresh();
        initClick();
    }
    private void initClick(){
        mBinding.tvTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // "2" marks merchant mode for the next screen.
                bundle.putString("urlshop","2");
                StartActivity(ActivityMyWithdrawalsLosgs.class,bundle);
            }
        });
        mBinding.btnTopUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View views) {
                Bundle bundle = new Bundle();
                bundle.putString("urlshop","2");
                // ActivityMyWithdrawal reads this extra in onCreate and uses the merchant
                // endpoints when it equals "2".
                StartActivity(ActivityMyWithdrawal.class,bundle);
            }
        });
    }

    private void initView() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_swipe_color));
    }

    @Override
    public void onRefresh() {
        initData();
    }

    private void initData() {
        StringBuffer urlStringBuffer = new StringBuffer();
        urlStringBuffer.append(MURL).append(UserUntil.getToken(context));
        httpGetRequset(this, urlStringBuffer.toString(), null, mBinding.swipe,0);
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        //获取提现json数据
        if(whichRequest == 0){
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                JSONObject json = jsonObject.optJSONObject("list");
                // optString returns an empty string when the field is missing, so the text then
                // shows only the yen sign and a space.
                String withdrawals = json.optString("withdrawals");
                // For example, a withdrawals value of "12.50" is shown as "¥ 12.50".
                mBinding.tvRest.setText("\u00A5 " + withdrawals);
            } catch (JSONException e) {
                // A body that is not valid JSON is only logged, and the balance text is left as it
                // was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

}
