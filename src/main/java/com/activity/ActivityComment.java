/*
 * Posts a star rating and text for an order, together with its company id and product ids. The
 * server's hint is shown for every parsed reply, and the screen closes only on code "40000". Empty
 * text is refused before any request.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCommentBinding;

/**
 * Comments on a received order. Extras: "id" (the order), "companyid" and "productid" (the order's
 * product ids). A comment completes the order.
 */
public class ActivityComment extends BaseActivity implements IHttpRequest {

    private ActivityCommentBinding mBinding = null;
    private String mId = "", mCompanyId = "";
    /**
     * Starts empty, so with no "productid" extra the joined value posted is "".
     */
    private ArrayList<String> mProductIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_comment));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id", "");
            mCompanyId = bundle.getString("companyid", "");
            // Replaced only when the extra exists, so the list is never null.
            if (bundle.getStringArrayList("productid") != null) {
                mProductIds = bundle.getStringArrayList("productid");
            }
        }
        mBinding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = mBinding.etContent.getText().toString().trim();
        // The text is trimmed, so whitespace-only input counts as empty.
        if (content.isEmpty()) {
            Toast(getString(R.string.office_comment_empty));
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", mId);
        builder.add("company_id", mCompanyId);
        // Ids are joined with commas, e.g. ["3","7"] becomes "3,7".
        builder.add("product_id", TextUtils.join(",", mProductIds));
        // The rating is truncated to a whole number, e.g. 3.5 is sent as "3".
        builder.add("star", String.valueOf((int) mBinding.rating.getRating()));
        builder.add("content", content);
        startLoad(1);
        httpPostRequset(this, "apps/order/comment", builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(value);
            Toast(json.optString("hint"));
            if (json.optString("code").equals("40000")) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
