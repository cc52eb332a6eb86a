package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.AboutAppEntity;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityActivityAboutAppBinding;

/**
 * 功  能：关于
 */
public class ActivityAboutApp extends BaseActivity {

    private ActivityActivityAboutAppBinding mBinding = null;
    /**
     * Starts as an empty entity and is replaced on the OkHttp thread by the parsed response; the
     * handler and the click listeners read whichever instance is current.
     */
    private AboutAppEntity mAboutAppEntity = new AboutAppEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolBar, initData and initClick run, because all three
        // reach their views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_about_app);
        initToolBar(mBinding.toolbar);
        initData();
        initClick();
    }

    private void initData() {
        mBinding.tvVersion.setText(getString(R.string.version) + CommonUntil.getVersionName(context));
        // Relative path with the token as a query parameter; getHttpCall builds the call from it.
        String murl = "apps/member/about?token=" + UserUntil.getToken(context);
        Log("url:" + murl);
        getHttpCall(murl).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onResponse(Response response) throws IOException {
                // This callback runs on the OkHttp worker thread, so nothing here may touch views.
                String json = response.body().string();
                Log("json:" + json);
                try {
                    JSONObject response_json = new JSONObject(json);
                    // Only the code "40000" counts as success; other codes are dropped without
                    // feedback, and a missing "code" key throws JSONException, which is caught
                    // below.
                    if (response_json.getString("code").equals("40000")) {
                        mAboutAppEntity = JSON.parseObject(json, AboutAppEntity.class);
                        // Message 1 moves the UI update to the handler's thread, after the entity
                        // field has been set.
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the screen keeps only the version line.
            @Override
            public void onFailure(Request request, IOException e) {

            }
        });

    }

    /**
     * A Handler built with no Looper argument binds to the thread constructing the activity, which
     * is the main thread, so handleMessage may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                mBinding.customerTelephone.setText(mAboutAppEntity.getList().getTelephone());
                // The logo is requested at 100 dp square, converted to pixels for this device, and
                // stretched with FIT_XY to fill the view.
                LoadImage(mBinding.ivLogo, mAboutAppEntity.getList().getLogo(), CommonUntil.dip2px(context, 100), CommonUntil.dip2px(context, 100));
                mBinding.ivLogo.setScaleType(ImageView.ScaleType.FIT_XY);
                mBinding.tvCopyright.setText(mAboutAppEntity.getList().getCopyright());
            }
        }
    };

    private void initClick() {
        mBinding.rvguide.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // ActivityAdvertisement receives the fixed value "guide" under the key "stringurl".
            bundle.putString("stringurl", "guide");
            StartActivity(ActivityAdvertisement.class, bundle);
        });
        mBinding.aboutUs.setOnClickListener(view -> {
            // The URL is read at click time, so it comes from the server response if one has
            // arrived.
            String weburl = mAboutAppEntity.getList().getAbout_weburl();
            Bundle bundle = new Bundle();
            bundle.putString("url", weburl);
            StartActivity(ActivityWeb.class, bundle);
        });
        mBinding.customerTel.setOnClickListener(view -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(getString(R.string.tips_callphone))
                    .setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                        CommonUntil.callPhone(context, mAboutAppEntity.getList().getTelephone());
                        dialog.dismiss();
                    }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss()).create();
            builder.create().show();
        });
        mBinding.btnOutLogin.setOnClickListener(view -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(getString(R.string.tips_loginout))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        // Order: clear the login, set the "isOne" flag, start a fresh home screen,
                        // then finish the old home instance through its static reference and
                        // finish this screen.
                        UserUntil.OutLogin(context);
                        LSharePreference.getInstance(context).setBoolean("isOne", true);
                        StartActivity(ActivityMainHome.class);
                        ActivityMainHome.mMainHomeActivity.finish();
                        finish();
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss()).create();
            builder.create().show();
        });
        mBinding.feedback.setOnClickListener(view -> StartActivity(ActivityFeedBack.class));
    }

}
