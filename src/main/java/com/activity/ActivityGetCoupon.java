/*
 * Shows a company's coupons in two lists: ones that can be claimed, each with a claim button, and
 * ones already held, with the button greyed out and disabled. initData sends GET request 0, and
 * responseSucceed parses the reply into mEntity and rebuilds both adapters from it. A claim button
 * posts request 1 with the coupon id; a reply code of "40000" shows the hint and calls initData
 * again, so both lists reload from the server.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.UserUntil;
import com.entity.GetCouponEntity;
import com.view.TextViewPrice;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityGetCouponBinding;

/**
 * 领取优惠券
 */

public class ActivityGetCoupon extends BaseActivity implements IHttpRequest {

    private ActivityGetCouponBinding mBinding = null;

    /**
     * The token and then the company id are appended to this prefix.
     */
    private static final String MURL = "apps/activity/coupon?token=";
    private GetCouponEntity mEntity = null;
    private BaseQuickAdapter<GetCouponEntity.ListBean.CouponReceiveBean, BaseViewHolder> mGetCouponAdapter = null;
    private BaseQuickAdapter<GetCouponEntity.ListBean.CouponHasBean, BaseViewHolder> mCouponHasAdapter = null;
    /**
     * Stays "" when there are no extras; if extras exist without "companyid", getString returns
     * null and the URL gets the text null.
     */
    private String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.title_get_coupon));
        initView();
        initData();
    }

    private void initView() {
        if (getIntent().getExtras() != null) {
            mCompanyId = getIntent().getExtras().getString("companyid");
        }
    }

    private void initData() {
        // Request code 0; it is also called after each successful claim to reload both lists.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&company_id=" + mCompanyId, GetCouponEntity.class, null, 0);
    }

    /**
     * Each call builds new adapters, replacing whatever the lists showed before.
     */
    private void setDatas() {
        setDataOne();
        setDataTwo();
    }

    private void setDataOne() {
        // Claimable coupons: each row shows title, condition, validity time and amount, and its
        // button sends that row's coupon to setClickBtn.
        mGetCouponAdapter = new BaseQuickAdapter<GetCouponEntity.ListBean.CouponReceiveBean, BaseViewHolder>(R.layout.recycleview_get_coupon_item, mEntity.getList().getCoupon_receive()) {
            @Override
            protected void convert(BaseViewHolder helper, GetCouponEntity.ListBean.CouponReceiveBean item) {

                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_condition, item.getCondition())
                        .setText(R.id.tv_effect_time, item.getEffect_time());

                //处理大小字体
                TextViewPrice textViewPrice = (TextViewPrice) helper.getView(R.id.tv_money);
                textViewPrice.setmPrice(item.getMoney(), 25, 13, true, false);

                Button button = (Button) helper.getView(R.id.btn_get);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setClickBtn(item);
                    }
                });


            }
        };
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mGetCouponAdapter);
    }

    private void setDataTwo() {
        // Held coupons use the same row layout, but the button is relabeled, disabled and given a
        // grey background, so it has no click action.
        mCouponHasAdapter = new BaseQuickAdapter<GetCouponEntity.ListBean.CouponHasBean, BaseViewHolder>(R.layout.recycleview_get_coupon_item, mEntity.getList().getCoupon_has()) {
            @Override
            protected void convert(BaseViewHolder helper, GetCouponEntity.ListBean.CouponHasBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_condition, item.getCondition())
                        .setText(R.id.tv_effect_time, item.getEffect_time());

                //处理大小字体
                TextViewPrice textViewPrice = (TextViewPrice) helper.getView(R.id.tv_money);
                textViewPrice.setmPrice(item.getMoney(), 25, 13, true, false);

                Button button = (Button) helper.getView(R.id.btn_get);
                button.setText(getString(R.string.tips_get_true));
                button.setEnabled(false);
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_coupon_false));
            }
        };
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView1.setAdapter(mCouponHasAdapter);
    }

    /**
     * Posts the token and the coupon id as request 1; the reply goes to the code == 1 branch of
     * responseSucceed.
     */
    private void setClickBtn(GetCouponEntity.ListBean.CouponReceiveBean item) {
        startLoad(1);//加载动画开始了
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", item.getCoupon_id());
        OkHttp.PostRequset(this, "apps/activity/couponReceive", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        if (code == 0) {
            // The reply is parsed without checking its code field; llLin is shown first and then
            // hidden if either list is empty.
            mEntity = JSON.parseObject(result, GetCouponEntity.class);
            mBinding.llLin.setVisibility(View.VISIBLE);
            if (mEntity.getList().getCoupon_has().size() == 0) {
                mBinding.llLin.setVisibility(View.GONE);
            }
            if (mEntity.getList().getCoupon_receive().size() == 0) {
                mBinding.llLin.setVisibility(View.GONE);
            }
            setDatas();
        }
        if (code == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The code field is compared as text, "40000"; on a match the hint is shown and
                // the lists reload, otherwise only the hint is shown.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint"));
                    initData();
                } else {
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();//加载动画停止了
    }
}
