package com.telbelix.presenter;

import android.content.Context;

import com.activity.ActivityLogin;
import com.common.CommonUntil;
import com.telbelix.view.onMyView;
import com.zalmevan.model.MyNewModel;
import com.zalmevan.view.IGetRNum;
import com.zalmevan.view.IMyUrlData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Request;

/**
 * Runs the member index request through MyNewModel (request code 7) and tells the view the
 * outcome: the reply, a lost login (40004: log out and open the login screen), or a failure.
 */
public class MyPresenterImpl implements MyPresenter, IMyUrlData, IGetRNum {

    private final onMyView mView;
    private final Context mContext;
    private final MyNewModel mModel;

    public MyPresenterImpl(onMyView view) {
        this.mView = view;
        this.mContext = view.getContext();
        this.mModel = new MyNewModel(mContext, this, this) {
            @Override
            public void responseSucceed(int requestCode, String strResponse, Object extra) {
                String code = codeOf(strResponse);
                if ("40004".equals(code)) {
                    mView.onLoginOut();
                    CommonUntil.StartActivity(mContext, ActivityLogin.class);
                    return;
                }
                // MyNewModel shows the hint of any other refusal and passes on a success.
                super.responseSucceed(requestCode, strResponse, extra);
                if (!"40000".equals(code)) {
                    mView.onError();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                mView.onError();
            }
        };
    }

    @Override
    public void getMyUrlData(String token) {
        mModel.getMyUrl(token);
    }

    @Override
    public void getUrlData(int requestCode, String result) {
        mView.onSuccess(requestCode, result);
    }

    private static String codeOf(String body) {
        try {
            return new JSONObject(body).optString("code");
        } catch (JSONException e) {
            return "";
        }
    }
}
