/*
 * Shows a home feed that the server describes as JSON, with a toolbar, a banner carousel, a
 * sectioned grid list and an optional sign-in strip. onActivityCreated may first ask for location
 * permission once, then builds the views and requests page 1 through httpGetRequset. The result
 * comes back in responseSucceed. That method parses it into mEntity; on page 1 it caches the raw
 * JSON, configures the toolbar and banner through getData, and rebuilds the list, while later
 * pages are appended. Pull-to-refresh resets page to 1 and load-more increments it. The shared
 * state includes page, mEntity and the navigation list that the header buttons index into.
 */
package com.quarevex;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityMyMessage;
import com.activity.ActivitySearchNew;
import com.activity.ActivityShoppingCar;
import com.activity.mapactivity.ActivityOverlayMap;
import com.adapter.homeadapter.HomeAdapter;
import com.adapter.homeadapter.HomeItemDecoration;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.SpUtils;
import com.common.UserUntil;
import com.custom.ACache;
import com.custom.CustomDialog;
import com.entity.HomeEntity;
import com.huisou.library.user_protocol.ProtocolHandler;
import com.module.SignIn.SignIn;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.view.PermissionsDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.listener.OnBannerListener;
import com.zxing.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.Fragment1Binding;

/**
 * Receives its own HTTP results (IHttpRequest), AMap location fixes (AMapLocationListener) and
 * banner taps (OnBannerListener), so all three callback kinds land on this one instance.
 */
