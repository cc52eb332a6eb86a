/*
 * Shows the member's wallet balance and links to top-up, withdrawal and the withdrawal log.
 * onRefresh is the single loader, called by both onResume and the swipe gesture. responseSucceed
 * writes the balance or shows the server's hint.
 */
package com.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMywalletBinding;

/**
 * My wallet: the balance (apps/member/wallet), with top-up, withdrawal and the withdrawal log. The
 * balance is read again whenever the screen comes back.
 */
public class ActivityMywallet extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMywalletBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_wallet));
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_swipe_color));
        mBinding.tvTopUp.setOnClickListener(v -> {
            // A true result from CommonUntil.onClick() drops the tap. The same guard comes first
            // in each of the three button handlers.
            if (CommonUntil.onClick()) return;
            StartActivity(ActivityMyTopUp.class);
        });
        mBinding.tvWithdrawal.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("urlshop", "1");
            StartActivity(ActivityMyWithdrawal.class, bundle);
        });
        mBinding.tvLog.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            // Any urlshop other than "2" makes ActivityMyWithdrawalsLosgs read
            // apps/member/withdrawalsLog, so "1" opens the member's log.
            bundle.putString("urlshop", "1");
            StartActivity(ActivityMyWithdrawalsLosgs.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        httpGetRequset(this, "apps/member/wallet?token=" + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        // The spinner stops first, so it ends even when the reply is rejected or is not JSON.
        mBinding.swipe.setRefreshing(false);
        try {
            JSONObject json = new JSONObject(value);
            if (json.optString("code").equals("40000")) {
                JSONObject list = json.optJSONObject("list");
                // A missing list object blanks the balance instead of throwing.
                mBinding.tvBalance.setText(list == null ? "" : list.optString("balance"));
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A network failure only stops the spinner, and the last balance stays on screen.
        mBinding.swipe.setRefreshing(false);
    }
}
