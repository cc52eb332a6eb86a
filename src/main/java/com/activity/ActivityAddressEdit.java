/*
 * Adds a new address, or edits the address named by the "id" extra. When editing, the form is
 * first filled from the detail request. The save button posts the form fields to the add or the
 * edit endpoint. Both replies arrive in responseSucceed, which tells them apart by request code. A
 * reply fills fields or closes the screen only when its code is "40000"; any other code just shows
 * the server's hint.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAddressEditBinding;

/**
 * 新增/编辑地址: a new address (apps/Address/add), or with an "id" extra the address of that id
 * (apps/Address/detail, saved with apps/Address/edit).
 */
public class ActivityAddressEdit extends BaseActivity implements IHttpRequest {

    /**
     * Request codes passed to httpGetRequset/httpPostRequset and handed back as code in
     * responseSucceed.
     */
    private static final int DETAIL = 0;
    private static final int SAVE = 1;

    private ActivityAddressEditBinding mBinding = null;
    /**
     * An empty id means a new address. It picks the title, whether the detail loads, whether "id"
     * is posted and which endpoint save uses.
     */
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_edit);
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id", "");
        }
        initToolBar(mBinding.toolbar, getString(mId.equals("") ? R.string.shop_title_address_add : R.string.shop_title_address_edit));
        mBinding.btnSave.setOnClickListener(v -> {
            // A true result from CommonUntil.onClick() drops this tap, so save runs only when it
            // returns false.
            if (CommonUntil.onClick()) return;
            save();
        });
        if (!mId.equals("")) {
            startLoad(1);
            httpGetRequset(this, "apps/Address/detail?token=" + UserUntil.getToken(context) + "&id=" + mId, null, null, DETAIL);
        }
    }

    private void save() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        // Only an edit posts the id; an add sends every other field without one.
        if (!mId.equals("")) builder.add("id", mId);
        builder.add("name", mBinding.etName.getText().toString().trim());
        builder.add("phone", mBinding.etPhone.getText().toString().trim());
        builder.add("province", mBinding.etProvince.getText().toString().trim());
        builder.add("city", mBinding.etCity.getText().toString().trim());
        builder.add("area", mBinding.etArea.getText().toString().trim());
        builder.add("address", mBinding.etAddress.getText().toString().trim());
        builder.add("type", mBinding.cbDefault.isChecked() ? "1" : "0");
        // The loading indicator started here is stopped by whichever callback answers, success or
        // failure.
        startLoad(1);
        httpPostRequset(this, mId.equals("") ? "apps/Address/add" : "apps/Address/edit", builder, null, null, SAVE);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // Any reply whose code is not "40000" shows its hint and leaves the form as it is.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
            if (code == DETAIL) {
                // getJSONObject throws if "list" or "detail" is absent; the catch below then
                // leaves the fields blank.
                JSONObject detail = json.getJSONObject("list").getJSONObject("detail");
                mBinding.etName.setText(detail.optString("name"));
                mBinding.etPhone.setText(detail.optString("phone"));
                mBinding.etProvince.setText(detail.optString("province"));
                mBinding.etCity.setText(detail.optString("city"));
                mBinding.etArea.setText(detail.optString("area"));
                mBinding.etAddress.setText(detail.optString("address"));
                mBinding.cbDefault.setChecked(detail.optString("type").equals("1"));
            } else {
                Toast(json.optString("hint"));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On a failed request only the indicator is hidden, so the typed form stays for another
        // try.
        stopLoad();
    }
}
