/*
 * Shows unread counts for the two message lists and opens each list on tap. One GET to
 * apps/member/message fills both badges. It runs on every onResume, which also follows onCreate,
 * and on pull-to-refresh. The reply either updates the badges, sends the user to log in, or shows
 * the server's hint.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyMessageBinding;

import java.io.IOException;

import okhttp3.Request;

/**
 * 消息中心：平台消息和资讯消息的未读条数，点开进入各自的列表
 */
public class ActivityMyMessage extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMyMessageBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        initToolBar(mBinding.toolbar, getString(R.string.msg_title));
        mBinding.refresh.setOnRefreshListener(this);
        mBinding.mailMessage.setOnClickListener(v -> StartActivity(ActivitySiteMessage.class));
        mBinding.newsMessage.setOnClickListener(v -> StartActivity(ActivityNewsMessage.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counts drop after a list has been read, so they are fetched again on each return.
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Hands the refresh layout to the shared request helper. Code 0 is not read back, since
     * responseSucceed handles only this one request.
     */
    private void initData() {
        httpGetRequset(this, "apps/member/message?token=" + UserUntil.getToken(context), null, mBinding.refresh, 0);
    }

    /**
     * Hides the badge for null, empty or "0". A count of three or more characters shows as "99+",
     * so "7" shows as 7 and "150" as 99+.
     */
    private void showCount(TextView tv, String count) {
        if (count == null || count.isEmpty() || count.equals("0")) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(count.length() > 2 ? "99+" : count);
        }
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        try {
            JSONObject json = new JSONObject(result);
            String code = json.optString("code");
            // Only code 40000 reads the list object. getJSONObject throws if list is absent, which
            // lands in the catch and leaves the badges as they were.
            if (code.equals("40000")) {
                JSONObject list = json.getJSONObject("list");
                showCount(mBinding.tvmailMessage, list.optString("site_count"));
                showCount(mBinding.tvnewsMessage, list.optString("news_count"));
            } else if (code.equals("40004")) {
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
                finish();
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        Toast(getString(R.string.tips_welcome_error));
    }
}
