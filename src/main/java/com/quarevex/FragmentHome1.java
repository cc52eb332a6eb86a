/*
 * Builds a shop home screen as one pull-to-refresh list. Its header holds a carousel, a headline
 * marquee, a category grid and activity cards, and its footer holds a company list and a paged
 * grid of recommended products. initData fetches one page with OkHttp; the worker-thread callback
 * parses it into a HomeShopEntity and posts it to the handler, which on the main thread either
 * rebuilds every section or only appends products. page and flag are shared state that onRefresh
 * and onLoadMoreRequested set before each request. A location client runs once at start, shows the
 * city and saves the coordinates to preferences.
 */
package com.quarevex;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityMyMessage;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityOverlayMap;
import com.activity.ActivitySearch;
import com.activity.ActivityTimelimit;
import com.adapter.homeadapter.HomeCategoryAdapter;
import com.adapter.homeadapter.HomeCompanyAdapter;
import com.adapter.homeadapter.HomeCouponAdapter;
import com.adapter.homeadapter.HomeProductsAdapter;
import com.adapter.homeadapter.HomeRuspProductsAdapter;
import com.adapter.homeadapter.HomeThemAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.ImageCycleViewHome2;
import com.custom.Loger;
import com.custom.MarqueeView;
import com.entity.HomeShopEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zxing.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentHome1Binding;
import org.obvaren.valvofen.databinding.HomeListviewFooterBinding;
import org.obvaren.valvofen.databinding.HomeListviewHeadBinding;

/**
 * Registers itself as the location listener, the swipe refresh listener and the products adapter's
 * load-more listener, so those components drive the callbacks below; responseSucceed from
 * IHttpRequest is left empty and page data arrives through the handler instead.
 */
