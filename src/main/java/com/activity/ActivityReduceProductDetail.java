/*
 * Shows one bargain activity's details, loaded once from apps/activity/bargainDetail using the
 * "id" extra. onCreate sets up a horizontal list of helpers and a two-column recommendation grid,
 * then sends the request. responseSucceed fills the image, the texts and the countdown from the
 * detail object and feeds both adapters. There is no paging or refresh here.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ReduceFriendsAdapter;
import com.adapter.ReduceProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ReduceProductDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityReduceProductDetailBinding;

/**
 * 砍价详情 of the "id" extra (apps/activity/bargainDetail): the product, its bargain prices and
 * time left, the friends who helped cut the price (ReduceFriendsAdapter) and other bargains
 * (ReduceProductAdapter).
 */
public class ActivityReduceProductDetail extends BaseActivity implements IHttpRequest {

    private ActivityReduceProductDetailBinding mBinding = null;
    private ReduceFriendsAdapter mFriendsAdapter;
    private ReduceProductAdapter mRecommendAdapter;
    /**
     * Empty when the intent has no extras; the request then goes out with an empty id.
     */
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reduce_product_detail);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_reduce_detail));
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id", "");
        }
        mFriendsAdapter = new ReduceFriendsAdapter(null);
        mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvFriends.setAdapter(mFriendsAdapter);
        mRecommendAdapter = new ReduceProductAdapter(null);
        mBinding.rvRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.rvRecommend.setAdapter(mRecommendAdapter);
        startLoad(1);
        // Sent once when the activity is created; nothing requests the detail again later.
        httpGetRequset(this, "apps/activity/bargainDetail?id=" + mId + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // Any code other than 40000 shows the hint and leaves the views as the layout defines
            // them.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        ReduceProductDetailEntity.ListBean list = JSON.parseObject(result, ReduceProductDetailEntity.class).getList();
        ReduceProductDetailEntity.ListBean.DetailBean detail = list.getDetail();
        LoadImage(mBinding.ivImage, detail.getProduct_img());
        mBinding.tvTitle.setText(detail.getProduct_title());
        mBinding.tvShortTitle.setText(detail.getProduct_short_title());
        mBinding.tvCurrentPrice.setText(getString(R.string.shop_reduce_current, detail.getCurrent_price()));
        // The format string takes two arguments: the activity price first, then the floor price.
        mBinding.tvPrice.setText(getString(R.string.shop_reduce_price, detail.getActivity_price(), detail.getFloor_price()));
        mBinding.tvJoin.setText(getString(R.string.shop_reduce_join, detail.getParticipate_num(),
                detail.getAssistance_num(), detail.getActivity_stock()));
        mBinding.tvContent.setText(detail.getContent());
        // Seconds left, kept at 0 when the time field is not a whole number, so the countdown
        // starts from zero instead of crashing.
        long seconds = 0;
        try {
            seconds = Long.parseLong(detail.getTime());
        } catch (NumberFormatException ignored) {
        }
        // The countdown takes milliseconds: a time of 90 seconds starts it at 90000.
        mBinding.countdown.start(seconds * 1000);
        mFriendsAdapter.setNewData(list.getAssistance_list());
        // Checked after setNewData, so the empty label follows the list the adapter actually
        // holds.
        mBinding.tvFriendsEmpty.setVisibility(mFriendsAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        mRecommendAdapter.setNewData(list.getRecommend());
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failure only hides the loading state; there is no toast or retry, and the views keep
        // their layout defaults.
        stopLoad();
    }
}
