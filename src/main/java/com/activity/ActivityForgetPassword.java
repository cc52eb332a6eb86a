/*
 * Resets a forgotten password in two server calls keyed by request code. SEND_CODE asks
 * apps/register/smsVerify to text a code to the phone, and RESET posts the phone, the code and the
 * new password to apps/register/forgetPassword. Both replies arrive in responseSucceed, which
 * shows the server's hint and branches on the request code. The send button is disabled from the
 * tap until a failed send re-enables it or until the 60-second countdown started by a successful
 * send finishes. onDestroy cancels that countdown.
 */
package com.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 忘记密码：手机号收短信验证码，设新密码
 */
public class ActivityForgetPassword extends BaseActivity implements IHttpRequest {

    /**
     * Request codes echoed back to responseSucceed so it can tell the two calls apart.
     */
    private static final int SEND_CODE = 0;
    private static final int RESET = 1;

    private EditText etPhone, etCode, etPwd, etPwdConfirm;
    private TextView tvSendCode;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.forget_title));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etPwdConfirm = findViewById(R.id.et_pwd_confirm);
        tvSendCode = findViewById(R.id.tv_send_code);
        tvSendCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (!CommonUntil.isPhone(phone)) {
                Toast(getString(R.string.tips_input_phone_tips_error));
                return;
            }
            // Disabled before posting so repeated taps cannot queue several texts; every failure
            // path below turns it back on.
            tvSendCode.setEnabled(false);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mphone", phone);
            httpPostRequset(this, "apps/register/smsVerify", builder, null, null, SEND_CODE);
        });
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(v -> submit());
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows; the confirmation
     * must match the trimmed password exactly.
     */
    private void submit() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!CommonUntil.isPhone(phone)) {
            Toast(getString(R.string.tips_input_phone_tips_error));
        } else if (CommonUntil.isEmpty(code)) {
            Toast(getString(R.string.register_code_hint));
        } else if (CommonUntil.isEmpty(pwd)) {
            Toast(getString(R.string.tips_input_password_empty));
        } else if (!pwd.equals(etPwdConfirm.getText().toString().trim())) {
            Toast(getString(R.string.tips_password_differ));
        } else {
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("mphone", phone);
            builder.add("captcha", code);
            builder.add("password", pwd);
            httpPostRequset(this, "apps/register/forgetPassword", builder, null, null, RESET);
        }
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // Only a "40000" code counts as success; the hint is shown either way.
            boolean ok = json.optString("code").equals("40000");
            Toast(json.optString("hint"));
            if (requestCode == SEND_CODE) {
                if (ok) {
                    // Counts 60 s in 1 s ticks; integer division shows whole seconds, so 59400 ms
                    // left reads "59s".
                    mTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvSendCode.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            tvSendCode.setEnabled(true);
                            tvSendCode.setText(getString(R.string.register_send_code));
                        }
                    }.start();
                } else {
                    tvSendCode.setEnabled(true);
                }
            } else if (requestCode == RESET && ok) {
                // A successful reset closes the screen; a failed one stays open with the hint
                // shown.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Without this, an unparseable reply to a send would leave the send button disabled
            // for good.
            if (requestCode == SEND_CODE) tvSendCode.setEnabled(true);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A network failure of either call re-enables sending, because the failing call is not
        // identified here.
        tvSendCode.setEnabled(true);
        Toast(getString(R.string.tips_welcome_error));
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks from touching views after the screen is gone.
        if (mTimer != null) mTimer.cancel();
        super.onDestroy();
    }
}
