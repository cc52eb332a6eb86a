package com.common;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityCompany;
import com.activity.ActivityPaySuccess;
import com.entity.MsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared routes that several screens take.
 */
public class GoToActivity {

    /**
     * Opens the company shop page. The bundle carries what ActivityCompany reads: "id" (the
     * company id) and, where given, "guideurl".
     */
    public static void gotoCompany(Context context, Bundle bundle) {
        CommonUntil.StartActivity(context, ActivityCompany.class, bundle);
    }

    /**
     * Hands on the result of a payment.
     *
     * @param payType    the pay way's code ("103" from the WeChat callback)
     * @param orderNum   the order number
     * @param orderId    the paid order's id (order_id of apps/order/orderinfo)
     * @param numOrderId the id of the whole payment, kept for the caller
     * @param paySuccess whether the payment went through
     * @param name       the text shown for the result
     * @param flag       the tag of the screen that started the payment ("Mywallet" for a top-up)
     *
     * The result is shown as a toast and posted as MsgEvent(flag, "success" | "failure"), which
     * the screen that started the payment receives. A paid order opens ActivityPaySuccess with
     * the order id under "id"; a top-up has no order to show.
     */
    public static void payResult(Context context, String payType, String orderNum, String orderId,
                                 String numOrderId, boolean paySuccess, String name, String flag) {
        CommonUntil.Toast(context, name);
        EventBus.getDefault().post(new MsgEvent(flag, paySuccess ? "success" : "failure"));
        if (paySuccess && !"Mywallet".equals(flag)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            CommonUntil.StartActivity(context, ActivityPaySuccess.class, bundle);
        }
    }
}
