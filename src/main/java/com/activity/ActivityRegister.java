/*
 * Registers a new account with a phone number and password. An optional SMS step, shown only when
 * the "type" extra is "1", posts to apps/register/smsVerify and disables the send button; on
 * success it starts a 60-second countdown that re-enables the button. register checks the inputs
 * in order and posts them to apps/register/register. Both requests share responseSucceed and
 * requestFailure, which tell them apart by the SEND_CODE and REGISTER request codes, and mTimer is
 * null whenever no countdown is running.
 */
package com.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.Constant;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityRegisterBinding;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 注册：手机号、短信验证码（type 为 "1" 时）、密码两次、邀请码，同意协议后提交
 */
public class ActivityRegister extends BaseActivity implements IHttpRequest {

    /**
     * Request codes passed to the POST helper and read back in responseSucceed to tell the two
     * replies apart.
     */
    private static final int SEND_CODE = 0;
    private static final int REGISTER = 1;

    private ActivityRegisterBinding mBinding = null;
    /** "1" when the server sends SMS codes (the stored sms_flag). */
    private String type = "";
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initToolBar(mBinding.toolbar, getString(R.string.register_title));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("type") != null) {
            type = bundle.getString("type");
        }
        // Without SMS the code field and its send button are hidden, and register skips the code
        // check.
        boolean sms = type.equals("1");
        mBinding.registerCodeview.setVisibility(sms ? View.VISIBLE : View.GONE);
        mBinding.registerSendcode.setVisibility(sms ? View.VISIBLE : View.GONE);
        initClick();
    }

    private void initClick() {
        mBinding.see1.setOnClickListener(v -> togglePassword(mBinding.see1, mBinding.registerPwd));
        mBinding.see2.setOnClickListener(v -> togglePassword(mBinding.see2, mBinding.registerRepeatPwd));
        mBinding.registerSendcode.setOnClickListener(v -> {
            String phone = mBinding.registerPhone.getText().toString().trim();
            if (!CommonUntil.isPhone(phone)) {
                Toast(getString(R.string.tips_input_phone_tips_error));
                return;
            }
            // Disabled before the request so repeated taps cannot send several codes; the failure
            // paths in the callbacks re-enable it.
            mBinding.registerSendcode.setEnabled(false);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mphone", phone);
            httpPostRequset(this, "apps/register/smsVerify", builder, null, null, SEND_CODE);
        });
        mBinding.tvUser.setOnClickListener(v -> openWeb("link-user-agreement"));
        mBinding.tvPrivacy.setOnClickListener(v -> openWeb("link-privacy-agreement"));
        mBinding.registerBtn.setOnClickListener(v -> register());
    }

    private void register() {
        String phone = mBinding.registerPhone.getText().toString().trim();
        String code = mBinding.registerCode.getText().toString().trim();
        String pwd = mBinding.registerPwd.getText().toString().trim();
        String repeat = mBinding.registerRepeatPwd.getText().toString().trim();
        // The checks stop at the first rule that fails and show one prompt, in this order: phone
        // format, code (SMS mode only), non-empty password, matching repeat, then the agreement
        // box.
        if (!CommonUntil.isPhone(phone)) {
            Toast(getString(R.string.tips_input_phone_tips_error));
        } else if (type.equals("1") && CommonUntil.isEmpty(code)) {
            Toast(getString(R.string.register_code_hint));
        } else if (CommonUntil.isEmpty(pwd)) {
            Toast(getString(R.string.tips_input_password_empty));
        } else if (!pwd.equals(repeat)) {
            Toast(getString(R.string.tips_password_differ));
        } else if (!mBinding.cbx.isChecked()) {
            Toast(getString(R.string.tips_agree_first));
        } else {
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mphone", phone);
            builder.add("password", pwd);
            // captcha is posted even when SMS is off, holding whatever text the hidden field has.
            builder.add("captcha", code);
            // The invite code is not validated; an empty field is posted as an empty value.
            builder.add("invite_code", mBinding.registerInvite.getText().toString().trim());
            httpPostRequset(this, "apps/register/register", builder, null, null, REGISTER);
        }
    }

    /**
     * The icon's selected state doubles as the visibility flag: selected shows the plain text,
     * unselected masks it.
     */
    private void togglePassword(ImageView see, EditText editText) {
        see.setSelected(!see.isSelected());
        editText.setTransformationMethod(see.isSelected() ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        editText.setSelection(editText.getText().length());
    }

    private void openWeb(String linkid) {
        Bundle b = new Bundle();
        // Both agreement links use this URL and differ only in linkid; APP_DOMAIN_NAME goes in as
        // the code parameter.
        b.putString("url", "http://agreement.example/?g=app&m=agreement&a=detail&linkid=" + linkid + "&appsign=1&code=" + Constant.APP_DOMAIN_NAME);
        StartActivity(ActivityWeb.class, b);
    }

    private void startCountDown() {
        // 60 seconds with a one-second tick: 45000 ms remaining shows "45s".
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.registerSendcode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Cleared first, so requestFailure sees no running countdown and may re-enable the
                // button.
                mTimer = null;
                mBinding.registerSendcode.setEnabled(true);
                mBinding.registerSendcode.setText(getString(R.string.register_send_code));
            }
        }.start();
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            boolean ok = json.optString("code").equals("40000");
            // The server's hint is shown for both requests, whether they succeed or not.
            Toast(json.optString("hint"));
            if (requestCode == SEND_CODE) {
                if (ok) {
                    startCountDown();
                } else {
                    mBinding.registerSendcode.setEnabled(true);
                }
            } else if (requestCode == REGISTER && ok) {
                // A successful registration closes the screen; a failed one keeps the inputs for
                // another try.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestCode == SEND_CODE) mBinding.registerSendcode.setEnabled(true);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // While a countdown runs it controls the button, so the button stays disabled until
        // onFinish.
        if (mTimer == null) {
            mBinding.registerSendcode.setEnabled(true);
        }
        Toast(getString(R.string.tips_welcome_error));
    }

    @Override
    protected void onDestroy() {
        // Cancelled so onTick and onFinish cannot touch the binding after the activity is gone.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }
}