public class FragmentHome1 extends BaseFragment implements AMapLocationListener, IHttpRequest
        ,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * initData appends the page number to this path, so page 2 requests "apps/index/index?page=2".
     */
    private static final String url = "apps/index/index?page=";
    private FragmentHome1Binding mBinding = null;
    /**
     * Bound in getHadeView during initView and null until then; every header update, from
     * initClick and from the handler, goes through it.
     */
    private HomeListviewHeadBinding mHeadBinding = null;
    /**
     * Bound in getFooterView; holds the company list and the two-column recommended-products grid
     * that load-more appends to.
     */
    private HomeListviewFooterBinding mFooterBinding = null;
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mLocationClient = null;
    private HomeThemAdapter mHomeThemAdapter = null;
    private HomeProductsAdapter mHomeProductsAdapter = null;
    private HomeCategoryAdapter mHomeCategoryAdapter = null;
    private HomeCompanyAdapter mHomeCompanyAdapter = null;
    private HomeRuspProductsAdapter mHomeRuspProductsAdapter = null;
    private HomeCouponAdapter mHomeCouponAdapter = null;
    /**
     * Starts empty and is replaced by each successful response; it is written on the OkHttp thread
     * and read on the main thread by the handler, the setRusp methods and the carousel click
     * listener.
     */
    private HomeShopEntity mHomeShopEntity = new HomeShopEntity();
    /**
     * Column count for the category grid, chosen by initCategory from the number of categories.
     */
    private int mNumber;
    /**
     * 1-based page for the next request; onRefresh resets it to 1, onLoadMoreRequested raises it,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * True while the latest request is a load-more; initData copies it into a final local, so each
     * reply is routed by the value it had when its request was made.
     */
    private boolean flag = false;
    /**
     * Created with the no-argument constructor while the fragment is built, so messages are
     * handled on the main thread. onResponse runs on an OkHttp worker thread, so it only stores
     * the parsed entity and posts message 0, or message 1 when the request or parsing fails. All
     * view updates then happen here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 carries a freshly parsed page in obj. arg1 is 1 when the request was a
            // load-more, captured when the request was made.
            if (msg.what == 0) {
                mHomeShopEntity = (HomeShopEntity) msg.obj;
                mBinding.swipe.setRefreshing(false);
                // Only a single type "1" entry starts the countdown here; on a full rebuild
                // setRusp then hides llrusp and setRusp1 shows it again, while on load-more this
                // block is the only activity update.
                if (mHomeShopEntity.getList().getActivity_list().size() == 1)
                    if (mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("1")) {
                        mHeadBinding.llrusp.setVisibility(View.VISIBLE);
                        // residue_time is in seconds; multiplying by 1L and then 1000L keeps the
                        // product in long milliseconds, so 90 becomes 90000 ms.
                        mHeadBinding.cvCountdownView.start(mHomeShopEntity.getList().getActivity_list().get(0).getResidue_time() * 1L * 1000L);
                    }
                // arg1 is 0 for the first load and for pull-to-refresh, which rebuild every
                // section. It is 1 for load-more, which only appends recommended products.
                if (msg.arg1 == 0)
                    setUrlData();
                else
                    setUrlAddData();
            } else if (msg.what == 1) {
                mBinding.swipe.setRefreshing(false);
                // Only a failed load-more rolls back: if page 3 fails, page returns to 2 and the
                // next load-more asks for 3 again, and the page > 1 guard keeps it from dropping
                // below 1. loadComplete ends the adapter's loading state so another load-more can
                // fire.
                if (msg.arg1 == 1) {
                    if (page > 1) page--;
                    mHomeProductsAdapter.loadComplete();
                }
                // Shown for both first-load and load-more failures, after the spinner is stopped.
                Toast("加载失败，请稍后重试");
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home1, container, false);
        StatusBarCompat2.setStatusBarColor(context);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView binds the header and footer that initClick's llrusps listener
        // and the handler's updates use, so both must come after it. initData may start before
        // initClick because its reply only arrives through a later message.
        initLoc();//定位
        initView();
        initData(page);
        initClick();
    }

    private void initClick() {
        //消息
        mBinding.Ivmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message screen opens only when UserUntil.isLogin returns true; otherwise
                // this click does nothing here.
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityMyMessage.class);
                }
            }
        });
        mBinding.ivZxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permission is requested on every tap, and when it is granted the QR
                // scanner opens. On denial the dialog appears only if the permission is marked
                // always denied, since the system will not prompt again; a plain denial does
                // nothing.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission("android.permission.CAMERA")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                StartActivity(CaptureActivity.class);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                    builder.setMessage("扫二维需开启手机相机权限，是否确认开启？").setNegativeButton("取消",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Loger.d("请前往系统设置页面给予相关权限");
                                                    Loger.e("请前往系统设置页面给予相关权限");
                                                    // Opens the app's system settings page through
                                                    // AndPermission, where the user can grant the
                                                    // permission by hand.
                                                    AndPermission.with(getActivity())
                                                            .runtime()
                                                            .setting()
                                                            .start();
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                    builder.create().show();
                                }
                            }
                        })
                        .start();
            }
        });
        mBinding.llLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the scanner button, but it asks for both coarse and fine location
                // and opens the overlay map when granted.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                StartActivity(ActivityOverlayMap.class);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                    builder.setMessage("需开启手机定位权限，是否确认开启？").setNegativeButton("取消",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Loger.d("请前往系统设置页面给予相关权限");
                                                    Loger.e("请前往系统设置页面给予相关权限");
                                                    AndPermission.with(getActivity())
                                                            .runtime()
                                                            .setting()
                                                            .start();
                                                    dialog.dismiss();
                                                }
                                            }).create();
                                    builder.create().show();
                                }
                            }
                        })
                        .start();
            }
        });
        mBinding.tvSou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The search screen receives the hint text from this string resource under the key
                // "id".
                bundle.putString("id", context.getString(R.string.tips_search_product));
                StartActivity(ActivitySearch.class, bundle);
            }
        });
        // llrusps lives in the header binding, so this line fails if initClick runs before
        // initView.
        mHeadBinding.llrusps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityTimelimit.class);
                }
            }
        });

    }

    /**
     * 联网获取数据
     * @param number
     */
    private void initData(int number) {
        // This base-class request gets this fragment as its listener, whose responseSucceed is
        // empty; the page content is handled by the OkHttp call below.
        httpGetRequset(this,url+""+number, HomeShopEntity.class, mBinding.swipe, 0);
        // For example, a refresh that starts while a load-more is in flight sets flag to false,
        // but the load-more reply still carries arg1 1 and is appended.
        final boolean more = flag;

        getHttpCall(url+""+number).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // stopLoad runs on the OkHttp worker thread in both callbacks, before any message
                // is posted.
                stopLoad();
                // arg1 repeats the snapshot so the handler knows whether to step page back.
                handler.obtainMessage(1, more ? 1 : 0, 0).sendToTarget();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body is read once into a string, since an OkHttp response body can only be
                // consumed once.
                String mData = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(mData);
                    // "40000" is the only code treated as success; any other code shows the
                    // server's hint text and posts no message, so neither handler branch runs for
                    // it.
                    if (jsonObject.optString("code").equals("40000")) {
                        // This replaces the entity on the worker thread before message 0 is
                        // posted. The handler takes the page from the message, and the carousel
                        // click reads whichever page arrived last.
                        mHomeShopEntity = JSON.parseObject(mData, HomeShopEntity.class);
                        handler.obtainMessage(0, more ? 1 : 0, 0, mHomeShopEntity).sendToTarget();
                    } else {
                        Toast(jsonObject.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that org.json cannot parse is routed to message 1 with the same arg1,
                    // like a network failure.
                    handler.obtainMessage(1, more ? 1 : 0, 0).sendToTarget();
                }
            }
        });
    }

    private void initView() {

        //整体
        mBinding.rvHomeView.setLayoutManager(new LinearLayoutManager(context));
        mHomeThemAdapter = new HomeThemAdapter(context, null);
        // getHadeView and getFooterView also fill mHeadBinding and mFooterBinding, which the lines
        // below and every later update rely on.
        mHomeThemAdapter.addHeaderView(getHadeView());
        mHomeThemAdapter.addFooterView(getFooterView());

        //轮播
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The carousel box is half as tall as the screen is wide, so a 1080-pixel-wide screen
        // gives a 540-pixel carousel.
        params.height = CommonUntil.getScreenWidth(context) / 2;
        mHeadBinding.ivCarousel.setLayoutParams(params);
        //刷新
        mBinding.swipe.setOnRefreshListener(this);
        //推荐商品
        mFooterBinding.rvProduct.setLayoutManager(new GridLayoutManager(context, 2));
        // Adapters start with null data and get their lists in setUrlData; only the products
        // adapter has a load-more listener, so reaching the end of the recommended grid is what
        // drives paging.
        mHomeProductsAdapter = new HomeProductsAdapter(context, null);
        mHomeProductsAdapter.setOnLoadMoreListener(this);
        //item 动画
        mHomeProductsAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // With isFirstOnly(false) the scale-in animation replays each time an item scrolls into
        // view, not just the first time.
        mHomeProductsAdapter.isFirstOnly(false);
        //分类视图
        mHomeCategoryAdapter = new HomeCategoryAdapter(context, null);
        //item 动画
        mHomeCategoryAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mHomeCategoryAdapter.isFirstOnly(false);
        mHomeCompanyAdapter = new HomeCompanyAdapter(context, null);
        //底部
        mFooterBinding.rvCompany.setLayoutManager(new LinearLayoutManager(context));
        //限时抢购
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Flash-sale products and coupons each scroll horizontally in their own header list.
        mHeadBinding.rvRush.setLayoutManager(manager);
        mHomeRuspProductsAdapter = new HomeRuspProductsAdapter(context, null);
        //领券
        mHomeCouponAdapter = new HomeCouponAdapter(context, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHeadBinding.llrusp7.setLayoutManager(manager2);

        //刷新圈圈颜色
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }
    /**
     * 地址初始化
     */
    private void initLoc() {
        //初始化client
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();

        // Options are set before setLocationOption and startLocation. onLocationChanged stops the
        // client after the first good fix or a null result, so the 2000 ms interval only keeps
        // repeating while fixes come back with a non-zero error code.
        mLocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }
    @Override
    public void onHiddenChanged(boolean isChange) {
        super.onHiddenChanged(isChange);
        // Hiding the fragment stops the location client, and showing it again restarts it.
        if (isChange) {
            Log("xx  mLocationClient.stop();  ");
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        } else {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
            // Showing a hidden fragment does not trigger the lifecycle onResume, so it is called
            // directly; here that only reaches BaseFragment's onResume.
            onResume();
            Log("xxonResume ");
        }
    }
    @Override
    public void onDestroy() {
        // The client is created in onActivityCreated, so the null check covers a destroy that
        // comes before that ran; it is released before super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // A fix with a non-zero error code is ignored without stopping the client, so it tries
            // again on the next interval.
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            Log("xx 定位成功  ");
            String locLat = String.valueOf(aMapLocation.getLatitude());//获取纬度
            String loclng = String.valueOf(aMapLocation.getLongitude());//获取经度
            Log("xx   locLat:  " + locLat + "  loclng: " + loclng);
            // On success the city goes to the header label, and the coordinates are saved as
            // decimal strings under "locLat" and "loclng".
            mBinding.tvLoc.setText(aMapLocation.getCity().toString());
            Log("xx" + aMapLocation.getCity() + "--" + aMapLocation.getAddress() + "--" + aMapLocation.getAdCode());
            LSharePreference.getInstance(context).setString("locLat", locLat);
            LSharePreference.getInstance(context).setString("loclng", loclng);
            mLocationClient.stopLocation();
        } else {
            // A null location shows the failure text and also stops the client, so there are no
            // retries after it.
            Log("xx 定位失败 ");
            mBinding.tvLoc.setText(context.getString(R.string.location_fail));
            mLocationClient.stopLocation();
        }

    }

    @Override
    public void responseSucceed(int what, String mData, Object obj) {

    }

    private View getHadeView() {
        // Inflated without a parent and bound once; the binding kept in mHeadBinding serves every
        // later refresh.
        View view = View.inflate(context, R.layout.home_listview_head, null);
        mHeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    private View getFooterView() {
        View view = View.inflate(context, R.layout.home_listview_footer, null);
        mFooterBinding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * 加载更多 添加的数据
     */
    private void setUrlAddData() {
        // Appends the new page's products to the end of the grid. setUrlData's setNewData replaces
        // them all again on refresh.
        mHomeProductsAdapter.addData(mHomeShopEntity.getList().getRecommend_prodcut());
        // An empty page means paging has run past the end, so loading is marked complete and an
        // item_head view is added as an end footer; setUrlData removes it on the next full load.
        if (mHomeShopEntity.getList().getRecommend_prodcut().size() == 0) {
            mHomeProductsAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mHomeProductsAdapter.addFooterView(view);
        }
    }

    /**
     * 正常刷新的数据
     */
    private void setUrlData() {
        //轮播
        if (mHomeShopEntity.getList().getCarousel().size() > 0) {
            // The carousel and headline are shown only when they have entries; an empty list
            // leaves their visibility as it was.
            mHeadBinding.ivCarousel.setVisibility(View.VISIBLE);
            initCycle();
        }
        //头条
        if (mHomeShopEntity.getList().getTop().size() > 0) {
            mHeadBinding.llTop.setVisibility(View.VISIBLE);
            initFu();
        }
        //分类
        initCategory();
        //限时抢购
        setRusp();
        // Clears the end footer that setUrlAddData may have added, so a refresh after the last
        // page starts from a clean grid.
        mHomeProductsAdapter.removeAllFooterView();
        //整体
        mHomeThemAdapter.setNewData(mHomeShopEntity.getList().getProduct_theme());
        mBinding.rvHomeView.setAdapter(mHomeThemAdapter);
        //底部
        mHomeCompanyAdapter.setNewData(mHomeShopEntity.getList().getCompany_theme());
        mFooterBinding.rvCompany.setAdapter(mHomeCompanyAdapter);
        mHomeProductsAdapter.setNewData(mHomeShopEntity.getList().getRecommend_prodcut());
        mFooterBinding.rvProduct.setAdapter(mHomeProductsAdapter);
    }

    /**
     * 限时抢购
     */
    private void setRusp() {
        // All eight activity panels are hidden first, so only the layout chosen below is visible
        // after a refresh. The choice depends on the count and order of activity types: ["1","3"]
        // picks setRusp4, while an empty list or an unlisted order such as ["2","1"] leaves every
        // panel hidden.
        mHeadBinding.llrusp.setVisibility(View.GONE);
        mHeadBinding.llrusp2.setVisibility(View.GONE);
        mHeadBinding.llrusp3.setVisibility(View.GONE);
        mHeadBinding.llrusp4.setVisibility(View.GONE);
        mHeadBinding.llrusp5.setVisibility(View.GONE);
        mHeadBinding.llrusp6.setVisibility(View.GONE);
        mHeadBinding.llrusp7.setVisibility(View.GONE);
        mHeadBinding.llrusp8.setVisibility(View.GONE);
        // Each branch checks the list size before it matches types, so the get(1) and get(2) reads
        // in the called methods stay in range.
        if (mHomeShopEntity.getList().getActivity_list().size() == 1 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("1")) {//限时抢购
            setRusp1();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 2 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("2")
                && mHomeShopEntity.getList().getActivity_list().get(1).getActivity_type().equals("3")) {//折扣+领券
            setRusp2();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 2 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("1")
                && mHomeShopEntity.getList().getActivity_list().get(1).getActivity_type().equals("2")) {//限时抢购+折扣
            setRusp3();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 2 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("1")
                && mHomeShopEntity.getList().getActivity_list().get(1).getActivity_type().equals("3")) {//限时抢购+领券
            setRusp4();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 3 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("1")
                && mHomeShopEntity.getList().getActivity_list().get(1).getActivity_type().equals("2") && mHomeShopEntity.getList().getActivity_list().get(2).getActivity_type().equals("3")) {//限时抢购+折扣+领券
            setRusp5();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 1 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("2")) {//广告
            setRusp6();
        } else if (mHomeShopEntity.getList().getActivity_list().size() == 1 && mHomeShopEntity.getList().getActivity_list().get(0).getActivity_type().equals("3")) {//领券
            // A lone type "3" entry shows its coupons as a horizontal list in llrusp7, with
            // llrusp8 made visible alongside it.
            mHeadBinding.llrusp7.setVisibility(View.VISIBLE);
            mHeadBinding.llrusp8.setVisibility(View.VISIBLE);
            mHomeCouponAdapter.setNewData(mHomeShopEntity.getList().getActivity_list().get(0).getContent_list());
            mHeadBinding.llrusp7.setAdapter(mHomeCouponAdapter);
        }
    }

    //广告
    private void setRusp6() {
        // The single type "2" entry shows as one image banner that opens the top-up screen; no
        // login check is made on this click.
        mHeadBinding.llrusp6.setVisibility(View.VISIBLE);
        LoadImage(mHeadBinding.llrusp6, mHomeShopEntity.getList().getActivity_list().get(0).getImg());
        mHeadBinding.llrusp6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMyTopUp.class);
            }
        });
    }

    //限时抢购+折扣+领券
    private void setRusp5() {
        // Lays out three entries: entry 0, type "1", gets a live countdown and opens the flash
        // sale; entry 1, type "2", fills the views numbered 3 and opens top-up; entry 2, type "3",
        // fills the views numbered 2 and opens the coupon screen.
        mHeadBinding.llrusp5.setVisibility(View.VISIBLE);
        mHeadBinding.tvTitle1Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(0).getTitle());
        mHeadBinding.tvDesc1Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(0).getDesc());
        mHeadBinding.tvTime1Rusp5.start(mHomeShopEntity.getList().getActivity_list().get(0).getResidue_time() * 1L * 1000L);
        LoadImage(mHeadBinding.ivIamge1Rusp5, mHomeShopEntity.getList().getActivity_list().get(0).getImg());
        mHeadBinding.rl1Rusp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityTimelimit.class);
                }
            }
        });
        mHeadBinding.tvTitle3Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(1).getTitle());
        mHeadBinding.tvDesc3Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(1).getDesc());
        // residue_time is shown as whole days by integer division: 200000 seconds gives 2, because
        // 2 days are 172800 seconds and 3 days are 259200, and anything under 86400 shows 0.
        int day = (int) (mHomeShopEntity.getList().getActivity_list().get(1).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime3Rusp5.setText(String.valueOf(day));
        LoadImage(mHeadBinding.ivIamge3Rusp5, mHomeShopEntity.getList().getActivity_list().get(1).getImg());
        mHeadBinding.rl3Rusp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMyTopUp.class);
            }
        });
        mHeadBinding.tvTitle2Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(2).getTitle());
        mHeadBinding.tvDesc2Rusp5.setText(mHomeShopEntity.getList().getActivity_list().get(2).getDesc());
        int days = (int) (mHomeShopEntity.getList().getActivity_list().get(2).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime2Rusp5.setText(String.valueOf(days));
        LoadImage(mHeadBinding.ivIamge2Rusp5, mHomeShopEntity.getList().getActivity_list().get(2).getImg());
        mHeadBinding.rl2Rusp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon screen opens only for a logged-in user and receives an empty company
                // id.
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", "");
                    StartActivity(ActivityGetCoupon.class, bundle);
                }
            }
        });
    }

    //限时抢购+领券
    private void setRusp4() {
        // Two cards: entry 0, type "1", with a live millisecond countdown, and entry 1, type "3",
        // shown as whole days and opening the coupon screen.
        mHeadBinding.llrusp4.setVisibility(View.VISIBLE);
        mHeadBinding.tvTitle1Rusp4.setText(mHomeShopEntity.getList().getActivity_list().get(0).getTitle());
        mHeadBinding.tvDesc1Rusp4.setText(mHomeShopEntity.getList().getActivity_list().get(0).getDesc());
        mHeadBinding.tvTime1Rusp4.start(mHomeShopEntity.getList().getActivity_list().get(0).getResidue_time() * 1L * 1000L);
        LoadImage(mHeadBinding.ivIamge1Rusp4, mHomeShopEntity.getList().getActivity_list().get(0).getImg());
        mHeadBinding.rl1Rusp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityTimelimit.class);
                }
            }
        });
        mHeadBinding.tvTitle2Rusp4.setText(mHomeShopEntity.getList().getActivity_list().get(1).getTitle());
        mHeadBinding.tvDesc2Rusp4.setText(mHomeShopEntity.getList().getActivity_list().get(1).getDesc());
        int days = (int) (mHomeShopEntity.getList().getActivity_list().get(1).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime2Rusp4.setText(String.valueOf(days));
        LoadImage(mHeadBinding.ivIamge2Rusp4, mHomeShopEntity.getList().getActivity_list().get(1).getImg());
        mHeadBinding.rl2Rusp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", "");
                    StartActivity(ActivityGetCoupon.class, bundle);
                }
            }
        });
    }

    //限时抢购+折扣
    private void setRusp3() {
        // Same shape as setRusp4, except that the second card holds the type "2" entry and opens
        // top-up with no login check.
        mHeadBinding.llrusp3.setVisibility(View.VISIBLE);
        mHeadBinding.tvTitle1Rusp3.setText(mHomeShopEntity.getList().getActivity_list().get(0).getTitle());
        mHeadBinding.tvDesc1Rusp3.setText(mHomeShopEntity.getList().getActivity_list().get(0).getDesc());
        mHeadBinding.tvTime1Rusp3.start(mHomeShopEntity.getList().getActivity_list().get(0).getResidue_time() * 1L * 1000L);
        LoadImage(mHeadBinding.ivIamge1Rusp3, mHomeShopEntity.getList().getActivity_list().get(0).getImg());
        mHeadBinding.rl1Rusp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    StartActivity(ActivityTimelimit.class);
                }
            }
        });
        mHeadBinding.tvTitle2Rusp3.setText(mHomeShopEntity.getList().getActivity_list().get(1).getTitle());
        mHeadBinding.tvDesc2Rusp3.setText(mHomeShopEntity.getList().getActivity_list().get(1).getDesc());
        int days = (int) (mHomeShopEntity.getList().getActivity_list().get(1).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime2Rusp3.setText(String.valueOf(days));
        LoadImage(mHeadBinding.ivIamge2Rusp3, mHomeShopEntity.getList().getActivity_list().get(1).getImg());
        mHeadBinding.rl2Rusp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMyTopUp.class);
            }
        });
    }

    //限时抢购
    private void setRusp1() {
        // For a flash sale alone, the handler has already started the header countdown; here entry
        // 0's content_list fills the horizontal rvRush list.
        mHeadBinding.llrusp.setVisibility(View.VISIBLE);
        mHomeRuspProductsAdapter.setNewData(mHomeShopEntity.getList().getActivity_list().get(0).getContent_list());
        mHeadBinding.rvRush.setAdapter(mHomeRuspProductsAdapter);
    }

    //折扣+领券
    private void setRusp2() {
        // For the ["2","3"] order the first card takes entry 1, the coupon, and the second card
        // takes entry 0, the discount.
        mHeadBinding.llrusp2.setVisibility(View.VISIBLE);
        mHeadBinding.tvTitle1Rusp2.setText(mHomeShopEntity.getList().getActivity_list().get(1).getTitle());
        mHeadBinding.tvDesc1Rusp2.setText(mHomeShopEntity.getList().getActivity_list().get(1).getDesc());
        int days = (int) (mHomeShopEntity.getList().getActivity_list().get(1).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime1Rusp2.setText(String.valueOf(days));
        LoadImage(mHeadBinding.ivIamge1Rusp2, mHomeShopEntity.getList().getActivity_list().get(1).getImg());
        mHeadBinding.rl1Rusp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", "");
                    StartActivity(ActivityGetCoupon.class, bundle);
                }
            }
        });
        mHeadBinding.tvTitle2Rusp2.setText(mHomeShopEntity.getList().getActivity_list().get(0).getTitle());
        mHeadBinding.tvDesc2Rusp2.setText(mHomeShopEntity.getList().getActivity_list().get(0).getDesc());
        int day = (int) (mHomeShopEntity.getList().getActivity_list().get(0).getResidue_time() / 60 / 60 / 24);
        mHeadBinding.tvTime2Rusp2.setText(String.valueOf(day));
        LoadImage(mHeadBinding.ivIamge2Rusp2, mHomeShopEntity.getList().getActivity_list().get(0).getImg());
        mHeadBinding.rl2Rusp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMyTopUp.class);
            }
        });
    }

    /**
     * 全部好店
     */

    private void initCategory() {
        //分类
        if (mHomeShopEntity.getList().getCategory().size() <= 3) {
            mNumber = 3;
        } else if (mHomeShopEntity.getList().getCategory().size() == 4) {
            mNumber = 4;
        } else if (mHomeShopEntity.getList().getCategory().size() == 5) {
            mNumber = 3;
        } else if (mHomeShopEntity.getList().getCategory().size() == 6) {
            mNumber = 3;
        } else if (mHomeShopEntity.getList().getCategory().size() == 7) {
            mNumber = 4;
        } else if (mHomeShopEntity.getList().getCategory().size() == 8) {
            mNumber = 4;
        } else if (mHomeShopEntity.getList().getCategory().size() == 9) {
            mNumber = 5;
        } else if (mHomeShopEntity.getList().getCategory().size() == 10) {
            mNumber = 5;
        } else if (mHomeShopEntity.getList().getCategory().size() == 12) {
            mNumber = 4;
        } else {
            mNumber = 4;
        }
        // Columns by category count: up to 3 gives 3, 4 gives 4, 5 or 6 give 3, 7 or 8 give 4, 9
        // or 10 give 5, and every other count, 11 and up, gives 4. For example 10 categories fill
        // 2 rows of 5 and 6 fill 2 rows of 3. A new layout manager is set on every full load.
        mHeadBinding.rvCategory.setLayoutManager(new GridLayoutManager(context, mNumber));
        mHeadBinding.rvCategory.setAdapter(mHomeCategoryAdapter);
        mHomeCategoryAdapter.setNewData(mHomeShopEntity.getList().getCategory());

    }

    private void initFu() {
        //头条
        mHeadBinding.viewfli.startWithList(mHomeShopEntity.getList().getTop());
        mHeadBinding.viewfli.setOnItemClickLitener(new MarqueeView.OnItemClickLitener() {
            @Override
            public void OnItemClick(String name) {
                // The click is dropped when CommonUntil.onClick() returns true; otherwise every
                // headline opens the same news screen, and the clicked name is not passed on.
                if (CommonUntil.onClick()) {
                    return;
                }
                StartActivity(ActivityInformations.class);
            }
        });
    }
    /**
     * 更新广告状态
     */
    private void initCycle() {
        ArrayList<Map<String, String>> infos = new ArrayList<Map<String, String>>();

        // Each carousel entry becomes a map with its link under "id" and its thumbnail under
        // "image"; the list keeps carousel order, so the click position indexes the same entry.
        for (int i = 0; i < mHomeShopEntity.getList().getCarousel().size(); i++) {
            Map<String, String> _info = new HashMap<String, String>();
            _info.put("id", mHomeShopEntity.getList().getCarousel().get(i).getUrl());
            _info.put("image", mHomeShopEntity.getList().getCarousel().get(i).getThumbnail());
            infos.add(_info);
        }
        mHeadBinding.ivCarousel.setImageResources(infos, mAdCycleViewListener);
    }

    /**
     * 图片点击的一些参数设置
     */
    private ImageCycleViewHome2.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome2.ImageCycleViewListener() {

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Image loading for each slide goes through the base class's LoadImage.
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int position, View imageView) {
            // The position from the cycle view is passed along with the whole entity, and
            // ClassUtils.ivCarousel picks the entry by that index.
            ClassUtils.ivCarousel(context, mHomeShopEntity, position);
        }
    };

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 with flag false, so the reply rebuilds every section and
        // replaces all products.
        flag = false;
        page=1;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        flag=true;
        // page = ++page raises page by exactly one, so from page 1 the request goes to page 2;
        // flag true makes the reply append products only.
        page = ++page;
        initData(page);
    }
}
