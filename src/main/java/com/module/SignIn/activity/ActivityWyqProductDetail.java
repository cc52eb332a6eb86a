/*
 * Reads the id and score extras and shows the passed score at once. It then loads the product by
 * GET and fills the views from the reply. The passed score is only a first value, because a
 * successful reply overwrites it with the server's myScore. The exchange button does not check
 * points; it opens ActivityWyqConfirmOrder with the id and a count of "1".
 */
package com.module.SignIn.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * A product of the points mall, opened with its "id" and the member's "score": the product read
 * from apps/member/scoreProductDetail, and a button that confirms an exchange of one piece.
 */
public class ActivityWyqProductDetail extends BaseActivity implements IHttpRequest {

    private String id = "";
    private String score = "";
    private ImageView mImg;
    private TextView mTvTitle, mTvShortTitle, mTvScore, mTvMyScore, mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wyq_product_detail);
        initToolBar((Toolbar) findViewById(R.id.toolbar));
        mImg = findViewById(R.id.img);
        mTvTitle = findViewById(R.id.tv_title);
        mTvShortTitle = findViewById(R.id.tv_short_title);
        mTvScore = findViewById(R.id.tv_score);
        mTvMyScore = findViewById(R.id.tv_my_score);
        mTvContent = findViewById(R.id.tv_content);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both extras fall back to "", so a missing id still sends the request, with an empty
            // id.
            id = extras.getString("id", "");
            score = extras.getString("score", "");
        }
        mTvMyScore.setText("我的积分：" + score);
        Button btnExchange = findViewById(R.id.btn_exchange);
        btnExchange.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("nums", "1");
            StartActivity(ActivityWyqConfirmOrder.class, bundle);
        });
        startLoad(1);
        // The reply comes back to responseSucceed or requestFailure of this activity, which is
        // passed as the IHttpRequest.
        httpGetRequset(this, "apps/member/scoreProductDetail?id=" + id + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // stopLoad pairs with startLoad(1) in onCreate and runs on both the success and failure
        // paths.
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.optString("code").equals("40000")) {
                JSONObject list = obj.optJSONObject("list");
                JSONObject product = list.optJSONObject("product");
                LoadImage(mImg, product.optString("img"));
                mTvTitle.setText(product.optString("title"));
                mTvShortTitle.setText(product.optString("short_title"));
                // The price line joins cash and points: score_price "10" and score "200" give
                // "¥10+200积分".
                mTvScore.setText("¥" + product.optString("score_price") + "+" + product.optString("score") + "积分");
                mTvContent.setText(product.optString("content"));
                mTvMyScore.setText("我的积分：" + list.optString("myScore"));
            } else {
                // Any code other than "40000" shows the server's hint and leaves the views as
                // onCreate set them.
                Toast(obj.optString("hint"));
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
