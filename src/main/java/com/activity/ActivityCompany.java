/*
 * Shows a company's shop page. It loads the company detail for the id passed in the launching
 * Intent and fills the header, navigation grid, recommended products and coupons. Load-more
 * appends further product pages. Network callbacks post numbered messages to mHandler, which does
 * the view work: 1 fills the page from the first page, 5 appends a later page, 2 and 3 flip the
 * collect state, and 4 opens navigation once coordinates arrive. mEntity is the state shared by
 * the handler and the clicks, and they read whatever the last successful reply put there. An
 * EventBus subscription reloads the page after a submit reports success.
 */
package com.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CompanyAdapter;
import com.adapter.CompanyCouponAdapter;
import com.adapter.CompanyProductsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.CommonUntil;
import com.common.SpUtils;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome2;
import com.custom.RecycerScrollView;
import com.entity.ApplyBackBean;
import com.entity.CompanyEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCompanyBinding;

import valvofen.java.share.BaseShareParam;
import valvofen.java.share.ShareUI;

/**
 * 企业信息(店铺主页)
 */
public class ActivityCompany extends BaseActivity implements RecycerScrollView.ScrollViewListener {

    private ActivityCompanyBinding mBinding = null;//布局绑定
    private String mCompanyId = "";//企业id
    /**
     * Holds a fresh, empty CompanyEntity until the first reply with code 40000, then is replaced
     * by each such parsed reply, so after a load-more it holds only that latest page.
     */
    private CompanyEntity mEntity = new CompanyEntity();//实体类
    private CompanyAdapter mCompanyAdapter;//服务 适配器
    /**
     * Set in initView from the first-page reply and passed as "id" to every screen opened from the
     * navigation grid.
     */
    private String mGetCompany_id = "";//返回公司id
    /**
     * Set in initView together with mGetCompany_id and passed as "url" to the navigation screens.
     */
    private String mGetLogo = "";//返回公司logo
    /**
     * Read once in onCreate from stored preferences (keys "locLat" and "loclng") and used as the
     * route origin in message 4, which may overwrite them with the company's coordinates.
     */
    private String locLat;//我们自己经纬度
    /**
     * lat and lng are filled by initGetLatLng from the map reply and are read only by message 4,
     * which that reply triggers.
     */
    private String lat;//公司坐标
    private String locLng;
    private String lng;
    private Dialog mDialog;
    private UMImage image = null;
    private String mShareTitle = "";//分享标题
    private String mShareConytent = "";//分享内容
    private String mShareUrl = "";//分享链接
    /**
     * Set from the edit code in initView and forwarded to the edit screen, so it holds the last
     * first-page reply's value.
     */
    private boolean editable = false;//编辑
    /**
     * Compared in onKeyDown with the literal "guideurl". It stays "" when there are no extras, or
     * becomes null when the extras lack the key.
     */
    private String guideurl = "";//结果返回跳转

