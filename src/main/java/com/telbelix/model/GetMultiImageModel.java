/*
 * Uploads one base64 image as a form post and turns the JSON reply into image URLs. uploadImage
 * stores the context and view, then posts img_stream and suffix under request code 0, and
 * responseSucceed acts only on that code. When the reply's code is "40000" it collects list.imgUrl
 * into a list and a comma-joined string and passes both to the IGetUploadBackImgUrl given at
 * construction. Any other code stops the view's loader and toasts the reply's hint. uploadImage
 * must run first, because both reply handlers use the view it stores.
 */
package com.telbelix.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.GetImageUrlEntity;
import com.telbelix.view.IBaseView;
import com.telbelix.view.IGetUploadBackImgUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMultiImageModel extends BaseActivity implements IHttpRequest {
    private IGetUploadBackImgUrl iGetUploadBackImgUrl;
    private IBaseView view;
    private Context mContext;

    public GetMultiImageModel(IGetUploadBackImgUrl iGetUploadBackImgUrl) {
        this.iGetUploadBackImgUrl = iGetUploadBackImgUrl;
    }

    /**
     * Keeps mContext and view here for the later reply and failure callbacks.
     */
    public void uploadImage(String base64, String suffix, Context mContext, IBaseView view) {
        this.mContext = mContext;
        this.view = view;
        // 获取完base64字符串后开始上传
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("img_stream", base64);
        builder.add("suffix", suffix);
        //RequestCode==0为上传图片接口
        httpPostRequset(this, "apps/general/uploadImage", builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String responseString, Object extra) {
        if (requestCode == 0) {
            Log(responseString);
            //解析获取返回的url
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // optString yields an empty string when code is absent, so such a reply takes the
                // else branch.
                if (jsonObject.optString("code").equals("40000")) {
                    GetImageUrlEntity getImageUrlEntity = JSON.parseObject(responseString, GetImageUrlEntity.class);
                    JSONObject jsonObject1 = jsonObject.optJSONObject("list");
                    JSONArray imgUrl = jsonObject1.optJSONArray("imgUrl");
                    List<String> mList = new ArrayList<>();
                    String url = "";
                    // For imgUrl ["a","b"] this builds url "a,b" and list [a, b]; an empty array
                    // gives "" and an empty list.
                    for (int i = 0; i < imgUrl.length(); i++) {
                        if (i == imgUrl.length() - 1) {
                            url = url + imgUrl.get(i).toString();
                        } else {
                            url = url + imgUrl.get(i).toString() + ",";

                        }
                        mList.add(imgUrl.get(i).toString());
                    }
                    iGetUploadBackImgUrl.getbackImageUrl(mList, url);
                } else {
                    view.stopLoad();
                    CommonUntil.Toast(mContext,jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON only prints the trace, and neither the callback
                // nor stopLoad runs.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        view.stopLoad();
    }
}
