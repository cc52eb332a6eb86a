/*
 * Saves a withdrawal account of type "2" for a bank card. The bank is picked on
 * ActivityMySelectOpenAccount, the card number, holder name and bank address are typed, and all of
 * it goes with an SMS code to "apps/member/withdrawalsAccountAdd" as request 0. The code button
 * posts the phone stored under "mphone" to "apps/register/smsVerify" as request 1 and disables
 * itself behind a 60-second CountDownTimer. The picked bank name is kept in mBankCard from
 * onActivityResult until setAddData, and onDestroy clears it together with the timer and the
 * shared instance.
 */
package com.quarevex;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.activity.ActivityMySelectOpenAccount;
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
import org.obvaren.valvofen.databinding.FragmentMyAddBankCardBinding;

public class FragmentMyAddBankCard extends BaseFragment implements IHttpRequest {

    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";
    private static final String MURL_PHONE = "apps/register/smsVerify";//发送验证码
    private FragmentMyAddBankCardBinding mBinding = null;

    private static FragmentMyAddBankCard mFragmentMyAddBankCard = null;

    /**
     * Every call returns the same shared instance while one exists and has not been destroyed.
     */
    public static FragmentMyAddBankCard newFragmentMyAddBankCard() {
        if (mFragmentMyAddBankCard == null) {
            mFragmentMyAddBankCard = new FragmentMyAddBankCard();
        }
        return mFragmentMyAddBankCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_add_bank_card, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }
    private void initClick() {
        mBinding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the value onActivityResult checks for when the chosen bank
                // comes back.
                StartActivityForResult(ActivityMySelectOpenAccount.class,0);
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUntil.onClick() drops the tap before any check or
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
                // A new timer is built per tap, and the button stays disabled until onFinish or
                // setBtnPhone, so taps start only one countdown at a time.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds are shown, for example 42 when 42,900 ms are left.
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
        // Checks run in a fixed order: bank, then card number, name and address. The first missing
        // value stops the save with its own message; the code field is not checked here.
        if (mBankCard.equals("")) {
            Toast(context.getString(R.string.tips_input_bank));
            return;
        }
        if (CommonUntil.isEmpty(mBinding.etAccount.getText().toString())) {
            Toast(context.getString(R.string.tips_input_card));
            return;
        }
        if (CommonUntil.isEmpty(mBinding.etName.getText().toString())) {
            Toast(context.getString(R.string.tips_input_name));
            return;
        }
        if (CommonUntil.isEmpty(mBinding.etBankAddress.getText().toString())) {
            Toast(context.getString(R.string.tips_input_bank_address));
            return;
        }
        initData();
    }

    private void initData() {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("type","2");
        builder.add("account", mBinding.etAccount.getText().toString());
        // The bank name chosen on the other screen goes as bank_card, while the typed card number
        // goes as account.
        builder.add("bank_card", mBankCard);
        builder.add("truename", mBinding.etName.getText().toString());
        builder.add("bank_address", mBinding.etBankAddress.getText().toString());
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
                // optString yields text for a numeric code too, so 40000 sent as a number or a
                // string both count as success, after which the host activity closes.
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
                    // A refused code request ends the countdown early so the button works again at
                    // once.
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
        // Callers reach this only after a code tap has created the timer, and requestFailure also
        // checks it for null.
        countDownTimer.cancel();
        mBinding.btnCode.setEnabled(true);
    }

    private String mBankCard = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data came back. The bank name is read from the
        // "backname" extra, then shown and kept for the save.
        if (requestCode == 0 && data != null) {
            String mBankName = data.getStringExtra("backname");
            mBinding.tvBackName.setText(mBankName);
            mBankCard = mBankName;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBankCard = "";
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the static reference lets the next newFragmentMyAddBankCard call build a fresh
        // fragment instead of returning this destroyed one.
        if (mFragmentMyAddBankCard == this) {
            mFragmentMyAddBankCard = null;
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Without a request id, the SMS call is recognised by its URL. A null request, or a timer
        // that was never started, skips the reset.
        if (countDownTimer != null && request != null && request.url().toString().contains(MURL_PHONE)) {
            setBtnPhone();
        }
        // The network message appears only when an IOException came with the failure.
        if (e != null) {
            Toast(context.getString(R.string.tips_net_error));
        }
    }

    private void initView() {

    }
}
