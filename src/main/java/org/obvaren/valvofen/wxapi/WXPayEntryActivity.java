/*
 * Receives WeChat payment results. The open SDK API parses the launching intent and calls back
 * onResp, which reads order details saved earlier in LSharePreference and passes them with a
 * success flag to GoToActivity.payResult, then closes. onNewIntent runs the same handling when the
 * activity is reused.
 */
package org.obvaren.valvofen.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.base.BaseActivity;
import com.common.GoToActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 一定要调用，否则报错
        setContentView(R.layout.recharge_succeed);

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the result being handled.
        setIntent(intent);
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
        Toast.makeText(getApplicationContext(), "onReq", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信支付回调

        int errCode = resp.errCode;
        // 支付成功
        boolean paySuccess = errCode == BaseResp.ErrCode.ERR_OK;
        // These keys must be written before payment starts; they are read here as stored and are
        // not checked for presence.
        String num_orderId = LSharePreference.getInstance(context).getString("numOrderId");
        String order_num = LSharePreference.getInstance(context).getString("order_num");
        String wxorderid = LSharePreference.getInstance(context).getString("wxorderid");
        String wxmflag = LSharePreference.getInstance(context).getString("wxmflag");

        // Success or failure decides only the flag and the label text; "103" is passed through the
        // same either way.
        String name = paySuccess ? "支付成功" : "支付失败";
        GoToActivity.payResult(context, "103",
                order_num, wxorderid, num_orderId, paySuccess,
                name, wxmflag);
        finish();
    }
}
