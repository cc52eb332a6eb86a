/*
 * Lets the user exchange points. On open it shows a loading state and fetches the exchange info
 * with request code 0, then puts the service WeChat id from the reply into a notice text. Each
 * edit of the amount is checked against the balance from the score extra and against the
 * multiple-of-100 rule, and a tip appears for either problem. The button posts the amount with
 * request code 1. A successful reply swaps the form for a success panel and relabels the button,
 * so its next tap closes the screen. Both requests report back through responseSucceed and
 * requestFailure.
 */
package valvofen.java.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityChangeCoinBinding;

public class ActivityChangeCoin extends BaseActivity implements IHttpRequest {
    private ActivityChangeCoinBinding mBinding = null;
    /**
     * Holds the point balance as text from the launching intent, parsed to an int on each edit.
     */
    private String score = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_coin);
        initToolBar(mBinding.toolbar);
        score = getIntent().getStringExtra("score");
        startLoad(1);
        initData();
        initClick();
    }

    private void initData() {
        String url = "apps/member/scoreExchange?token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object object) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only code "40000" counts as success; any other code shows the server's hint, for
            // either request.
            if (jsonObject.optString("code").equals("40000")) {
                if (requestCode == 0) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("list");
                    mBinding.tvConnect.setText("兑换申请后请您添加客服微信：" + jsonObject1.optString("serviceWechat"));
                } else if (requestCode == 1) {
                    mBinding.linDuihuan.setVisibility(View.GONE);
                    mBinding.relDuihuanSuccess.setVisibility(View.VISIBLE);
                    // The button label doubles as screen state, and the click handler reads it.
                    mBinding.btn.setText("确定");
                }
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast("网络异常，请稍后重试");
    }

    private void initClick() {
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful exchange the label is something other than "确定", so a tap
                // submits; after success a tap finishes the activity.
                if (mBinding.btn.getText().toString().equals("确定")) {
                    finish();
                } else {
                    getCoin();
                }
            }
        });

        mBinding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // A lone leading zero is cleared, so input cannot start with 0; "10" is kept
                // because the check applies only at length 1.
                if (s.toString().length() == 1 && string.equals("0")) {
                    s.clear();
                }
                if (mBinding.edit.getText().toString().equals("")) {
                    mBinding.edit.setHint("请输入兑换的积分");
                    mBinding.tvTips.setVisibility(View.GONE);
                } else {
                    // Example: with a balance of 500, typing 250 passes the balance check, but 250
                    // % 100 = 50, so the multiple-of-100 tip shows; typing 300 hides the tip.
                    int score2 = Integer.parseInt(score);
                    int edScore = Integer.parseInt(mBinding.edit.getText().toString());
                    if (score2 < edScore) {
                        mBinding.tvTips.setText("积分不足，请您确认积分余额大于兑换积分!");
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                    } else if (edScore % 100 != 0) {
                        mBinding.tvTips.setText("输入数字要为 100 或 100 的整数倍");
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void getCoin() {
        FormBody.Builder body = new FormBody.Builder();
        // The box text is sent as typed, and the server's reply decides success.
        body.add("score", mBinding.edit.getText().toString());
        body.add("token", UserUntil.getToken(context));
        startLoad(1);
        httpPostRequset(this, "apps/member/scoreExchange", body, null, null, 1);
    }

    //收键盘
    @Override
    public void finish() {
        // The keyboard is hidden after super.finish, and only when a focused view with a window
        // token still exists.
        super.finish();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
