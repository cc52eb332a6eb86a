/*
 * Loads the feedback form from apps/member/feedback as lists of items and draws it with
 * FeedBackAdapter. submit joins the checked option titles into type and the non-empty inputs into
 * content, then posts both to apps/member/suggestionAdd. A successful submit shows the hint and
 * closes the screen.
 */
package com.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.FeedBackAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.FeedBackEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 意见反馈：服务端给出的分组（反馈类型、内容），选好填好后提交
 */
public class ActivityFeedBack extends BaseActivity implements IHttpRequest {

    /**
     * Request codes, told apart in responseSucceed.
     */
    private static final int LOAD = 0;
    private static final int SUBMIT = 1;

    private RecyclerView mRecyclerView;
    /**
     * Null until the LOAD answer succeeds, so submit does nothing until the form has loaded.
     */
    private FeedBackEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.about_feedback));
        mRecyclerView = findViewById(R.id.rv_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
        startLoad(1);
        httpGetRequset(this, "apps/member/feedback?token=" + UserUntil.getToken(context), null, null, LOAD);
    }

    private void submit() {
        if (mEntity == null || mEntity.getList() == null || mEntity.getList().getSection() == null) return;
        StringBuilder type = new StringBuilder();
        StringBuilder content = new StringBuilder();
        for (List<FeedBackEntity.ListBean.SectionBean> section : mEntity.getList().getSection()) {
            for (FeedBackEntity.ListBean.SectionBean item : section) {
                // Example: checked options "A" and "C" give type "A,C", and inputs " x " and "y"
                // give content "x\ny". Unchecked options and blank inputs are left out.
                if ("option".equals(item.getType()) && item.isChecked()) {
                    if (type.length() > 0) type.append(',');
                    type.append(item.getTitle());
                } else if ("input".equals(item.getType()) && !CommonUntil.isEmpty(item.getValue())) {
                    if (content.length() > 0) content.append('\n');
                    content.append(item.getValue().trim());
                }
            }
        }
        // Content is required, while type may be empty when no option is checked.
        if (content.length() == 0) {
            Toast(getString(R.string.feedback_empty));
            return;
        }
        // The tap guard comes after the checks, so tapping with an empty form always shows the
        // empty-content toast.
        if (CommonUntil.onClick()) return;
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("type", type.toString());
        builder.add("content", content.toString());
        httpPostRequset(this, "apps/member/suggestionAdd", builder, null, null, SUBMIT);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
            if (requestCode == LOAD) {
                mEntity = JSON.parseObject(result, FeedBackEntity.class);
                // The adapter gets mEntity's own section lists, and submit reads isChecked and
                // getValue from those same lists.
                mRecyclerView.setAdapter(new FeedBackAdapter(context, mEntity.getList().getSection()));
            } else if (requestCode == SUBMIT) {
                Toast(json.optString("hint"));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A network failure on either the load or the submit shows the same message and leaves the
        // screen open.
        Toast(getString(R.string.tips_welcome_error));
    }
}
