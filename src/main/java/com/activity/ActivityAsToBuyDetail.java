/*
 * Loads one post by id and fills its header, contact lines, company block and a two-column grid of
 * recommended posts. Subclasses change the title, endpoint and grid adapter through titleRes,
 * detailPath and newRecommendAdapter. onCreate calls these hooks before the request is sent. The
 * adapter is built once over mRecommend, and each reply refills that same list in place. mEntity
 * stays null until a successful reply, and the company and call taps do nothing until then.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.NeddDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.entity.NeddDeatilEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityActivityAsToBuyDetailBinding;

/**
 * 求购详情: one buying request ("id" extra) from apps/index/needDetail, its poster's contact and
 * company, and the requests recommended with it (NeddDeatilAdapter), each opening its own detail.
 * ActivityApplyDetail is the same screen for a supply post.
 */
public class ActivityAsToBuyDetail extends BaseActivity implements IHttpRequest {

    private ActivityActivityAsToBuyDetailBinding mBinding = null;
    private NeddDeatilEntity mEntity = null;
    /**
     * Shared with the adapter built in onCreate, so it is refilled in place and never replaced.
     */
    private final List<NeddDeatilEntity.ListBean.RecommendBean> mRecommend = new ArrayList<>();
    private RecyclerView.Adapter<?> mAdapter;
    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_as_to_buy_detail);
        initToolBar(mBinding.toolbar, getString(titleRes()));
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id", "");
        }
        // Called during onCreate, so an override cannot rely on subclass state set later.
        mAdapter = newRecommendAdapter(mRecommend);
        mBinding.rvRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.rvRecommend.setAdapter(mAdapter);
        mBinding.llCompany.setOnClickListener(v -> {
            // Taps before the detail arrives, or dropped by CommonUntil.onClick(), do nothing.
            if (mEntity == null || CommonUntil.onClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", mEntity.getList().getDetail().getCompany_id());
            GoToActivity.gotoCompany(context, bundle);
        });
        mBinding.tvCall.setOnClickListener(v -> {
            if (mEntity != null) CommonUntil.callPhone(context, mEntity.getList().getDetail().getMobile());
        });
        startLoad(1);
        // With no "id" extra, mId is empty and the request goes out with an empty id parameter.
        httpGetRequset(this, detailPath() + "?id=" + mId + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    protected int titleRes() {
        return R.string.shop_title_need_detail;
    }

    protected String detailPath() {
        return "apps/index/needDetail";
    }

    protected RecyclerView.Adapter<?> newRecommendAdapter(List<NeddDeatilEntity.ListBean.RecommendBean> recommend) {
        NeddDeatilAdapter adapter = new NeddDeatilAdapter(context, recommend);
        // A tapped cell opens its recommended post by its need_id.
        adapter.setOnItemClickLitener((view, position) -> openRecommended(recommend.get(position).getNeed_id()));
        return adapter;
    }

    /** Opens a recommended post as this same screen. */
    protected void openRecommended(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // getClass() opens the runtime class, so a recommendation in ActivityApplyDetail opens
        // another ActivityApplyDetail.
        StartActivity(getClass(), bundle);
    }

    @Override
    public void responseSucceed(int code, String result, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // A rejected reply shows its hint, and the views keep their layout contents.
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON returns here, before fastjson parses the same text.
            return;
        }
        // The reply, already checked with org.json, is parsed a second time into the typed entity.
        mEntity = JSON.parseObject(result, NeddDeatilEntity.class);
        NeddDeatilEntity.ListBean.DetailBean detail = mEntity.getList().getDetail();
        LoadImage(mBinding.ivImage, detail.getImg());
        mBinding.tvTitle.setText(detail.getTitle());
        mBinding.tvShortTitle.setText(detail.getShort_title());
        mBinding.tvPrice.setmPrice(detail.getPrice());
        // Each label is followed directly by its value; e.g. num "5" and unit "kg" show the label
        // and then "5kg".
        mBinding.tvNum.setText(getString(R.string.shop_need_num) + detail.getNum() + detail.getUnit());
        mBinding.tvTime.setText(getString(R.string.shop_addtime) + detail.getAddtime());
        mBinding.tvContacts.setText(getString(R.string.shop_contacts) + detail.getContacts());
        mBinding.tvMobile.setText(getString(R.string.shop_mobile) + detail.getMobile());
        mBinding.tvAddress.setText(getString(R.string.shop_address) + detail.getAddress());
        mBinding.tvContent.setText(detail.getContent());
        mBinding.tvCompanyName.setText(detail.getCompany_name());
        LoadImage(mBinding.ivLogo, detail.getCompany_logo());
        // The company block is hidden when the post has no company name.
        mBinding.llCompany.setVisibility(CommonUntil.isEmpty(detail.getCompany_name()) ? View.GONE : View.VISIBLE);
        // The list is cleared before adding, so a repeated reply replaces the grid instead of
        // appending to it.
        mRecommend.clear();
        mRecommend.addAll(mEntity.getList().getRecommend());
        mAdapter.notifyDataSetChanged();
        // The recommendation heading is hidden when no post is recommended.
        mBinding.tvRecommend.setVisibility(mRecommend.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
