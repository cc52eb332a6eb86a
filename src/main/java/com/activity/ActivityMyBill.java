/*
 * Declares a bill screen that takes HTTP results through IHttpRequest; onCreate only runs the base
 * setup, and initView, initData and responseSucceed have empty bodies.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;

import org.obvaren.valvofen.databinding.ActivityMyBillBinding;

public class ActivityMyBill extends BaseActivity implements IHttpRequest {

    private ActivityMyBillBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
    }

    private void initData() {

    }

    @Override
    public void responseSucceed(int what, String value, Object object) {

    }
}
