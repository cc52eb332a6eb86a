/*
 * Shows a one-button alert with the coupon title and explanation strings; the button only
 * dismisses it, and each initShow builds and shows a new dialog.
 */
package com.common;

import android.app.AlertDialog;
import android.content.Context;

import org.obvaren.valvofen.R;

/**
 * The dialog that explains how coupons are used.
 */
public class ExplainCouponDialog {

    public void initShow(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.office_coupon_explain))
                .setMessage(context.getString(R.string.office_coupon_explain_text))
                .setPositiveButton(context.getString(R.string.office_i_know), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
