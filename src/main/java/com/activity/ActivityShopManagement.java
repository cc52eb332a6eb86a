/*
 * Shows the shop management screen: the merchant's background image, logo and company name, plus a
 * three-column grid of function entries that the server supplies. onCreate builds the views,
 * registers the click handlers and sends one GET request. responseSucceed fills the header and the
 * grid from the parsed ShopManagement, and keeps that result in mEntity. Tapping a grid entry
 * reads that entry's href from mEntity and opens the matching screen. Pull-to-refresh sends the
 * same request again.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adapter.ShopManagementAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.ShopManagement;
import com.view.barlibrary.ImmersionBar;

import java.io.IOException;

import okhttp3.Request;

import com.common.Constant;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityShopManagementBinding;

/**
 * 店铺管理
 * <p/>
 */
public class ActivityShopManagement extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Relative endpoint path; initData appends the user's token, so each request carries the
     * current login.
     */
    private static final String MURL = "apps/merchants/index?token=";
    private ActivityShopManagementBinding mBinding = null;
    /**
     * Holds the last response that passed the guard in responseSucceed; the grid click handler
     * reads the sections and the company id from here.
     */
    private ShopManagement mEntity = null;
    private ShopManagementAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_management);
        ImmersionBar.with(this).transparentStatusBar().init();
        // The loading indicator starts here. The guide branch below, responseSucceed and
        // requestFailure are what stop it.
        startLoad(1);

        // Runs only for index template "1" when no guide flag is stored yet; it then stores
        // "guideshop", so later launches skip this branch.
        if (LSharePreference.getInstance(context).getString("index_template").equals("1")) {
            String guideShop = UserUntil.getGuideShop(context);
            if (guideShop.equals("")) {
                stopLoad();
                mBinding.ivIamge.setVisibility(View.GONE);
                UserUntil.setGuideShop(context, "guideshop");
            }
        }
        // initView must come before initClick, because initClick registers the item listener on
        // mAdapter, which initView creates.
        initView();
        initData();
        initClick();


    }

    private void initClick() {
        mBinding.ivIamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.ivIamge.setVisibility(View.GONE);
            }
        });

        mBinding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMyMessage.class);
            }
        });

        mBinding.ivG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Positions map to mEntity's section list, the same list given to the adapter in
        // responseSucceed, so the index picks the tapped entry.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When CommonUntil.onClick() returns true, the tap is dropped and nothing opens.
                if (CommonUntil.onClick()) {
                    return;
                }
                // The target screen is chosen by comparing the entry's href string; an href
                // matching none of the branches does nothing.
                if (mEntity.getList().getSection().get(position).getHref().equals("merchants_product")) {
                    //商品管理
                    StartActivity(ActivityProductManageNew.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_order")) {
                    StartActivity(ActivityOrderManager.class);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_assets")) {
                    //提现
                    StartActivity(ActivityMyShopWithdrawal.class);

                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_comment")) {
                    //商品评论
                    StartActivity(ActivityProductManageComment.class);

                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_freight")) {
                    //运费模板
                    StartActivity(ActivityFreightTemplate.class);
                }  else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_show")) {
                    //公司展示
                    Bundle bundle = new Bundle();
                    // The company screen, supply-and-demand, marketing and group settings screens
                    // all receive the company id under the key "id".
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    GoToActivity.gotoCompany(context,bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_need")) {
                    //供求信息
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityAskToBuy.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_marketing")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityMarketingActivity.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_setting")) {
                    Bundle bundle = new Bundle();
                    // The settings screen takes the id under "cid" instead, opens editable, and
                    // gets an empty company_apply value.
                    bundle.putString("cid", mEntity.getList().getCompany_info().getCompany_id());
                    bundle.putBoolean("editable", true);
                    bundle.putString("company_apply", "");
                    StartActivity(ActivityApplyCompany.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("merchants_group")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.tips_group_seeting));
                    bundle.putString("type", "true");
                    bundle.putString("id", mEntity.getList().getCompany_info().getCompany_id());
                    StartActivity(ActivityProductManageGroupSetting.class, bundle);
                } else if (mEntity.getList().getSection().get(position).getHref().equals("curve_show")) {
                    Bundle bundle = new Bundle();
                    // The chart entry opens a web page whose address is built from the app's base
                    // URL.
                    bundle.putString("url", Constant.APP_BASE_URL + "index.php?g=app&m=apps&a=curvepv");
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
        });
    }

    private void initView() {
        mEntity = new ShopManagement();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_swipe_color));
        // Three columns, so each row of the grid shows three section entries.
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 3));
        // Starts with no data; the adapter is attached to the RecyclerView only once
        // responseSucceed has data.
        mAdapter = new ShopManagementAdapter(context, null);


    }

    private void initData() {
        // Used for both the first load and pull-to-refresh; the swipe layout is passed along with
        // the request and tag 0.
        String url = MURL + UserUntil.getToken(context);
        httpGetRequset(this, url, null, mBinding.swipe, 0);
    }

    /**
     * 请求成功
     *
     * @param tag    请求标签
     * @param result 请求结果
     */
    @Override
    public void responseSucceed(int tag, String result, Object data) {
        stopLoad();
        ShopManagement entity = JSON.parseObject(result, ShopManagement.class);
        // An incomplete response is ignored and mEntity keeps its earlier value, so the header and
        // grid go on showing the last good data.
        if (entity == null || entity.getList() == null || entity.getList().getCompany_info() == null) {
            return;
        }
        mEntity = entity;
        // Each image is loaded only when its URL is neither null nor empty, so a missing image
        // leaves the current one in place.
        if (mEntity.getList().getCompany_info().getBgimg() != null && !mEntity.getList().getCompany_info().getBgimg().equals("")) {
            LoadImage(mBinding.ivBg, mEntity.getList().getCompany_info().getBgimg());
        }
        if (mEntity.getList().getCompany_info().getLogo() != null && !mEntity.getList().getCompany_info().getLogo().equals("")) {
            LoadImage(mBinding.ivHead, mEntity.getList().getCompany_info().getLogo());
        }
        mBinding.tvUsername.setText(mEntity.getList().getCompany_info().getCompany_name());
        // The adapter is replaced with the new sections and then attached; attaching again on each
        // refresh is harmless.
        mAdapter.setNewData(mEntity.getList().getSection());
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * 请求失败
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // On failure the refresh spinner is turned off here so that the swipe layout can be pulled
        // again.
        mBinding.swipe.setRefreshing(false);
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Sends the same token request again; the data shown is replaced only when the new
        // response passes the guard.
        initData();
    }


}
