/*
 * Shows the member's commission total, with links to its records and to withdrawal. The total is
 * fetched with the user token on every onResume, so it is up to date again after the user returns
 * from either screen. Only a "40000" reply updates it; any other code shows the server hint.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyCommissionBinding;

/**
 * My commission: the total earned (apps/member/commission), its records (ActivityMyPaymentDetails)
 * and the member's withdrawal.
 */
public class ActivityMyCommission extends BaseActivity implements IHttpRequest {

    private ActivityMyCommissionBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_commission);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_commission));
        mBinding.tvDetail.setOnClickListener(v -> {
            // The tap is ignored whenever CommonUntil.onClick() returns true.
            if (CommonUntil.onClick()) return;
            StartActivity(ActivityMyPaymentDetails.class);
        });
        mBinding.tvWithdrawal.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            // ActivityMyWithdrawal receives the "urlshop" extra as the string "1".
            bundle.putString("urlshop", "1");
            StartActivity(ActivityMyWithdrawal.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        httpGetRequset(this, "apps/member/commission?token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        try {
            JSONObject json = new JSONObject(value);
            if (json.optString("code").equals("40000")) {
                JSONObject list = json.optJSONObject("list");
                // A reply without a list object blanks the total instead of failing.
                mBinding.tvCommission.setText(list == null ? "" : list.optString("commission"));
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failures are ignored: no toast appears, and the last total shown stays.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
