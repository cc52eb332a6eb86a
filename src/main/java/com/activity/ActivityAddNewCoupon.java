/*
 * Reads five trimmed form fields and stops with a toast when any is empty. Otherwise it posts them
 * with the user's token to apps/merchants/couponAdd while a loading indicator shows. The reply's
 * hint is always toasted, and only code 40000 posts a RefreshCouponEvent and closes the screen.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.dorvifen.RefreshCouponEvent;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAddNewCouponBinding;

/**
 * Adds a coupon to the merchant's shop: name, amount, spending threshold, how many and for how
 * many days. Every field is required.
 */
public class ActivityAddNewCoupon extends BaseActivity implements IHttpRequest {

    private ActivityAddNewCouponBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_add_coupon));
        mBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String title = mBinding.etTitle.getText().toString().trim();
        String money = mBinding.etMoney.getText().toString().trim();
        String condition = mBinding.etCondition.getText().toString().trim();
        String total = mBinding.etTotal.getText().toString().trim();
        String days = mBinding.etDays.getText().toString().trim();
        // Only emptiness is checked. After trimming, a field of spaces counts as empty, while a
        // non-numeric amount passes and is sent as typed.
        if (title.isEmpty() || money.isEmpty() || condition.isEmpty() || total.isEmpty() || days.isEmpty()) {
            Toast(getString(R.string.office_fill_all));
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("title", title);
        builder.add("money", money);
        builder.add("condition", condition);
        builder.add("total", total);
        builder.add("days", days);
        // stopLoad in both responseSucceed and requestFailure ends the loading state started here,
        // so every outcome clears it.
        startLoad(1);
        httpPostRequset(this, "apps/merchants/couponAdd", builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(value);
            // The hint is toasted whatever the code, so a rejected coupon shows its reason and the
            // filled form stays open.
            Toast(json.optString("hint"));
            if (json.optString("code").equals("40000")) {
                // Posted before finish, with an empty string as the event's only argument.
                EventBus.getDefault().post(new RefreshCouponEvent(""));
                finish();
            }
        } catch (JSONException e) {
            // A reply that is not JSON only logs its trace. Loading has already stopped and the
            // screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A network failure only clears the loading state; no message is shown and the typed
        // fields remain.
        stopLoad();
    }
}