public class Fragment1 extends BaseFragment implements IHttpRequest, AMapLocationListener, OnBannerListener {
    private Fragment1Binding mBinding = null;
    private HomeEntity mEntity = null;
    private HomeAdapter mAdapter = null;
    /**
     * A 1-based page number that initData appends to the URL. responseSucceed and setAdapterData
     * read it when the reply arrives to decide between replacing and appending. onRefresh sets it
     * back to 1 and onLoadMore increments it.
     */
    private int page = 1;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Sections of the latest page-1 response. getData reassigns it, and OnBannerClick reads its
     * first section.
     */
    private List<HomeEntity.ListBean.SectionBean> mList = new ArrayList<>();
    /**
     * Navigation items of the latest page-1 response. initWebName and setClicks use positions 0, 1
     * and 2 as the location, search/title and message slots.
     */
    private List<HomeEntity.ListBean.NavigationBean.NavigationItemsBean> mListNaviat = new ArrayList<>();
    /**
     * initData appends the page and, when present, the token. For example, page 2 with token "abc"
     * gives "apps/index/index?page=2&token=abc".
     */
    private static final String url = "apps/index/index?page=";
    //缓存工具
    private ACache mAcache = null;
    private SignIn signIn;
    /**
     * The permissions requested when the user confirms the first-run location dialog.
     */
    protected String[] needPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment1, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored flag is set as soon as OK is tapped, before the permission result is known.
        // The dialog therefore appears only until the first OK, whether or not permission is then
        // granted.
        if (!SpUtils.decodeBoolean("PERMISSIONS_HOME_LOC")) {
            PermissionsDialog.Builder builder = new PermissionsDialog.Builder(context).setTitle("\u5b9a\u4f4d\u6743\u9650\u7533\u8bf7\u63d0\u793a")
                    .setContent("1\u3001\u5b9a\u4f4d\u6743\u9650\u7533\u8bf7\n2\u3001\u6211\u4eec\u5728\u9996\u9875\u6570\u636e\u505a\u4e86\u533a\u57df\u6570\u636e\uff0c\u60a8\u5728\u4ec0\u4e48\u4f4d\u7f6e\u5c31\u663e\u793a\u4ec0\u4e48\u5730\u65b9\u7684\u6570\u636e\uff0c\u533a\u57df\u6570\u636e\u9700\u8981\u4f7f\u7528\u5230\u5b9a\u4f4d\u6743\u9650\u9700\u8981\u60a8\u6388\u6743\u540c\u610f\n3\u3001\u60a8\u53ef\u4ee5\u4e0d\u540c\u610f\u4e0d\u5f71\u54cd\u60a8\u4f7f\u7528\uff0c\u540c\u610f\u4e86\u4e5f\u53ef\u4ee5\u5230\u8bbe\u7f6e\u4e2d\u5173\u95ed\n4\u3001\u60a8\u540c\u610f\u4e86\u5728\u5de6\u4e0a\u89d2\u4f1a\u663e\u793a\u5f53\u524d\u57ce\u5e02\u540d\u79f0\n5\u3001\u6211\u4eec\u4e0d\u4fdd\u5b58\u60a8\u7684\u4efb\u4f55\u4f4d\u7f6e\u4fe1\u606f\uff0c\u53ea\u662f\u5728\u4f7f\u7528\u65f6\u8c03\u53d6")
                    .setOnOkClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Recording the flag here means a later denial does not bring the
                            // dialog back on the next launch.
                            SpUtils.encode("PERMISSIONS_HOME_LOC", true);
                            AndPermission.with(context)
                                    .runtime()
                                    .permission(needPermissions)
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> data) {
                                            // initLoc is called only from this grant callback, so
                                            // the city label is filled only on the run where the
                                            // user grants permission through this dialog.
                                            initLoc();
                                            dialog.dismiss();
                                        }
                                    })
                                    .start();
                        }
                    });
            builder.build().show();
        }
        // initView must run before initData, because the response handlers use mAcache, mAdapter
        // and signIn, which initView creates. stopLoad in both response callbacks closes the
        // loading state started here.
        startLoad(1);
        initView();
        initData();
        initClick();
    }

    /**
     * Called only for a page-1 response. It copies the sections and navigation items before
     * initCarousel and initWebName read them, so both see the current response.
     */
    private void getData() {
        mList = mEntity.getList().getSection();
        mListNaviat = mEntity.getList().getNavigation().getNavigation_items();
        initCarousel();
        initWebName();
        // The member counters are shown only when the member status equals "1". This method never
        // hides them again.
        if (mEntity.getList().getMember().getStatus().equals("1")) {
            mBinding.rlNum.setVisibility(View.VISIBLE);
            mBinding.tvZnum.setText(mEntity.getList().getMember().getCount().toString());
            mBinding.tvXnum.setText(mEntity.getList().getMember().getNewAndroid().toString());
        }
    }

    private void initClick() {
        mBinding.rvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The retry button sits in the error layout that requestFailure makes visible. It reloads
        // the current page without resetting it, so a failed load-more of page 3 retries page 3.
        mBinding.include.btnOk.setOnClickListener(view -> {
            startLoad(1);
            initData();
        });
        // The message icon is wired to navigation slot 2. Its action depends on that item's
        // href_model.
        mBinding.rIvmessage.setOnClickListener(v -> {
            // Whenever CommonUntil.onClick() returns true the tap is dropped. The same guard is
            // used on every header button.
            if (CommonUntil.onClick()) return;
            setClicks(2);
        });
        /**
         * 扫一扫
         */
        mBinding.ivZxing.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            // A consent prompt keyed by the code "WRITE_EXTERNAL_STORAGE_CAMERA" comes first. Only
            // onAgree goes on to the runtime CAMERA request, and only a grant opens
            // CaptureActivity.
            new ProtocolHandler.Builder(context)//上下文
                    .setAppName(context.getString(com.cjj.R.string.app_name))//标题名字
                    .setBtnColor(ContextCompat.getColor(context, R.color.app_home_color))//按钮颜色
                    .setCode("WRITE_EXTERNAL_STORAGE_CAMERA")//同意code码
                    .setContent("\u626b\u63cf\u529f\u80fd\u9700\u8981\u4f7f\u7528\u5230\u624b\u673a\u62cd\u7167\u6743\u9650\uff0c\u6211\u4eec\u53ea\u662f\u8c03\u53d6\u6743\u9650\u4f7f\u7528\u624b\u673a\u62cd\u7167\u6743\u9650\u4e0d\u4f1a\u6536\u96c6\u4efb\u4f55\u6570\u636e\uff0c\u8bf7\u5141\u8bb8\u4f7f\u7528\u624b\u673a\u62cd\u7167\u6743\u9650\u3002\u60a8\u53ef\u4ee5\u901a\u8fc7\u7cfb\u7edf\u201c\u8bbe\u7f6e\u201d\u8fdb\u884c\u6743\u9650\u7684\u7ba1\u7406")//提示内容
                    .setLinkColor(ContextCompat.getColor(context, R.color.app_home_color))//全局链接高亮颜色
                    .setListener(new ProtocolHandler.Params.Callback() {
                        @Override
                        public void onAgree() {
                            AndPermission.with(getActivity()).runtime().permission("android.permission.CAMERA")
                                    .onGranted(new Action<List<String>>() {
                                        @Override
                                        public void onAction(List<String> data) {
                                            StartActivity(CaptureActivity.class);
                                        }
                                    }).onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {
                                    // A plain denial does nothing. Only when Android reports the
                                    // permission as permanently denied is the user offered the
                                    // system settings page.
                                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                                        CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                        builder.setMessage("扫二维需开启手机相机权限，是否确认开启？")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        //请前往系统设置页面给予相关权限
                                                        Loger.d("请前往系统设置页面给予相关权限");
                                                        Loger.e("请前往系统设置页面给予相关权限");
                                                        // Opens the app's permission settings with request
                                                        // code 1. No result for that code is handled in this
                                                        // class.
                                                        AndPermission.with(getActivity())
                                                                .runtime().setting().start(1);
                                                        dialog.dismiss();
                                                    }
                                                }).create();
                                        builder.create().show();
                                    }
                                }
                            }).start();
                        }
                    }).send();
        });
        /** 定位*/
        mBinding.llLoc.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            setClicks(0);
        });
        /** 搜索*/
        mBinding.tvSou.setOnClickListener(v -> {
            if (CommonUntil.onClick()) return;
            setClicks(1);
        });
        // The sign-in strip works only for a logged-in user. It then runs the sign-in through
        // SignIn and hides itself, the same steps as the "sign_in" branch of setClicks.
        mBinding.relBottom.setOnClickListener(view -> {
            if (!UserUntil.isLogin(context)) return;
            signIn.initData();
            mBinding.relBottom.setVisibility(View.GONE);
        });
        // Closing only hides the strip. initWebName may show it again after the next page-1 load
        // if the reminder is still set.
        mBinding.imgClose.setOnClickListener(view -> {
            mBinding.relBottom.setVisibility(View.GONE);
        });
    }

    /**
     * i is an index into mListNaviat: 0 comes from the location button, 1 from search and 2 from
     * the message icon. What happens depends only on that item's href_model, not on which view was
     * tapped. The checks are separate ifs against the same item, so at most the one matching
     * branch acts. A tap is ignored while the list has no item at i, as before page 1 has loaded.
     */
    private void setClicks(int i) {
        if (i >= mListNaviat.size()) return;
        // "near_list" asks for both location permissions each time and opens the map only on a
        // grant. A permanent denial leads to the same settings dialog used by the scan button.
        if (mListNaviat.get(i).getHref_model().equals("near_list")) {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            StartActivity(ActivityOverlayMap.class);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), data)) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                builder.setMessage("需开启手机定位权限，是否确认开启？")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //请前往系统设置页面给予相关权限
                                                Loger.d("请前往系统设置页面给予相关权限");
                                                Loger.e("请前往系统设置页面给予相关权限");
                                                AndPermission.with(getActivity())
                                                        .runtime().setting().start(1);
                                                dialog.dismiss();
                                            }
                                        }).create();
                                builder.create().show();
                            }
                        }
                    })
                    .start();
        }
        if (mListNaviat.get(i).getHref_model().equals("search")) {
            Bundle bundle = new Bundle();
            // The search screen is always opened with type "product", whichever slot was tapped.
            bundle.putString("type", "product");
            StartActivity(ActivitySearchNew.class, bundle);
        }
        if (mListNaviat.get(i).getHref_model().equals("message")) {
            // Opens the message list only when UserUntil.isLogin returns true.
            if (UserUntil.isLogin(context)) StartActivity(ActivityMyMessage.class);
        }
        /**
         * 购物车
         */
        if (mListNaviat.get(i).getHref_model().equals("cart")) {
            StartActivity(ActivityShoppingCar.class);
        }
        /**
         * 签到
         */
        if (mListNaviat.get(i).getHref_model().equals("sign_in")) {
            // Sign-in from a header slot also hides the bottom strip, so the same sign-in is not
            // offered twice.
            if (UserUntil.isLogin(context)) {
                signIn.initData();
                mBinding.relBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The token is added as a query parameter only when getToken returns non-null. The final 0 is
     * the response code that responseSucceed checks to recognise this feed request.
     */
    private void initData() {
        httpGetRequset(Fragment1.this, UserUntil.getToken(context) != null ? url + page + "&token=" + UserUntil.getToken(context) : url + page, null, null, 0);
    }

    private void initView() {
        mAcache = ACache.get(context);
        mBinding.rvView.setNestedScrollingEnabled(false);
        // A grid with 60 spans. The width of each row in spans is not decided in this method.
        GridLayoutManager mManager = new GridLayoutManager(context, 60);
        mBinding.rvView.setLayoutManager(mManager);
        // The adapter starts empty. setAdapterData fills it with setNewData on page 1 and addData
        // afterwards.
        mAdapter = new HomeAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.rvView.addItemDecoration(new HomeItemDecoration());
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, page keeps the
                // new value, and the retry button asks for that same page.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more, which responseSucceed turns off once a later page arrives
                // with an empty first section.
                mBinding.refresh.setEnableLoadMore(true);
                mList.clear();
                mListNaviat.clear();
                // Resetting page before initData makes the reply replace the adapter data and
                // refresh the cache and header.
                page = 1;
                initData();
            }
        });
        // Needs mBinding, so it is built after inflation. The click handlers use it only after
        // this point.
        signIn = new SignIn(context, mBinding);
    }

    /**
     * A whitelist of section types that setAdapterData puts into the list. Any other type is
     * skipped, including "carousel", which initCarousel shows in the banner instead.
     */
    private boolean isSupportType(String type) {
        if (type.equals("news_column") //新闻列表
                || type.equals("product_column") //商品列表
                || type.equals("table_row") //表格列表
                || type.equals("page") //热区图片
                || type.equals("scroll") //滚动
                || type.equals("table") //表格
                || type.equals("grid") //宫格
                || type.equals("theme")
                || type.equals("product_row")
                || type.equals("row_two") //双图
                || type.equals("activity_row") //活动
                || type.equals("activity")
                || type.equals("activity_three") //活动三图
                || type.equals("window") //弹窗
                || type.equals("activity_diverse")) {
            return true;
        }
        return false;
    }

    /**
     * Flattens the sections into one adapter list. Each supported section contributes an optional
     * "line_top" marker (section_top equals "10"), an optional "ll_title" row (section_title_show
     * equals "1"), its data rows tagged with parent, pos and the section type, and an optional
     * "line_bottom" marker (section_bottom equals "10"). For example, a "grid" section with top
     * "10", title "1", three data items and bottom "0" yields 5 entries.
     */
    private void setAdapterData(List<HomeEntity.ListBean.SectionBean> listBeans) {
        List<HomeEntity.ListBean.SectionBean.SectionDatasBean> listViews = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            HomeEntity.ListBean.SectionBean bean = listBeans.get(i);
            if (isSupportType(bean.getSection_type())) {
                if (bean.getSection_top().equals("10")) {
                    // Marker rows are new, empty beans whose only content is the parent section
                    // and a layout type, so the adapter must take their data from the parent.
                    HomeEntity.ListBean.SectionBean.SectionDatasBean datasBean = new HomeEntity.ListBean.SectionBean.SectionDatasBean();
                    datasBean.setParent(bean);
                    datasBean.setLayoutType("line_top");
                    listViews.add(datasBean);
                }
                if (bean.getSection_title_show().equals("1")) {
                    HomeEntity.ListBean.SectionBean.SectionDatasBean datasBean = new HomeEntity.ListBean.SectionBean.SectionDatasBean();
                    datasBean.setParent(bean);
                    datasBean.setLayoutType("ll_title");
                    listViews.add(datasBean);
                }
                for (int p = 0; p < bean.getSection_datas().size(); p++) {
                    HomeEntity.ListBean.SectionBean.SectionDatasBean datasBean = bean.getSection_datas().get(p);
                    datasBean.setParent(bean);
                    listViews.add(datasBean);
                    String layoutType = bean.getSection_type();
                    datasBean.setPos(p);
                    datasBean.setLayoutType(layoutType);
                    // For these types only the first data item is added, so a "table" section with
                    // four items and the same flags as the grid example yields 3 entries. The row
                    // can reach the other items through its parent section.
                    if (layoutType.equals("table") //表格
                            || layoutType.equals("scroll")
                            || layoutType.equals("product_row")
                            || layoutType.equals("table_row")
                            || layoutType.equals("activity")
                            || layoutType.equals("activity_row")
                            || layoutType.equals("activity_three")) {
                        break;
                    }
                }
                if (bean.getSection_bottom().equals("10")) {
                    HomeEntity.ListBean.SectionBean.SectionDatasBean datasBean = new HomeEntity.ListBean.SectionBean.SectionDatasBean();
                    datasBean.setParent(bean);
                    datasBean.setLayoutType("line_bottom");
                    listViews.add(datasBean);
                }

            }
        }
        // page is read at the moment the reply is processed, so a reply for an earlier page that
        // arrives after a refresh is applied according to the current page.
        if (page == 1) {
            mAdapter.setNewData(listViews);
        } else {
            mAdapter.addData(listViews);
        }
    }

    @Override
    public void responseSucceed(int response_code, String result, Object o) {
        // Every reply, whatever its code, hides the error layout and ends both the refresh and
        // load-more states. This keeps the pull indicators from staying open.
        mBinding.include.layout.setVisibility(View.GONE);
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        if (response_code == 0) {
            // Only code 0 is parsed into mEntity. initData always sends 0, so each feed reply
            // replaces the previous entity.
            mEntity = JSON.parseObject(result, HomeEntity.class);
            if (page == 1) {
                // On page 1 the raw JSON is stored under "Fragment1", replacing any earlier copy.
                // Later pages are never cached.
                mAcache.remove("Fragment1");
                mAcache.put("Fragment1", result);
                getData();
                setAdapterData(mEntity.getList().getSection());
            } else {
                // A later page counts as empty when its first section has no data items. Load-more
                // is then disabled until the next refresh enables it again.
                if (mEntity.getList().getSection().get(0).getSection_datas().size() > 0) {
                    setAdapterData(mEntity.getList().getSection());
                } else {
                    mBinding.refresh.setEnableLoadMore(false);
                }
            }
        }
        // For code 2 the "ActivityWelcome" cache entry is rewritten only when the new text differs
        // from the stored text.
        if (response_code == 2) {
            if (!mAcache.getAsString("ActivityWelcome").equals(result)) {
                mAcache.remove("ActivityWelcome");
                mAcache.put("ActivityWelcome", result);
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        // Shows the error layout with the retry button. The list already in the adapter is left as
        // it is.
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }

    private void initCarousel() {
        //判断有没有轮播图并且是不是第一个控件
        if (mEntity.getList().getSection().get(0).getSection_type().equals("carousel")) {
            mBinding.banner.setVisibility(View.VISIBLE);
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
        /**
         * 轮播图
         */
        ArrayList<Map<String, String>> mViews = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getSection().get(0).getSection_datas().size(); i++) {
            // Each banner entry carries five keys taken from one data item of section 0.
            // ClassUtils.CommonCarouse receives them in data order, which is why OnBannerClick can
            // use the banner position as an index.
            Map<String, String> maps = new HashMap<>();
            maps.put("data_id", mEntity.getList().getSection().get(0).getSection_datas().get(i).getData_id());
            maps.put("href_type", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_type());
            maps.put("img", mEntity.getList().getSection().get(0).getSection_datas().get(i).getImg());
            maps.put("href_model", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_model());
            maps.put("href", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref());
            mViews.add(maps);
        }
        ClassUtils.CommonCarouse(context, mBinding.banner, mViews);
    }

    /**
     * Configures the toolbar from navigation slots 0, 1 and 2. Slot 1 of type "webname" shows a
     * plain title in place of the search box. Icons, texts and colours are applied only when their
     * strings are non-empty, except the slot-0 text colour in the search branch.
     */
    private void initWebName() {
        if (mListNaviat.size() > 0) {
            if (!mListNaviat.get(0).getIcon().equals("")) {
                ImageLoad.glideLoader(context, mBinding.IvLoc, mListNaviat.get(0).getIcon());
                mBinding.tvLoc.setTextColor(Color.parseColor(mListNaviat.get(0).getText_color()));
            }
            if (!mListNaviat.get(2).getIcon().equals("")) {
                ImageLoad.glideLoader(context, mBinding.ivMessage, mListNaviat.get(2).getIcon());
            }
            // The sign-in strip follows slot 2's remind flag. With "1" it is shown only for a
            // logged-in user; with any other value it is hidden.
            if (mListNaviat.get(2).getType().equals("sign_in")) {
                if (mListNaviat.get(2).getRemind().equals("1")) {
                    if (UserUntil.getLogin(context)) {
                        mBinding.relBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.relBottom.setVisibility(View.GONE);
                }
            }
            if (mListNaviat.get(1).getType().equals("webname")) {
                mBinding.tvToolBar.setVisibility(View.VISIBLE);
                mBinding.llSearch.setVisibility(View.GONE);
                mBinding.tvToolBar.setText(mListNaviat.get(1).getText());
                mBinding.tvToolBar.setTextColor(Color.parseColor(mListNaviat.get(1).getText_color()));
                if (!mEntity.getList().getNavigation().getBgcolor().toString().equals("")) {
                    mBinding.toolbar.setBackgroundColor(Color.parseColor(mEntity.getList().getNavigation().getBgcolor().toString()));
                }
            } else {
                mBinding.tvLoc.setTextColor(Color.parseColor(mListNaviat.get(0).getText_color()));
                // The toolbar background is applied in both branches, and only when the navigation
                // bgcolor is non-empty.
                if (!mEntity.getList().getNavigation().getBgcolor().toString().equals("")) {
                    mBinding.toolbar.setBackgroundColor(Color.parseColor(mEntity.getList().getNavigation().getBgcolor().toString()));
                }
                mBinding.tvToolBar.setVisibility(View.GONE);
                mBinding.llSearch.setVisibility(View.VISIBLE);
                if (!mListNaviat.get(1).getText().equals("")) {
                    mBinding.tvSou.setText(mListNaviat.get(1).getText());
                }
                if (!mListNaviat.get(1).getText_color().equals("")) {
                    mBinding.tvSou.setTextColor(Color.parseColor(mListNaviat.get(1).getText_color()));
                }
                // The search icon and the scan icon are loaded together, both gated on the search
                // icon being non-empty.
                if (!mListNaviat.get(1).getIcon().equals("")) {
                    ImageLoad.glideLoader(context, mBinding.ivSou, mListNaviat.get(1).getIcon());
                    ImageLoad.glideLoader(context, mBinding.ivZxing, mListNaviat.get(1).getSub_icon());
                }
            }
        }
    }

    /**
     * 初始化定位
     */
    private void initLoc() {
        // Creates a new client each time it is called. Fixes go to onLocationChanged through this
        // instance.
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The interval is in milliseconds, so 200 * 1000 asks for a fix every 200 seconds.
        // onLocationChanged stops the client after the first good fix anyway.
        mLocationOption.setInterval(200 * 1000);
        //设置是否主动扫描WiFi
        mLocationOption.setWifiActiveScan(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * On a fix with error code 0 it shows the city and stores "loccity", "locLat" and "loclng" in
     * LSharePreference, then stops the client. A non-zero error code changes nothing here.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Log("xx 定位成功  ");
                String locLat = String.valueOf(aMapLocation.getLatitude());
                String loclng = String.valueOf(aMapLocation.getLongitude());
                Log("xx   locLat:  " + locLat + "  loclng: " + loclng);
                // replace removes every "市" character, not only a trailing one. For example, "X市"
                // is shown and stored as "X".
                if (aMapLocation.getCity().toString().contains("市")) {
                    mBinding.tvLoc.setText(aMapLocation.getCity().toString().replace("市", ""));
                    LSharePreference.getInstance(context).setString("loccity", aMapLocation.getCity().toString().replace("市", ""));
                } else {
                    mBinding.tvLoc.setText(aMapLocation.getCity().toString());
                    LSharePreference.getInstance(context).setString("loccity", aMapLocation.getCity().toString());
                }
                Log("xx" + aMapLocation.getCity() + "--" + aMapLocation.getAddress() + "--" + aMapLocation.getAdCode());
                LSharePreference.getInstance(context).setString("locLat", locLat);
                LSharePreference.getInstance(context).setString("loclng", loclng);
                mLocationClient.stopLocation();
            }
        } else {
            Log("xx 定位失败 ");
            // A null location shows the tips_all_country text and stops the client.
            mBinding.tvLoc.setText(context.getString(R.string.tips_all_country));
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is stopped on destroy. The location client, if initLoc ever created one, is
        // stopped, released and cleared, so a second destroy skips it.
        mBinding.banner.stop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The banner position is the index of the data item of section 0.
        ClassUtils.ivCarouselHome(context, mList.get(0).getSection_datas(), position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
