/*
 * Saves a withdrawal account of type "1" from an account field, a real-name field and an SMS code,
 * posted to "apps/member/withdrawalsAccountAdd" as request 0. The code button posts the phone
 * stored under "mphone" to "apps/register/smsVerify" as request 1 and disables itself behind a
 * 60-second CountDownTimer. responseSucceed tells the two replies apart by request id.
 * requestFailure gets no id, so it recognises the SMS call by its URL, and both paths unlock the
 * button when the code request does not go through.
 */
package com.quarevex;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentAddAliPayBinding;

public class FragmentMyAddAliPay extends BaseFragment implements IHttpRequest {

    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";
    private static final String MURL_PHONE = "apps/register/smsVerify";//发送验证码

    private FragmentAddAliPayBinding mBinding = null;

    /**
     * Nothing in this class clears the shared instance, so after the first call every
     * newFragmentAddAliPay call returns that same fragment.
     */
    private static FragmentMyAddAliPay mFragmentAddAliPay = null;

    public static FragmentMyAddAliPay newFragmentAddAliPay() {
        if (mFragmentAddAliPay == null) {
            mFragmentAddAliPay = new FragmentMyAddAliPay();
        }
        return mFragmentAddAliPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ali_pay, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true, the tap is dropped before any check or
                // request.
                if (CommonUntil.onClick()) {
                    return;
                }
                setAddData();
            }
        });
        mBinding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh timer is made on every tap. The button is disabled right after, so no
                // second countdown can start until onFinish or setBtnPhone enables it again.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds, for example 59 when 59,400 ms
                        // remain.
                        mBinding.btnCode.setText("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        mBinding.btnCode.setText(context.getString(R.string.get_verification_code));
                        mBinding.btnCode.setEnabled(true);
                    }
                };
                countDownTimer.start();
                mBinding.btnCode.setEnabled(false);
                startLoad(1);
                initDataPhone();
            }
        });
    }

    private void setAddData() {
        // The account is checked before the name, so only the first empty field is reported; the
        // code field is sent as typed.
        if (CommonUntil.isEmpty(mBinding.etAccount.getText().toString())) {
            Toast(context.getString(R.string.tips_input_alipay_number));
            return;
        }
        if (CommonUntil.isEmpty(mBinding.etName.getText().toString())) {
            Toast(context.getString(R.string.tips_input_real_name));
            return;
        }
        initData();
    }

    private void initData() {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("type","1");
        builder.add("account", mBinding.etAccount.getText().toString());
        builder.add("bank_card", "");
        builder.add("truename", mBinding.etName.getText().toString());
        builder.add("bank_address", "");
        builder.add("captcha", mBinding.etCode.getText().toString());
        httpPostRequset(this, MURL_ADD, builder, null, null, 0);
    }

    private void initDataPhone() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mphone", LSharePreference.getInstance(context).getString("mphone"));
        httpPostRequset(this, MURL_PHONE, builder, null, null, 1);
    }

    private CountDownTimer countDownTimer;

    @Override
    public void responseSucceed(int requestId, String response, Object tag) {
        stopLoad();
        if (requestId == 0) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString renders a numeric code as text, so 40000 matches whether the server
                // sends it as a number or a string. On success the host activity is closed after
                // the hint is shown.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    context.finish();
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (requestId == 1) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                } else {
                    // A refused code request stops the countdown at once so the user can ask
                    // again.
                    setBtnPhone();
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setBtnPhone() {
        mBinding.btnCode.setText(context.getString(R.string.get_verification_code));
        // countDownTimer must already exist. Both callers reach this only after a code tap has
        // created it, and requestFailure checks for null first.
        countDownTimer.cancel();
        mBinding.btnCode.setEnabled(true);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A null request skips the button reset. The network message is shown for either request.
        if (request != null && request.url().toString().contains(MURL_PHONE) && countDownTimer != null) {
            setBtnPhone();
        }
        Toast(context.getString(R.string.tips_net_error));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from writing to the binding of a view that is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initView() {

    }
}
