/*
 * Lists a company's pictures in a vertical RecyclerView. onCreate sets up a BaseQuickAdapter of
 * URL strings and requests apps/company/detail. On success, the bgArray entries followed by bgimg
 * become the adapter's whole data set. Each row's item view is itself the ImageView that LoadImage
 * fills. An empty result shows a "no photo" toast over an empty list.
 */
package com.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.UserUntil;
import com.entity.CompanyEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCompanyPhotoBinding;

/**
 * 企业相册: the company's pictures, one under another. Handed "id" (the company id); the
 * pictures are the company's images from apps/company/detail.
 */
public class ActivityCompanyPhoto extends BaseActivity implements IHttpRequest {

    private ActivityCompanyPhotoBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * Holds image URLs. Its data is replaced as a whole by setNewData after each successful
     * answer.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_photo);
        initToolBar(mBinding.toolbar, getString(R.string.company_title_photo));
        if (getIntent().getExtras() != null) {
            mCompanyId = getIntent().getExtras().getString("id", "");
        }
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recyclerview_company_photo_item) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                // The row's root view is cast straight to ImageView, so
                // recyclerview_company_photo_item must have an ImageView as its root.
                LoadImage((ImageView) holder.itemView, url);
            }
        };
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        startLoad(1);
        httpGetRequset(this, "apps/company/detail?id=" + mCompanyId + "&page=1&token=" + UserUntil.getToken(context), null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("40000")) {
                CompanyEntity entity = JSON.parseObject(response, CompanyEntity.class);
                CompanyEntity.ListBean.CompanyInfoBean info = entity.getList().getCompany_info();
                // Order example: bgArray ["a","b"] with bgimg "c" gives ["a","b","c"]. A null
                // bgArray with bgimg "" gives an empty list.
                List<String> photos = new ArrayList<>();
                if (info.getBgArray() != null) photos.addAll(info.getBgArray());
                if (!info.getBgimg().equals("")) photos.add(info.getBgimg());
                // Called before the empty check, so an answer with no pictures also clears any
                // rows shown before.
                mAdapter.setNewData(photos);
                if (photos.isEmpty()) {
                    Toast(getString(R.string.company_no_photo));
                }
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            // A body that is not a JSON object only prints the stack trace, and the list keeps
            // whatever it held.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
