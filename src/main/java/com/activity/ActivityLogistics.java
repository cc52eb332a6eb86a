/*
 * Shows shipping progress for one order. The order id from the launching Intent is sent with the
 * user token to apps/order/logistics, and the reply fills the courier fields and a list of
 * tracking steps. The whole scroll area is shown on a 40000 code and hidden otherwise.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.LogisticsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.LogisticsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityLogisticsBinding;

public class ActivityLogistics extends BaseActivity implements IHttpRequest {

    private ActivityLogisticsBinding binding = null;
    private LogisticsAdapter adapter = null;

    private String id = "";
    /**
     * Starts as an empty entity and is replaced by the parsed reply.
     */
    private LogisticsEntity entity = new LogisticsEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        initToolBar(binding.toolbar, getString(R.string.title_logistics), binding.img);

        // Read from the "id" extra; a launch without it puts the text null into the URL through
        // string concatenation.
        id = getIntent().getStringExtra("id");

        String url = "apps/order/logistics?token=" + UserUntil.getToken(context) + "&id=" + id;
        // Request code 0 is the only request this screen makes, so responseSucceed does not check
        // it.
        httpGetRequset(this, url, LogisticsEntity.class, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        try {
            JSONObject object = new JSONObject(response);
            // code is compared as a string. getString throws if the key is absent, which lands in
            // the catch and leaves the views unchanged.
            if (object.getString("code").equals("40000")) {
                binding.scroll.setVisibility(View.VISIBLE);
                entity = JSON.parseObject(response, LogisticsEntity.class);
                binding.name.setText(entity.getList().getExpress_info().getExpress_name());
                binding.number.setText(entity.getList().getExpress_info().getExpress_no());
                binding.status.setText(entity.getList().getExpress_info().getExpress_status());
                // The adapter and layout manager are set only when the reply includes a step list;
                // otherwise the list gets no adapter.
                if (entity.getList().getExpress_list() != null) {
                    adapter = new LogisticsAdapter(context, entity.getList().getExpress_list());
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerview.setAdapter(adapter);
                }
            } else {
                Toast(object.getString("hint"));
                binding.scroll.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
