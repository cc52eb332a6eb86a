package com.common;

import android.content.Context;

import com.custom.CustomDialog;

import org.obvaren.valvofen.R;

/**
 * Told to a user whose account is blocked (login reply 50000): says so, shows the service phone
 * from the reply and offers to dial it.
 */
public class AddBlackDialog {

    private CustomDialog mDialog;

    public void initShow(final Context context, final String phone) {
        mDialog = new CustomDialog.Builder(context)
                .setTitle(context.getString(R.string.login_black_title))
                .setMessage(context.getString(R.string.login_black_desc) + "\n"
                        + context.getString(R.string.login_black_phone) + phone)
                .setPositiveButton(context.getString(R.string.login_black_call), (dialog, which) -> {
                    dialog.dismiss();
                    CommonUntil.callPhone(context, phone);
                })
                .setNegativeButton(context.getString(R.string.cancle), (dialog, which) -> dialog.dismiss())
                .create();
        mDialog.show();
    }

    public CustomDialog getDialog() {
        return mDialog;
    }
}
