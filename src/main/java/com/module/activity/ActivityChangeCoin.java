/*
 * Runs the points exchange screen, using the balance passed in the intent as "score". On create it
 * shows a loading indicator and fetches the exchange info (request type 0), which supplies a
 * customer service WeChat id. While the user types, each edit is checked against that balance and
 * the multiple-of-100 rule. The button posts the amount (request type 1), and both responses come
 * back through responseSucceed, told apart by requestType. After a successful exchange the button
 * text becomes "确定", and the click handler reads that text to close the screen instead of posting
 * again.
 */
package com.module.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityChangeCoinBinding;

public class ActivityChangeCoin extends BaseActivity implements IHttpRequest {
    private ActivityChangeCoinBinding mBinding = null;
    /**
     * Balance as received from the previous screen; the text watcher parses it with
     * Integer.parseInt on every non-empty edit.
     */
    private String score = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_coin);
        initToolBar(mBinding.toolbar);
        score = getIntent().getStringExtra("score");
        // The loading indicator started here is stopped at the top of responseSucceed, whatever
        // the outcome.
        startLoad(1);
        initData();
        initClick();
    }

    private void initData() {
        // The trailing 0 is the request type that responseSucceed matches to show the WeChat
        // contact.
        httpGetRequset(this, "apps/member/scoreExchange?token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int requestType, String response, Object data) {
        stopLoad();
        try {
            JSONObject job = new JSONObject(response);
            // "40000" marks success; any other code leaves the views as they are and toasts the
            // server's "hint" text.
            if (job.optString("code").equals("40000")) {
                if (requestType == 0) {
                    JSONObject list = job.optJSONObject("list");
                    mBinding.tvConnect.setText("兑换申请后请您添加客服微信：" + list.optString("serviceWechat"));
                } else if (requestType == 1) {
                    mBinding.linDuihuan.setVisibility(View.GONE);
                    mBinding.relDuihuanSuccess.setVisibility(View.VISIBLE);
                    // The button text doubles as the screen state: initClick compares against this
                    // exact string to decide between closing and posting.
                    mBinding.btn.setText("确定");
                }
            } else {
                Toast(job.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initClick() {
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a successful exchange the text is anything else, so the click posts the
                // typed amount through getCoin.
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
                String sString = s.toString();
                // A lone "0" is removed, so a zero cannot be typed as the first digit; clearing
                // the Editable here triggers this callback again with empty text, which takes the
                // empty branch below.
                if (s.toString().length() == 1 && sString.equals("0")) {
                    s.clear();
                }

                if (!mBinding.edit.getText().toString().equals("")) {
                    // Balance is checked before the multiple-of-100 rule: with a balance of 250,
                    // typing 300 shows the insufficient-points tip, 150 shows the multiple-of-100
                    // tip, and 200 hides the tip.
                    int total = Integer.parseInt(score);
                    int now = Integer.parseInt(mBinding.edit.getText().toString());
                    if (total < now) {
                        mBinding.tvTips.setText("积分不足，请您确认积分余额大于兑换积分!");
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                    } else if (now % 100 != 0) {
                        mBinding.tvTips.setText("输入数字要为 100 或 100 的整数倍");
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvTips.setVisibility(View.GONE);
                    }
                } else {
                    // An emptied field restores the hint and hides any earlier tip.
                    mBinding.edit.setHint("请输入兑换的积分");
                    mBinding.tvTips.setVisibility(View.GONE);
                }

            }
        });
    }

    private void getCoin() {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // The amount is sent exactly as typed, together with the token, as form fields.
        builder.add("score", mBinding.edit.getText().toString());
        builder.add("token", UserUntil.getToken(context));
        startLoad(1);
        // Request type 1 makes responseSucceed swap the form for the success panel.
        httpPostRequset(this, "apps/member/scoreExchange", builder, null,
                null, 1);
    }

    @Override
    public void finish() {
        // After the screen finishes, the keyboard is hidden only when one is active and a focused
        // view still has a window token.
        super.finish();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(ActivityChangeCoin.this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
