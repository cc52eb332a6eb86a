package com.common;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.view.interfaces.ICollects;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects or uncollects an item for the logged-in user: POSTs [title, favorite_category, aid,
 * token] to apps/general/collectAdd or collectDel (no title on a delete) and tells the screen the
 * request's type when the server answers 40000. Any other answer shows the server's hint.
 */
public class Collects implements IHttpRequest {

    private final ICollects mCollects;
    private Context mContext;

    public Collects(ICollects collects) {
        this.mCollects = collects;
    }

    /**
     * @param url      apps/general/collectAdd or apps/general/collectDel
     * @param title    the item's title, or null
     * @param category favorite_category: 1 news, 2 product, 3 company, 5 circle
     * @param aid      the item's id
     * @param type     handed back to ICollects.Collect: 1 after an add, 2 after a delete
     */
    public void collect(Context context, String url, String title, String category, String aid, int type) {
        this.mContext = context;
        FormBody.Builder builder = new FormBody.Builder();
        if (title != null) {
            builder.add("title", title);
        }
        builder.add("favorite_category", category);
        builder.add("aid", aid);
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(this, url, builder, null, null, type);
    }

    @Override
    public void responseSucceed(int type, String result, Object object) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optString("code").equals("40000")) {
                mCollects.Collect(type);
            } else {
                stopLoad();
                CommonUntil.Toast(mContext, jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            stopLoad();
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * The screen shows its loader before collecting; a refused or failed request hides it here.
     */
    private void stopLoad() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).stopLoad();
        }
    }
}
