/*
 * Recharge screen. It loads the available payment methods from the member recharge endpoint, and
 * when the button is pressed it passes them as JSON, together with the entered amount, to
 * PayUtils. The screen registers on EventBus in onCreate and unregisters in onDestroy. Events
 * tagged "Mywallet", the same tag given to PayUtils, close the screen on "success" and reload the
 * payment methods on "failure". Each opening also stores "1" under "wxpay" in shared preferences.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.PayUtils;
import com.common.UserUntil;
import com.entity.MsgEvent;
import com.entity.PayWayEntity;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyTopUpBinding;

/**
 * 充值
 */
public class ActivityMyTopUp extends BaseActivity implements IHttpRequest, View.OnClickListener {
    private ActivityMyTopUpBinding mBinding = null;
    private PayUtils mPayUtils = null;
    /**
     * Starts empty and is replaced when the request 0 response arrives.
     */
    private PayWayEntity mPayWayEntity = new PayWayEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_top_up);
        initToolBar(mBinding.toolbar);
        LSharePreference.getInstance(context).setString("wxpay","1");
        // Registration happens before PayUtils can post a result, and it is matched by unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        startLoad(1);
        initView();
        initData();
    }

    private void initData(){
        httpGetRequset(this, "apps/member/recharge?token=" + UserUntil.getToken(context), null,null, 0);
    }

    private void initView() {
        // The "Mywallet" tag is the same string onEventMainThread filters on.
        mPayUtils = new PayUtils(context,"Mywallet");
        mBinding.btnTopUps.setOnClickListener(this);
    }

    @Override
    public void responseSucceed(int whichRequest, String result, Object fromWhere) {
        stopLoad();
        if(whichRequest == 0) {
            mPayWayEntity = JSON.parseObject(result, PayWayEntity.class);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_top_ups){
            // With an empty amount only a tip is shown and no payment starts.
            if(CommonUntil.isEmpty(mBinding.editMoney.getText().toString())){
                Toast(getString(R.string.tips_input_money));
            }else{
                // If the payment list is null, the press does nothing.
                if(mPayWayEntity.getList().getPayment_list() != null) {
                    Gson gson = new Gson();
                    // The list that fastjson parsed is serialized back to a JSON string with Gson,
                    // because PayUtils takes a string.
                    String s = gson.toJson(mPayWayEntity.getList().getPayment_list());
                    // 充值
                    mPayUtils.initTopUpCommon(s,  mBinding.editMoney.getText().toString());
                }
            }
        }

    }

    /**
     * 消息的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent msg) {
        // Events with any other tag are ignored, as are tag matches whose num is neither "success"
        // nor "failure".
        if (msg.getMsg().equals("Mywallet")) {
            if (msg.getNum().equals("success")) {
                finish();
            } else if (msg.getNum().equals("failure")) {
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
