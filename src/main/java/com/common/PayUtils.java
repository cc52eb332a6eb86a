package com.common;

import android.app.AlertDialog;
import android.content.Context;

import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

/**
 * Pays an order or tops up the wallet through one of the pay ways the server lists.
 * <p>
 * The chosen way is sent to the server's billing call (apps/pay/submit), which answers with the
 * payment it opened. WeChat pay then goes to the WeChat SDK, whose answer comes back through
 * WXPayEntryActivity; without WeChat installed it is a cancel. Any other way is settled by the
 * billing reply itself. The outcome always ends in GoToActivity.payResult with this instance's tag,
 * which posts MsgEvent(tag, "success" | "failure").
 */
public class PayUtils implements IHttpRequest {

    /** The app id that WXPayEntryActivity and AppRegister register with WeChat. */
    public static final String WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    /** The code of the WeChat pay way, and the pay type that WXPayEntryActivity reports. */
    public static final String WX_CODE = "wxpay";

    private final Context context;
    private final String tag;
    private String payCode = "";

    public PayUtils(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * Top-up: picks a pay way for the amount.
     *
     * @param paymentListJson the server's payment_list as JSON
     * @param money           the amount typed by the user
     */
    public void initTopUpCommon(String paymentListJson, String money) {
        showWays(paymentListJson, "", money);
    }

    /**
     * Pays an unpaid order.
     *
     * @param paymentListJson the server's payment_list as JSON
     * @param orderId         the order's id
     */
    public void initPayNow(String paymentListJson, String orderId) {
        showWays(paymentListJson, orderId, "");
    }

    private void showWays(String paymentListJson, final String orderId, final String money) {
        final List<JSONObject> ways = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(paymentListJson);
            for (int i = 0; i < array.length(); i++) {
                ways.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ways.isEmpty()) {
            CommonUntil.Toast(context, context.getString(R.string.office_no_pay_way));
            return;
        }
        String[] names = new String[ways.size()];
        for (int i = 0; i < ways.size(); i++) {
            names[i] = ways.get(i).optString("payment_name");
        }
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.office_pick_pay_way))
                .setItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    pay(ways.get(which), orderId, money);
                })
                .show();
    }

    private void pay(JSONObject way, String orderId, String money) {
        payCode = way.optString("payment_code");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("payment_id", way.optString("payment_id"));
        builder.add("order_id", orderId);
        builder.add("money", money);
        OkHttp.PostRequset(this, "apps/pay/submit", builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        try {
            JSONObject reply = new JSONObject(value);
            if (!"40000".equals(reply.optString("code"))) {
                GoToActivity.payResult(context, payCode, "", "", "", false, reply.optString("hint"), tag);
                return;
            }
            JSONObject list = reply.optJSONObject("list");
            if (list == null) list = new JSONObject();
            String orderNum = list.optString("order_num");
            String numOrderId = list.optString("num_order_id");
            String orderId = list.optString("order_id");
            // WXPayEntryActivity reads these back when WeChat answers.
            LSharePreference.getInstance(context).setString("numOrderId", numOrderId);
            LSharePreference.getInstance(context).setString("order_num", orderNum);
            LSharePreference.getInstance(context).setString("wxorderid", orderId);
            LSharePreference.getInstance(context).setString("wxmflag", tag);
            if (WX_CODE.equals(payCode)) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
                api.registerApp(WX_APP_ID);
                if (!api.isWXAppInstalled()) {
                    CommonUntil.Toast(context, context.getString(R.string.office_no_wechat));
                    GoToActivity.payResult(context, "103", orderNum, orderId, numOrderId, false,
                            context.getString(R.string.office_pay_cancel), tag);
                    return;
                }
                PayReq req = new PayReq();
                req.appId = WX_APP_ID;
                req.partnerId = list.optString("partnerid");
                req.prepayId = list.optString("prepayid");
                req.nonceStr = list.optString("noncestr");
                req.timeStamp = list.optString("timestamp");
                req.packageValue = list.optString("package");
                req.sign = list.optString("sign");
                if (!api.sendReq(req)) {
                    GoToActivity.payResult(context, "103", orderNum, orderId, numOrderId, false,
                            context.getString(R.string.office_pay_cancel), tag);
                }
            } else {
                boolean paid = "1".equals(list.optString("paid"));
                GoToActivity.payResult(context, payCode, orderNum, orderId, numOrderId, paid,
                        context.getString(paid ? R.string.office_pay_success : R.string.office_pay_unpaid), tag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            GoToActivity.payResult(context, payCode, "", "", "", false,
                    context.getString(R.string.office_pay_unpaid), tag);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        GoToActivity.payResult(context, payCode, "", "", "", false,
                context.getString(R.string.office_network_error), tag);
    }
}
