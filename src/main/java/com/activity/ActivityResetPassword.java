/*
 * Changes the signed-in user's password. submit checks that both password fields are filled and
 * that the new password matches its confirmation, then posts the token, the old password and the
 * new one to apps/member/resetPassword. responseSucceed shows the server hint and closes the
 * screen on success; for code 40004 it logs the user out and opens ActivityLogin.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityResetPasswordBinding;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 修改登录密码：原密码、新密码两次
 */
public class ActivityResetPassword extends BaseActivity implements IHttpRequest {

    private ActivityResetPasswordBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        initToolBar(mBinding.toolbar, getString(R.string.reset_title));
        mBinding.submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String old = mBinding.loginPwdOld.getText().toString().trim();
        String pwd = mBinding.loginPwdNew.getText().toString().trim();
        // The inputs are trimmed, so a password made only of spaces counts as empty.
        if (CommonUntil.isEmpty(old) || CommonUntil.isEmpty(pwd)) {
            Toast(getString(R.string.tips_input_password_empty));
        } else if (!pwd.equals(mBinding.loginPwdNewConfirm.getText().toString().trim())) {
            Toast(getString(R.string.tips_password_differ));
        } else {
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("oldpassword", old);
            builder.add("password", pwd);
            httpPostRequset(this, "apps/member/resetPassword", builder, null, null, 0);
        }
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String code = json.optString("code");
            Toast(json.optString("hint"));
            // Any code other than 40000 and 40004 only shows the hint and keeps the form open.
            if (code.equals("40000")) {
                finish();
            } else if (code.equals("40004")) {
                // For 40004, UserUntil.OutLogin runs before the login screen opens and this screen
                // closes.
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast(getString(R.string.tips_welcome_error));
    }
}