    private CompanyProductsAdapter mCompanyProductsAdapter = null;//店铺推荐 适配器
    private CompanyCouponAdapter mCompanyCouponAdapter = null;//店铺优惠卷 适配器
    /**
     * Sent with every detail request. onLoadMore raises it, onRefresh resets it to 1, and a failed
     * request lowers it again if it is above 1.
     */
    private int page = 1;//页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. EventBus registration is undone in onDestroy. initBundle must run
        // before initData because the request URL uses mCompanyId. initViewss must create the
        // adapters before any reply reaches message 1 or 5.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivityCompany.this, R.layout.activity_company);
        EventBus.getDefault().register(this);
        locLat = LSharePreference.getInstance(context).getString("locLat");
        locLng = LSharePreference.getInstance(context).getString("loclng");
        // The message button is hidden only when the stored "msg_version" string equals the
        // current version code, and it is shown otherwise.
        mBinding.tvMessage.setVisibility(SpUtils.decodeString("msg_version").equals(CommonUntil.getVersionCode(context)) ? View.GONE : View.VISIBLE);
        initBundle();
        initBars();
        initViewss();
        initData();
        initClicks();
    }

    private void initViewss() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The carousel's height is half the screen width, for example 540 px on a 1080 px wide
        // screen, giving a 2:1 banner.
        layoutParams.height = CommonUntil.getScreenWidth(context) / 2;
        mBinding.ivCarousel.setLayoutParams(layoutParams);

        mCompanyProductsAdapter = new CompanyProductsAdapter(context, null);
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.rvView.setAdapter(mCompanyProductsAdapter);

        mCompanyCouponAdapter = new CompanyCouponAdapter(context, null);
        LinearLayoutManager couponManager = new LinearLayoutManager(context);
        couponManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置滑动方向为横向
        mBinding.rvCoupon.setLayoutManager(couponManager);
        mBinding.rvCoupon.setAdapter(mCompanyCouponAdapter);

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page. If the request fails, requestFailure steps page back, so
                // the next pull asks for the same page again.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on here because message 5 switches it off after an
                // empty page.
                mBinding.refresh.setEnableLoadMore(true);
                page = 1;
                initData();
            }
        });
    }

    private void initClicks() {
        //xxx  编辑
        mBinding.btnEditCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The edit screen gets the company id, the editable flag from the last first-page
                // reply and an empty "company_apply".
                bundle.putString("cid", mCompanyId);
                bundle.putBoolean("editable", editable);
                bundle.putString("company_apply", "");
                Log("xx 点击编辑  " + mCompanyId + " " + editable);
                StartActivity(ActivityApplyCompany.class, bundle);
            }
        });
        //xxx  点击头像  查看大图
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("imgurl", mEntity.getList().getCompany_info().getLogo());
                StartActivity(ActivityImageSingleShow.class, bundle1);
            }
        });
        //xxx 进入主页
        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMainHome.class);
                // The home screen is started and this page is closed, so going back from home does
                // not return here.
                finish();
            }
        });
        //  拨打电话
        mBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhone();
            }
        });
        //  在线沟通
        mBinding.tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer service page opens only when UserUntil.isLogin reports a logged-in
                // user.
                if (UserUntil.isLogin(context)) {
                    Bundle customerWebBundle = new Bundle();
                    customerWebBundle.putString("url", mEntity.getList().getCompany_info().getUser_service_url());
                    StartActivity(CustomerServiceWebActivity.class, customerWebBundle);
                }
            }
        });
        //xxx  导航
        mBinding.tvLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGetLatLng();
            }
        });
        // xxx  分享
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
            }
        });
        //xxx  分享
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
            }
        });
        //收藏
        mBinding.ivCollec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // Code 40005 leads to collect() and 40006 to alreadyCollected(). Any other
                    // code makes the tap do nothing. Messages 2 and 3 flip the code afterwards, so
                    // taps alternate between the two calls.
                    if (mEntity.getList().getCompany_info().getCollect_code().equals("40005")) {
                        collect();
                    } else if (mEntity.getList().getCompany_info().getCollect_code().equals("40006")) {
                        alreadyCollected();
                    }
                }
            }
        });
    }

    //xxx   拨打电话
    void setPhone() {
        // The confirm text sits on the negative button, which dials the company's telephone from
        // mEntity. The positive button carries the cancel text and only closes the dialog.
        new CustomDialog.Builder(context)
                .setMessage(getString(R.string.tips_callphone))
                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUntil.callPhone(context, mEntity.getList().getCompany_contact().getTelephone());
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so either field can become null
            // here. onKeyDown checks guideurl for that.
            mCompanyId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    private void initData() {
        // The spinner is stopped by message 1 or message 5, or by a failure or a reply that isn't
        // JSON; a reply with another code does not stop it.
        startLoad(3);
        // The page number and login token go in the query string, so refresh and load-more differ
        // only in page.
        String url = "apps/company/detail?id=" + mCompanyId + "&page=" + page + "&token=" + UserUntil.getToken(context);
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int responseType, String response, Object tag) {
                // Both refresh animations are ended on any reply, whatever its code.
                mBinding.refresh.finishLoadMore();
                mBinding.refresh.finishRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("code").equals("40000")) {
                        // The whole reply replaces mEntity, so the handler messages below read
                        // this page's data.
                        mEntity = JSON.parseObject(response, CompanyEntity.class);
                        // Page 1 means a first load or a pull-to-refresh, which fills the whole
                        // page (message 1). Any later page only appends products (message 5).
                        if (page == 1) {
                            mBinding.refresh.finishRefresh();
                            mHandler.sendEmptyMessage(1);
                        } else {
                            mHandler.sendEmptyMessage(5);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopLoad();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                mBinding.refresh.finishLoadMore();
                mBinding.refresh.finishRefresh();
                // Rolls back the increment from onLoadMore, for example page 3 failing returns
                // page to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        }, url, null, null, 1);
    }

    private void companyProductsAdapters() {
        //店铺推荐
        mCompanyProductsAdapter.setNewData(mEntity.getList().getProduct_list());
        // 优惠卷
        mCompanyCouponAdapter.setNewData(mEntity.getList().getCompany_coupon());
    }

    private void initAvigation() {
        // A new adapter is built from the navigation entries of every first-page reply, and the
        // click listener is attached again to it.
        mCompanyAdapter = new CompanyAdapter(mEntity.getList().getCompany_navigation());
        mBinding.rvGridView.setAdapter(mCompanyAdapter);
        mBinding.rvGridView.setLayoutManager(new FullyGridLayoutManager(context, 3));
        initAvigationGrClick();
    }

    private void initAvigationGrClick() {
        mCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mGetCompany_id);
                bundle.putString("url", mGetLogo);
                // The clicked entry's company_flag picks the screen. A flag matching none of the
                // six strings does nothing, and "company_map" fetches coordinates as the
                // navigation button does.
                if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_introduction")) {
                    StartActivity(ActivityCompanyIntroduce.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_product")) {
                    StartActivity(ActivityProductMessage.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_contact")) {
                    StartActivity(ActivityCompanyContactMy.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_need")) {
                    StartActivity(ActivityAskToBuy.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_album")) {
                    StartActivity(ActivityCompanyPhoto.class, bundle);
                } else if (mEntity.getList().getCompany_navigation().get(position).getCompany_flag().equals("company_map")) {
                    initGetLatLng();
                }
            }
        });
    }

    //xxx 判断手机是否安装这些app，如果有安装就会返回一个PackageInfo对象，如果没有就会返回null
    private boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when no package by that name is
            // installed. The result is therefore true exactly when the lookup succeeds.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 抛出找不到的异常，说明该程序已经被卸载或者是该apk的包名错误
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    private void initGetLatLng() {
        httpGetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int responseType, String response, Object tag) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("code").equals("40000")) {
                        // Both coordinates are kept as strings and pasted unchanged into the
                        // navigation URIs built in message 4.
                        lat = jsonObject.getJSONObject("list").getString("lat");
                        lng = jsonObject.getJSONObject("list").getString("lng");
                        mHandler.sendEmptyMessage(4);
                    } else {
                        // Any code other than 40000 only shows the server's hint, and no
                        // navigation starts. A failed request is ignored.
                        Toast(jsonObject.getString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, "apps/company/map?id=" + mCompanyId, null, null, 1);
    }


    //xxx  填充数据、收藏状态、导航、加载更多
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //xxx 填充数据
            if (msg.what == 1) {
                // initView runs before initAvigation so that mGetCompany_id and mGetLogo are set
                // before any grid item can be clicked.
                initView();
                initAvigation();
                companyProductsAdapters();
                stopLoad();
                // The scroll view is revealed only after the first successful fill.
                mBinding.zsvView.setVisibility(View.VISIBLE);
            }
            //xxx 收藏成功
            if (msg.what == 2) {
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
                // Updating the stored code lets the next tap on the icon call the opposite request
                // without reloading the page.
                mEntity.getList().getCompany_info().setCollect_code("40006");
            }
            //xxx 取消收藏成功
            if (msg.what == 3) {
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
                mEntity.getList().getCompany_info().setCollect_code("40005");
            }
            //高德，百度地图
            if (msg.what == 4) {
                // Tries three targets in turn: the com.autonavi.minimap app, then the
                // com.baidu.BaiduMap app, then a web map inside ActivityWeb.
                if (isPkgInstalled("com.autonavi.minimap")) {//高德
                    Log("xx 该手机安装高德地图  ");
                    // The company name is URI-encoded because it goes into a query parameter, and
                    // lat and lon are the values from initGetLatLng.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=演示软件&poiname=" + Uri.encode(mEntity.getList().getCompany_info().getName()) + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=2"));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else {
                    Log("xx 没有安装高德地图  ");
                    if (isPkgInstalled("com.baidu.BaiduMap")) {// 百度
                        Log("xx 百度地图  ");
                        try {
                            // Without a stored location, the origin falls back to the destination.
                            // The assignment stays in the fields, so later routes also start from
                            // these coordinates.
                            if (CommonUntil.isEmpty(locLat)) {
                                locLat = lat;
                                locLng = lng;
                            }
                            // Intent.getIntent parses the intent: URI and throws
                            // URISyntaxException for a malformed one. That exception and a failed
                            // start both end in the address error toast.
                            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + locLat + "," + locLng + "|name:我的位置&destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(mEntity.getList().getCompany_info().getName()) + "&mode=driving&src=演示软件#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                            context.startActivity(intent); // 启动调用
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, getString(R.string.tips_address_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log("xx 高德，百度等地图都没装  ");// 浏览器网页打开
                        Bundle bundle = new Bundle();
                        // The web route uses the stored location as origin, as set in onCreate or
                        // overwritten by the branch above.
                        String url = "http://m.amap.com/?from=" + locLat + "," + locLng + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";
                        Log("xx url   " + url);
                        bundle.putString("url", url);
                        StartActivity(ActivityWeb.class, bundle);
                    }
                }
            }
            // xxx 店铺推荐加载更多
            if (msg.what == 5) {
                stopLoad();
                mBinding.refresh.finishLoadMore();

                // A page with no products ends paging by switching load-more off, and onRefresh
                // switches it on again. Otherwise that page's products are appended after those
                // already shown.
                if (mEntity.getList().getProduct_list().size() == 0) {
                    mBinding.refresh.setEnableLoadMore(false);
                } else {
                    mCompanyProductsAdapter.addData(mEntity.getList().getProduct_list());
                    mCompanyProductsAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private void initView() {
        // Edit code 40012 shows the edit button and 40013 hides it. Any other code leaves both the
        // button and editable as they were.
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40012")) {//可编辑
            mBinding.btnEditCode.setVisibility(View.VISIBLE);
            editable = true;
        }

        if (mEntity.getList().getCompany_info().getEdit_code().equals("40013")) {//不可编辑
            mBinding.btnEditCode.setVisibility(View.GONE);
            editable = false;
        }
        //轮播图
        initCycle();
        //公司
        mBinding.tvCompany.setText(mEntity.getList().getCompany_info().getName());
        //是否收藏
        if (mEntity.getList().getCompany_info().getCollect_code().equals("40005")) {//未收藏
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
        } else if (mEntity.getList().getCompany_info().getCollect_code().equals("40006")) {
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
        // 公司id
        mGetCompany_id = mEntity.getList().getCompany_info().getCompany_id();
        // 公司logo
        mGetLogo = mEntity.getList().getCompany_info().getLogo();
        // 公司名称
        mShareTitle = mEntity.getList().getCompany_info().getName();
        // 分享链接
        mShareUrl = mEntity.getList().getCompany_info().getShare_url();
    }

    private void initBars() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //xxx  已收藏   调取取消收藏接口
    private void alreadyCollected() {
        FormBody.Builder builder = new FormBody.Builder();
        // Removes the collection with the same aid and category "3" that collect() adds.
        builder.add("aid", mCompanyId);
        builder.add("favorite_category", "3");
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int responseType, String response, Object tag) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // Both outcomes show the server's hint, and only code 40000 flips the icon
                    // through message 3. optString gives "" when the hint is missing. Failures are
                    // ignored.
                    if (jsonObject.optString("code").equals("40000")) {
                        Toast(jsonObject.optString("hint"));
                        mHandler.sendEmptyMessage(3);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }

        }, "apps/general/collectDel", builder, null, null, 1);
    }

    private void collect() {
        FormBody.Builder builder = new FormBody.Builder();
        // Unlike the delete call, the add call also sends the company name as "title".
        builder.add("title", mEntity.getList().getCompany_info().getName());
        builder.add("favorite_category", "3");
        builder.add("aid", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        OkHttp.PostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int responseType, String response, Object tag) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // Only code 40000 switches the icon to the collected state through message 2,
                    // and any other code just shows the hint.
                    if (jsonObject.optString("code").equals("40000")) {
                        Toast(jsonObject.optString("hint"));
                        mHandler.sendEmptyMessage(2);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, "apps/general/collectAdd", builder, null, null, 1);
    }

    /**
     * 分享
     */
    private void initShare() {
        BaseShareParam baseShareParam = new BaseShareParam();
        // Every share field is read straight from mEntity at tap time, so sharing uses the last
        // parsed reply.
        baseShareParam.img = mEntity.getList().getCompany_info().getLogo();//图片url
        baseShareParam.shareTitle = mEntity.getList().getCompany_info().getName();//分享标题
        baseShareParam.shareContent = mEntity.getList().getCompany_info().getBusiness();//分享描述
        baseShareParam.shareUrl = mEntity.getList().getCompany_info().getShare_url();//分享url
        baseShareParam.miniPage = mEntity.getList().getCompany_info().getMini();//小程序地址
        // Offers four targets: WeChat chat, WeChat moments, the mini program and copying the link.
        new ShareUI(context, baseShareParam, ShareUI.Platform.wx, ShareUI.Platform.wxCircle, ShareUI.Platform.mini, ShareUI.Platform.copy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to finish shares it started
        // through other activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 提交编辑后返回刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApplyBackBean bean) {
        // Reloads only when the event reports success. The current page is kept, so after a
        // load-more the reload takes the message 5 append path instead of refilling the page.
        if (bean.isStatus()) {
            initData();
            Log("xx 提交后刷新  ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this activity once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the page was opened with guideurl equal to "guideurl", back opens the home
            // screen instead of returning to the previous screen.
            if (guideurl != null && guideurl.equals("guideurl")) {
                StartActivity(ActivityMainHome.class);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    private ImageCycleViewHome2.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome2.ImageCycleViewListener() {

        @Override
        public void onImageClick(Map<String, String> info, int position, View imageView) {

        }


        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Carousel images are loaded through the base activity's LoadImage, and image clicks
            // are ignored.
            LoadImage(imageView, imageURL);
        }
    };

    private void initCycle() {
        // With no carousel URLs, a single background image replaces the carousel. An empty bgimg
        // falls back to the bundled ic_bg_company picture.
        if (mEntity.getList().getCompany_info().getBgArray().size() == 0) {
            mBinding.ivCarousel.setVisibility(View.GONE);
            mBinding.ivImage.setVisibility(View.VISIBLE);
            if (mEntity.getList().getCompany_info().getBgimg().equals("")) {
                mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
            } else {
                LoadImage(mBinding.ivImage, mEntity.getList().getCompany_info().getBgimg());
            }
        } else {
            mBinding.ivCarousel.setVisibility(View.VISIBLE);
            mBinding.ivImage.setVisibility(View.GONE);

            ArrayList<Map<String, String>> imageCycleList = new ArrayList<Map<String, String>>();
            // Each URL becomes one map with an empty "id" and the URL under "image", so three URLs
            // give three carousel pages.
            for (int i = 0; i < mEntity.getList().getCompany_info().getBgArray().size(); i++) {
                Map<String, String> item = new HashMap<>();
                item.put("id", "");
                item.put("image", mEntity.getList().getCompany_info().getBgArray().get(i));
                imageCycleList.add(item);
            }
            mBinding.ivCarousel.setImageResources(imageCycleList, mAdCycleViewListener);
        }
    }
}
