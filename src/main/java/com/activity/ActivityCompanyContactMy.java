/*
 * Fills a company's contact fields from apps/company/detail. The "url" extra shows as the logo
 * while the request runs, and the reply's logo then replaces it. The reply is checked with
 * org.json, then parsed with fastjson into CompanyEntity for the fields.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import org.obvaren.valvofen.databinding.ActivityCompanyContactMyBinding;

/**
 * 联系我们: the company's contact details (name, address, contact person, phones, WeChat,
 * website). Handed "id" (the company id) and "url" (its logo); the details come from
 * apps/company/detail.
 */
public class ActivityCompanyContactMy extends BaseActivity implements IHttpRequest {

    private ActivityCompanyContactMyBinding mBinding = null;
    private String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_contact_my);
        initToolBar(mBinding.toolbar, getString(R.string.company_title_contact));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id", "");
            // The logo handed in shows at once, before the detail arrives.
            LoadImage(mBinding.ivHead, bundle.getString("url", ""));
        }
        startLoad(1);
        // The request code is not checked in responseSucceed.
        httpGetRequset(this, "apps/company/detail?id=" + mCompanyId + "&page=1&token=" + UserUntil.getToken(context), null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("40000")) {
                // Parsed a second time into the typed entity once the code check passes.
                CompanyEntity entity = JSON.parseObject(response, CompanyEntity.class);
                CompanyEntity.ListBean.CompanyInfoBean info = entity.getList().getCompany_info();
                CompanyEntity.ListBean.CompanyContactBean contact = entity.getList().getCompany_contact();
                // The company name fills both the header and its field.
                mBinding.tvName.setText(info.getName());
                mBinding.etCompanyName.setText(info.getName());
                mBinding.etAddress.setText(contact.getAddress());
                mBinding.etContactMy.setText(contact.getContacts());
                mBinding.etPhone1.setText(contact.getTelephone());
                // Mobile numbers are joined with spaces, e.g. ["a","b"] becomes "a b"; a null list
                // gives "".
                mBinding.etPhone2.setText(contact.getMobile() == null ? "" : TextUtils.join(" ", contact.getMobile()));
                mBinding.etWinxin.setText(contact.getWeixin());
                mBinding.etWebsite.setText(contact.getWebsite());
                // The second phone row is hidden when the mobile list is null or empty.
                mBinding.llPhone2.setVisibility(contact.getMobile() == null || contact.getMobile().isEmpty() ? View.GONE : View.VISIBLE);
                LoadImage(mBinding.ivHead, info.getLogo());
                // An empty bgimg falls back to the bundled company background.
                if (!info.getBgimg().equals("")) {
                    LoadImage(mBinding.ivImage, info.getBgimg());
                } else {
                    mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
                }
            } else {
                Toast(object.optString("hint"));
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
