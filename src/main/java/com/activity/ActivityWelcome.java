/*
 * Asks apps/index/welcome once, on create. A "40000" reply is stored, with the whole text under
 * "homeurl" and in ACache and each KEYS field of its "list" object under its own key; then
 * ActivityMainHome opens and this screen closes. Any other code, an unparsable reply or a failed
 * request leaves the user here with the message in the status line and a toast, and nothing
 * retries.
 */
package com.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.custom.ACache;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

import java.io.IOException;

import okhttp3.Request;

/**
 * 启动页：取服务端的应用配置，存好后打开首页
 */
public class ActivityWelcome extends BaseActivity implements IHttpRequest {

    /**
     * Read with optString, so a key missing from "list" is stored as "".
     */
    private static final String[] KEYS = {"android_code", "download_android", "callphone", "index_template",
            "has_weixin", "has_qq", "sms_flag", "miniProgramID"};

    private TextView mTvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Swipe-back is off, so this screen cannot be closed by gesture.
        getSwipeBackLayout().setEnableGesture(false);
        mTvStatus = findViewById(R.id.tv_status);
        httpGetRequset(this, "apps/index/welcome", null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        try {
            JSONObject json = new JSONObject(result);
            if (!json.optString("code").equals("40000")) {
                showFailure(json.optString("hint"));
                return;
            }
            // getJSONObject throws when "list" is absent, which ends in the catch with the generic
            // error text.
            JSONObject list = json.getJSONObject("list");
            LSharePreference preference = LSharePreference.getInstance(context);
            // The whole reply is kept: ActivityMainHome and the search screen parse it as WelcomeEntity.
            preference.setString("homeurl", result);
            for (String key : KEYS) {
                preference.setString(key, list.optString(key));
            }
            ACache.get(context).put("ActivityWelcome", result);
            StartActivity(ActivityMainHome.class);
            finish();
        } catch (JSONException e) {
            showFailure(getString(R.string.tips_welcome_error));
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        showFailure(getString(R.string.tips_welcome_error));
    }

    /**
     * The same text goes to the status line and to a toast.
     */
    private void showFailure(String text) {
        mTvStatus.setText(text);
        Toast(text);
    }
}
