/*
 * Signs a user in either with phone number and password or through WeChat or QQ authorization, and
 * both paths post to the same apps/login/login endpoint. For the third-party path, a button tap
 * records the platform in flag and starts authorization. umAuthListener then fetches that
 * platform's user profile, responseSucceed routes the profile back into loginRequest, and
 * loginInfo handles the login reply. The request codes LOGIN_MODE, WX_MODE and QQ_MODE are the
 * only link between a request and its handler, and openid is shared between the authorization
 * callback and the QQ login body. A captcha image is drawn on start and redrawn on tap.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.AddBlackDialog;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.dorvifen.RefreshDorviFenEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.view.Code;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityLoginBinding;

public class ActivityLogin extends BaseActivity implements IHttpRequest {

    /**
     * Request codes passed to OkHttp and matched in responseSucceed to pick the handler for each
     * reply, so they must stay distinct.
     */
    private static final int LOGIN_MODE = 0;
    private static final int WX_MODE = 10087;
    private static final int QQ_MODE = 10088;

    private ActivityLoginBinding binding = null;

    /**
     * Set to "WX" or "QQ" by the last third-party button tapped, and read in onComplete to choose
     * which profile endpoint to call.
     */
    private String flag;
    /**
     * Lowercased text of the captcha currently displayed; it is replaced together with the image
     * on each tap.
     */
    private String realCode;
    /**
     * Captured from the authorization result and appended to the QQ profile JSON in loginRequest,
     * so it must be set before a QQ_MODE reply arrives.
     */
    private String openid;
    private UMShareAPI mShareAPI;

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Both values come from the authorization map; the access token is used only to build
            // the profile URL below.
            String access_token = data.get("access_token");
            openid = data.get("openid");

            if (flag.equals("WX")) {
                String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                initWeixinData(url);
            } else if (flag.equals("QQ")) {
                String url = "https://graph.qq.com/user/get_simple_userinfo?access_token=" + access_token + "&oauth_consumer_key=YOUR_QQ_APP_ID&openid=" + openid;
                initQqData(url);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mShareAPI = UMShareAPI.get(MyApplication.getInstance());
        // All three init steps read binding, so they run only after the layout is inflated above.
        initToolBar();
        initView();
        initClick();
    }

    private void initView() {
        binding.ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
        // Read after the image is generated so the stored code matches the picture just shown;
        // lowercasing keeps it in a single case.
        realCode = Code.getInstance().getCode().toLowerCase();
        binding.ivShowCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();
            }
        });
    }

    private void initToolBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The shared third-party row becomes visible if either flag is "1"; each platform's own
        // button below is shown only for its own flag.
        if (LSharePreference.getInstance(context).getString("has_weixin").equals("1")) {
            binding.llSLogin.setVisibility(View.VISIBLE);
        }
        if (LSharePreference.getInstance(context).getString("has_qq").equals("1")) {
            binding.llSLogin.setVisibility(View.VISIBLE);
        }
        if (LSharePreference.getInstance(context).getString("has_weixin").equals("1")) {
            binding.llwexin.setVisibility(View.VISIBLE);
        }

        if (LSharePreference.getInstance(context).getString("has_qq").equals("1")) {
            binding.llQQ.setVisibility(View.VISIBLE);
        }
    }

    private void initClick() {
        binding.llQQ.setOnClickListener(v -> {
            // When CommonUntil.onClick() returns true, the tap is dropped before flag changes or
            // authorization starts.
            if (CommonUntil.onClick()) return;
            // flag is set before authorization starts so onComplete knows which platform answered.
            flag = "QQ";
            mShareAPI.doOauthVerify(context, SHARE_MEDIA.QQ, umAuthListener);
        });

        binding.llwexin.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            flag = "WX";
            mShareAPI.doOauthVerify(context, SHARE_MEDIA.WEIXIN, umAuthListener);
        });

        binding.loginBtn.setOnClickListener(v -> {
            String pwd = binding.loginPwd.getText().toString();
            Log("判断是否是电话号码：---" + CommonUntil.isPhone(
                    binding.loginPhone.getText().toString()));
            // Validation order is phone format first, then a non-empty password; the form login
            // runs only when both pass.
            if (!CommonUntil.isPhone(binding.loginPhone.getText().toString())) {
                Toast(getString(R.string.tips_input_phone_tips_error));
            } else {
                if (CommonUntil.isEmpty(pwd)) {
                    Toast(getString(R.string.tips_input_password_empty));
                } else {
                    // Empty type arguments select the phone-and-password branch of loginRequest.
                    loginRequest("", "");
                }
            }
        });

        binding.loginForgetpwd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The forgot-password and register screens both get the stored sms_flag preference as
            // their type extra.
            bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
            StartActivity(ActivityForgetPassword.class, bundle);
        });

        binding.registerActivity.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
            StartActivity(ActivityRegister.class, bundle);
        });
    }

    private void loginRequest(String wx, String json) {
        // The loading state started here is ended by stopLoad in responseSucceed or
        // requestFailure.
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        // wx acts as a type selector: "wx" and "qq" send the profile JSON as data, and anything
        // else sends the typed phone and password, both trimmed.
        if (wx.equals("wx")) {
            builder.add("data", json);
            builder.add("type", "wx");
        } else if (wx.equals("qq")) {
            // Cuts the last two characters of the QQ profile body and appends an openid field and
            // a closing brace. For a body {"n":"x"} followed by one newline (10 characters),
            // substring(0, 8) gives {"n":"x" and the result is {"n":"x","openid":"ID"}. The body
            // must therefore end with the closing brace plus exactly one more character.
            String code = json.substring(0, json.length() - 2) + ",\"openid\":\"" + openid + "\"}";
            builder.add("data", code);
            builder.add("type", "qq");
        } else {
            builder.add("mphone", binding.loginPhone.getText().toString().trim());
            builder.add("password", binding.loginPwd.getText().toString().trim());
        }
        OkHttp.PostRequset(this, "apps/login/login", builder, null, null, LOGIN_MODE);
    }

    private void initQqData(String url) {
        OkHttp.GetRequset(this, url, null, null, QQ_MODE);
    }

    private void initWeixinData(String url) {
        OkHttp.GetRequset(this, url, null, null, WX_MODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share API is given only results that carry an Intent, while the superclass always
        // sees the result.
        if (data != null) {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        stopLoad();
        // These are independent ifs, but the request codes are distinct, so at most one branch
        // runs; WeChat and QQ profile replies are turned into a login POST.
        if (requestCode == LOGIN_MODE) {
            loginInfo(result);
        }
        if (requestCode == WX_MODE) {
            loginRequest("wx", result);
        }
        if (requestCode == QQ_MODE) {
            loginRequest("qq", result);
        }
    }

    private void loginInfo(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // Code 40000 is the branch that stores the session: it marks the user logged in, saves
            // token, rtoken and ruid, sets the push alias to uid, broadcasts a refresh event and
            // closes the screen.
            if (object.optInt("code") == 40000) {
                Toast(object.optString("hint"));
                // getJSONObject and getString throw on a missing key, which jumps to the catch
                // after any earlier steps have already run; a reply lacking rtoken leaves the
                // login flag and token saved but the screen open.
                JSONObject json = object.getJSONObject("list");
                UserUntil.Login(context);
                UserUntil.setToken(context, json.optString("token"));
                UserUntil.setRToken(context, json.getString("rtoken"));
                UserUntil.setRid(context, json.getString("ruid"));
                JPushInterface.setAlias(context, 0, json.getString("uid"));
                EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                finish();
            } else if (object.optInt("code") == 50000) {
                // For code 50000, hint is an object rather than a string: its phone goes to
                // AddBlackDialog and its desc is toasted.
                JSONObject json = object.getJSONObject("hint");
                new AddBlackDialog().initShow(context, json.optString("phone"));
                Toast(json.optString("desc"));
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only the loading state is cleared; no message is shown on failure.
        stopLoad();
    }
}
