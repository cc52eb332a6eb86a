/*
 * Shows one company's details. onCreate shows the logo passed in the extras at once, then sends a
 * GET to apps/company/detail. responseSucceed fills in the name, business and introduction, and
 * replaces the logo with the server's. The background picture is the first bgArray entry, else
 * bgimg, else a bundled drawable. The detail request uses request code 1, and it is the only
 * request this screen sends.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.CompanyEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCompanyIntroduceBinding;

/**
 * 公司介绍: the company's logo, name, business and introduction. Handed "id" (the company id)
 * and "url" (its logo); the rest comes from apps/company/detail.
 */
public class ActivityCompanyIntroduce extends BaseActivity implements IHttpRequest {

    private ActivityCompanyIntroduceBinding mBinding = null;
    /**
     * Stays empty when the activity starts without extras, and the empty id is still sent in the
     * query.
     */
    private String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_introduce);
        initToolBar(mBinding.toolbar, getString(R.string.company_title_introduce));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id", "");
            // Gives the logo from the extras a chance to show before the network answer, which
            // loads the response's logo into the same view.
            LoadImage(mBinding.ivHead, bundle.getString("url", ""));
        }
        // startLoad is paired with stopLoad in both responseSucceed and requestFailure, so the
        // loading indicator closes on either outcome.
        startLoad(1);
        httpGetRequset(this, "apps/company/detail?id=" + mCompanyId + "&page=1&token=" + UserUntil.getToken(context), null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            // Any code other than "40000" shows the server's hint instead of filling in the page.
            if (object.optString("code").equals("40000")) {
                CompanyEntity entity = JSON.parseObject(response, CompanyEntity.class);
                CompanyEntity.ListBean.CompanyInfoBean info = entity.getList().getCompany_info();
                mBinding.tvCompanyName.setText(info.getName());
                mBinding.tvCompanyNames.setText(info.getBusiness());
                mBinding.tvContent.setText(info.getIntroduce());
                LoadImage(mBinding.ivHead, info.getLogo());
                // Example of the choice: bgArray ["a","b"] shows "a". A null or empty bgArray with
                // bgimg "c" shows "c". With bgimg "" as well, the page falls back to
                // ic_bg_company.
                if (info.getBgArray() != null && info.getBgArray().size() > 0) {
                    LoadImage(mBinding.ivImage, info.getBgArray().get(0));
                } else if (!info.getBgimg().equals("")) {
                    LoadImage(mBinding.ivImage, info.getBgimg());
                } else {
                    mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
                }
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            // A body that is not a JSON object leaves the page as it was built from the extras.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
