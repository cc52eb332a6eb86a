/*
 * Loads one coupon from apps/merchants/couponDetail and shows the first section in
 * CouponManageDetailAdapter. The adapter's edits reach this entity through the static activity
 * field. Saving posts each named field of that first section to apps/merchants/couponEdit. A
 * successful save posts RefreshCouponEvent, so ActivityCouponManage refreshes its tabs, then
 * closes the screen. Request code 0 is the load and 1 is the save.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CouponManageDetailAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.dorvifen.RefreshCouponEvent;
import com.entity.CouponManageDetailEntity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCouponManageDetailBinding;

/**
 * One of the merchant's coupons (extras "id", "title", and "type", its tab): its fields as
 * apps/merchants/couponDetail lists them, drawn by CouponManageDetailAdapter, which edits them in
 * {@link #entity}. An expired coupon (type "3") is only shown; any other can be saved.
 */
public class ActivityCouponManageDetail extends BaseActivity implements IHttpRequest {

    /** The open detail screen; CouponManageDetailAdapter writes its edits into its entity. */
    public static ActivityCouponManageDetail activity;
    /**
     * An empty entity until the detail arrives, so save returns early. It is replaced as a whole
     * by the parsed answer, before the adapter is created over its first section.
     */
    public CouponManageDetailEntity entity = new CouponManageDetailEntity();

    private ActivityCouponManageDetailBinding mBinding = null;
    /**
     * id goes into both requests. type is handed to the adapter, and "3" also hides the save
     * button.
     */
    private String id = "", type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and adapter exist. onDestroy clears it only while it still points
        // here, so an older screen closing does not clear a newer one.
        activity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_manage_detail);
        Bundle bundle = getIntent().getExtras();
        String title = getString(R.string.office_coupon_detail);
        if (bundle != null) {
            id = bundle.getString("id", "");
            type = bundle.getString("type", "");
            if (bundle.getString("title") != null) title = bundle.getString("title");
        }
        initToolBar(mBinding.toolbar, title);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.btnSave.setVisibility("3".equals(type) ? View.GONE : View.VISIBLE);
        mBinding.btnSave.setOnClickListener(v -> save());
        startLoad(1);
        httpGetRequset(this, "apps/merchants/couponDetail?token=" + UserUntil.getToken(context) + "&id=" + id, null, null, 0);
    }

    private void save() {
        // Nothing to save until a detail with at least one section has loaded.
        if (entity.getList() == null || entity.getList().getSection() == null || entity.getList().getSection().isEmpty()) return;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        for (CouponManageDetailEntity.ListBean.SectionBean s : entity.getList().getSection().get(0)) {
            if (s.getName() == null || s.getName().isEmpty()) continue;
            // Only the first value of each field is sent; a null or empty value list sends "", and
            // nameless fields are skipped. Example: name "money" with values ["5","6"] sends
            // money=5.
            builder.add(s.getName(), s.getValue() == null || s.getValue().isEmpty() ? "" : s.getValue().get(0));
        }
        startLoad(1);
        httpPostRequset(this, "apps/merchants/couponEdit", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(value);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
            // After a save succeeds, the hint is shown, the coupon tabs are told to refresh, and
            // the screen closes.
            if (what == 1) {
                Toast(json.optString("hint"));
                EventBus.getDefault().post(new RefreshCouponEvent(""));
                finish();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Reached only for the load answer. Without any section, no adapter is set and the list
        // stays empty.
        entity = JSON.parseObject(value, CouponManageDetailEntity.class);
        if (entity.getList() != null && entity.getList().getSection() != null && !entity.getList().getSection().isEmpty()) {
            mBinding.rvView.setAdapter(new CouponManageDetailAdapter(context, entity.getList().getSection().get(0), type));
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) activity = null;
    }
}
