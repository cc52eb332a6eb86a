/*
 * Drives a home screen: it downloads one page of home data as JSON, parses it with fastjson into a
 * HomeOneEntitly and builds one RecyclerView section per list it carries (categories, top items,
 * companies, news, needs and products), plus a banner carousel and a scrolling marquee. The OkHttp
 * callback runs off the main thread and passes results to the views through mHandler's message
 * codes. Pull-to-refresh resets to page 1 and replaces the products. Load-more advances the page
 * and appends that page's products to the shared list. An AMap location client also takes a fix,
 * shows the city and stores the coordinates in preferences. onActivityCreated must call
 * initToolBar before initData, because initToolBar assigns the cache that initData uses first.
 */
package com.quarevex;

import android.Manifest;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityCompany;
import com.activity.ActivityInformationDetails;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMainHome;
import com.activity.ActivityOverlayMap;
import com.activity.ActivityProductDetail;
import com.activity.ActivitySearch;
import com.activity.ActivityShopClassify;
import com.activity.ActivityWeb;
import com.adapter.homeadapter.HomeOneCategoryAdapter;
import com.adapter.homeadapter.HomeOneInformationAdapter;
import com.adapter.homeadapter.HomeOneNeddAdapter;
import com.adapter.homeadapter.HomeOnePrandAdapter;
import com.adapter.homeadapter.HomeOneProductAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.custom.ACache;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleViewHome2;
import com.custom.Loger;
import com.custom.MarqueeView2;
import com.entity.HomeOneEntitly;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentHome2Binding;

/**
 * 得到通知首页相关数据
 */

public class FragmentHome2 extends BaseFragment implements AMapLocationListener {

    /**
     * Inflated in onCreateView; every view change in this class goes through this binding.
     */
    private FragmentHome2Binding mBinding = null;
    private HomeOneNeddAdapter mHomeNeddAdapter;
    /**
     * Starts out empty. Each successful response replaces it whole on the network thread, and the
     * handler and the click listeners then read its lists by index.
     */
    private HomeOneEntitly mEntitly = new HomeOneEntitly();
    /**
     * 高德地图声明
     */
    private AMapLocationClientOption mLocationOption = null;
    /**
     * 高德地图AMapLocationClient
     */
    private AMapLocationClient mLocationClient = null;

    private HomeOneProductAdapter mHomeOneProductAdapter;
    private HomeOnePrandAdapter mHomeOnePrandAdapter;
    /**
     * Shared by the brand, product and news click handlers, which each put a new Bundle here
     * before filling it.
     */
    private Bundle bundle;
    /**
     * One-based page number sent as the query parameter. Refresh sets it to 1, load-more adds one,
     * and a failed load-more takes that one back.
     */
    private int page = 1;
    private HomeOneCategoryAdapter mHomeOneCategoryAdapter;
    /**
     * Stays null until initToolBar runs.
     */
    private ACache mAcache = null;
    private HomeOneInformationAdapter mHomeOneInformationAdapter;
    private String home1json;
    /**
     * True while the current request is a load-more, so the response is appended (message 2)
     * rather than redrawing everything (message 1).
     */
    private Boolean flag = false;
    /**
     * The same list object is handed to the product adapter in initProduct, so appending to it and
     * notifying the adapter shows new items without a new adapter. Product clicks also index into
     * it.
     */
    private List<HomeOneEntitly.ListBean.ProductBean> list = new ArrayList<>();
    /**
     * Column count for the category grid, set in initHomeOneCategory.
     */
    private int mNumber;

    /**
     * Message codes: 1 redraws every section from mEntitly, 2 appends a load-more page to the
     * product list and refreshes only the product grid, and 3 only ends the refresh and load-more
     * animations.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 rebuilds every section's adapter and click listener from the current
            // mEntitly, so it can run again after each refresh.
            if (msg.what == 1) {
                mBinding.tvToolBar.setText(mEntitly.getList().getWebname().toString());
                if (mEntitly.getList().getCarousel().size() == 0) {
                    mBinding.ivCarousel.setVisibility(View.GONE);
                } else {
                    initCycle();
                }
                // These checks only ever set the sections to VISIBLE; nothing here hides a section
                // again.
                if (mEntitly.getList().getNeed().size() > 0) {
                    mBinding.llNedd.setVisibility(View.VISIBLE);
                }
                if (mEntitly.getList().getTop().size() > 0) {
                    mBinding.llTop.setVisibility(View.VISIBLE);
                }
                if (mEntitly.getList().getProduct().size() > 0) {
                    mBinding.llProduct.setVisibility(View.VISIBLE);
                }
                if (mEntitly.getList().getNews().size() > 0) {
                    mBinding.llnews.setVisibility(View.VISIBLE);
                }
                if (mEntitly.getList().getCompany().size() > 0) {
                    mBinding.llCompany.setVisibility(View.VISIBLE);
                }
                initHomeOneCategory();
                initFu();
                initCompany();
                initInformation();
                initNedd();
                // Builds from list, not from mEntitly, so list must already hold the new products.
                // On a refresh, initData assigns it before sending message 1.
                initProduct();
                mBinding.scrollView.setVisibility(View.VISIBLE);
                // Both finish calls are made so that whichever animation started the request,
                // refresh or load-more, is ended.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                stopLoad();

            }
            if (msg.what == 2) {
                // msg.obj is the product list of the newly loaded page, posted by initData. It is
                // appended to the adapter's backing list.
                list.addAll((List<HomeOneEntitly.ListBean.ProductBean>) msg.obj);
                mHomeOneProductAdapter.notifyDataSetChanged();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home2, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoc();
        initToolBar();
        initData();
        initClick();

    }


    /**
     * Requests high-accuracy fixes every 2000 ms. onLocationChanged stops the client after the
     * first successful fix, so each start yields one reading, with retries on the interval while
     * fixes report errors.
     */
    private void initLoc() {
        mLocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }


    /**
     * 缓存request
     */
    private void initJson() {
        home1json = mAcache.getAsString("home1json");
        if (home1json == null) {
            startLoad(4);
            initData();
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(home1json);
                if (jsonObject.optString("code").equals("40000")) {
                    mEntitly = JSON.parseObject(home1json, HomeOneEntitly.class);
                    mHandler.sendEmptyMessage(1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化toolBar
     */
    private void initToolBar() {
        // mAcache is assigned here, and the first line of initData uses it.
        mAcache = ACache.get(context);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_home_color));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The carousel is made half as tall as the screen is wide; for example, 1080 px wide gives
        // a 540 px banner, a 2:1 ratio.
        layoutParams.height = CommonUntil.getScreenWidth(context) / 2;
        mBinding.ivCarousel.setLayoutParams(layoutParams);
    }


    private void initClick() {

        mBinding.llLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for both location permissions on every tap. The map screen opens only from
                // the granted callback.
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                StartActivity(ActivityOverlayMap.class);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // The settings dialog appears only when the system will no longer
                                // show the prompt. A plain denial does nothing, so the next tap
                                // asks again.
                                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                    builder.setMessage("需开启手机定位权限，是否确认开启？")
                                            .setNegativeButton("取消",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();

                                                        }
                                                    })
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Loger.d("请前往系统设置页面给予相关权限");
                                                            Loger.e("请前往系统设置页面给予相关权限");
                                                            // Opens the system permission settings page for this
                                                            // app.
                                                            AndPermission.with(getActivity()).runtime().setting().start();
                                                            dialog.dismiss();
                                                        }
                                                    }).create();
                                    builder.create().show();
                                }
                            }
                        }).start();
            }
        });
        //需求
        mBinding.llNedd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityAskToBuyClassify.class);
            }
        });
        mBinding.IvSeeks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives the search-tip string under the key "id".
                bundle.putString("id", context.getString(R.string.tips_search_shop));
                StartActivity(ActivitySearch.class, bundle);
            }
        });


        // Load-more is on from the start. initData turns it off when a page brings no products and
        // back on when one does.
        mBinding.refresh.setLoadMore(true);
        //刷新数据
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh mode: fetch the first page and let the reply replace every section.
                flag = false;
                page = 1;
                initData();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more mode: the page is advanced before the request. onFailure steps it
                // back, so the next attempt asks for the same page.
                flag = true;
                page++;
                initData();

            }
        });

        mBinding.llnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityInformations.class);
            }
        });
        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityShopClassify.class);
            }
        });
        mBinding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host activity to its fragment at index 1 through the activity's
                // static instance field.
                ActivityMainHome.mMainHomeActivity.switchFragment(1);
            }
        });
    }

    /**
     * 得到源数据
     */
    private void initData() {
        // The cached copy is removed before each request and replaced by the raw body when a
        // response arrives. The cache therefore holds the latest body whatever code it carries.
        mAcache.remove("home1json");

        // Both callbacks run on an OkHttp worker thread, which is why results are sent to the
        // views through mHandler.
        getHttpCall("apps/index/index?page=" + page).enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                // Only a load-more gives back its page increment. A failed refresh leaves page at
                // 1.
                if (flag) {
                    page--;
                }
                mHandler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads and consumes the body, so it is read once and the text is reused
                // below.
                String strResult = response.body().string();
                mAcache.put("home1json", strResult);
                Log(strResult + "fragment1");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(strResult);
                    // Only the code "40000" counts as success. Any other code, or a body that is
                    // not JSON, sends message 3, which just stops the animations.
                    if (jsonObject.optString("code").equals("40000")) {
                        mEntitly = JSON.parseObject(strResult, HomeOneEntitly.class);
                        // A page with no products turns load-more off and sends message 1 in both
                        // modes. In load-more mode, that redraw shows the later page's other
                        // sections. On a refresh, list is not reassigned here, so it still holds
                        // the earlier products.
                        if (mEntitly.getList().getProduct().size() == 0) {
                            mBinding.refresh.setLoadMore(false);
                            mHandler.sendEmptyMessage(1);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                            if (flag) {
                                // Appending mode: only this page's product list travels in the
                                // message, and the other sections are left as drawn.
                                mHandler.obtainMessage(2, mEntitly.getList().getProduct()).sendToTarget();
                            } else {
                                // Refresh mode: list becomes the new page's list object, and
                                // message 1 builds a new product adapter around it.
                                list = mEntitly.getList().getProduct();
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(3);
                }
                Log(strResult);
            }
        });

    }


    /**
     * 得到需求
     */
    private void initNedd() {
        // The adapter gets the need list itself, so a click position is also an index into
        // mEntitly's need list.
        mHomeNeddAdapter = new HomeOneNeddAdapter(context, mEntitly.getList().getNeed());
        mBinding.rvNedd.setAdapter(mHomeNeddAdapter);
        mBinding.rvNedd.setLayoutManager(new FullyLinearLayoutManager(context));
        mBinding.rvNedd.setItemAnimator(new DefaultItemAnimator());
        initClickNedd();
    }

    private void initClickNedd() {
        mHomeNeddAdapter.setOnItemClickLitener(new HomeOneNeddAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                Bundle bundle = new Bundle();
                // The detail screen receives the need's need_id under the key "id".
                bundle.putString("id", mEntitly.getList().getNeed().get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * 初始化几大区
     */
    private void initFu() {
        // The marquee is fed the top list. Its click callback ignores the URL it is given and
        // always opens the information list.
        mBinding.viewfli.startWithList(mEntitly.getList().getTop());
        mBinding.viewfli.setOnItemClickLitener(new MarqueeView2.OnItemClickLitener() {
            @Override
            public void OnItemClick(String url) {
                StartActivity(ActivityInformations.class);

            }
        });

    }


    /**
     * 品牌、
     * 公司
     */
    private void initCompany() {
        // Company list shown as a horizontal strip.
        mHomeOnePrandAdapter = new HomeOnePrandAdapter(context, mEntitly.getList().getCompany());
        mBinding.rvBrand.setAdapter(mHomeOnePrandAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvBrand.setLayoutManager(layoutManager);
        mBinding.rvBrand.setItemAnimator(new DefaultItemAnimator());
        initClickBrand();

    }

    private void initClickBrand() {
        mHomeOnePrandAdapter.setOnItemClickLitener(new HomeOnePrandAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                bundle = new Bundle();
                // The company screen receives the company's company_id under "id".
                bundle.putString("id", mEntitly.getList().getCompany().get(position).getCompany_id());
                StartActivity(ActivityCompany.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 推荐产品
     */

    private void initProduct() {
        // A two-column grid over the shared list, so products appended by load-more appear in it.
        mHomeOneProductAdapter = new HomeOneProductAdapter(context, list);
        mBinding.rvProduct.setAdapter(mHomeOneProductAdapter);
        mBinding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }

    private void initClickProduct() {
        mHomeOneProductAdapter.setOnItemClickLitener(new HomeOneProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                bundle = new Bundle();
                // Reads from list rather than mEntitly, because after a load-more mEntitly holds
                // only the latest page while list holds every page loaded so far.
                bundle.putString("id", list.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
    }


    /**
     * 行业资讯
     */
    private void initInformation() {
        // News list laid out vertically with the same full-height layout manager as the need list.
        mHomeOneInformationAdapter = new HomeOneInformationAdapter(context, mEntitly.getList().getNews());
        mBinding.rvInformation.setAdapter(mHomeOneInformationAdapter);
        mBinding.rvInformation.setLayoutManager(new FullyLinearLayoutManager(context));
        mBinding.rvInformation.setItemAnimator(new DefaultItemAnimator());
        initClickInformation();
    }

    private void initClickInformation() {
        mHomeOneInformationAdapter.setOnItemClickLitener(new HomeOneInformationAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                bundle = new Bundle();
                // The news detail screen receives the item's news_id under "id".
                bundle.putString("id", mEntitly.getList().getNews().get(position).getNews_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 产品分类
     */
    private void initHomeOneCategory() {
        mHomeOneCategoryAdapter = new HomeOneCategoryAdapter(context, mEntitly.getList().getCategory());
        mBinding.rvCategory.setAdapter(mHomeOneCategoryAdapter);


        // Columns by category count: 3 or fewer, including none, gives 3; 4 gives 4; 5 or 6 gives
        // 3; 7 or 8 gives 4; 9 or 10 gives 5; any other count, such as 11 or 12, gives 4. For
        // example, 6 categories form two rows of 3, 10 form two rows of 5, and 5 form rows of 3
        // and 2.
        if (mEntitly.getList().getCategory().size() <= 3) {
            mNumber = 3;
        } else if (mEntitly.getList().getCategory().size() == 4) {
            mNumber = 4;
        } else if (mEntitly.getList().getCategory().size() == 5) {
            mNumber = 3;
        } else if (mEntitly.getList().getCategory().size() == 6) {
            mNumber = 3;
        } else if (mEntitly.getList().getCategory().size() == 7) {
            mNumber = 4;
        } else if (mEntitly.getList().getCategory().size() == 8) {
            mNumber = 4;
        } else if (mEntitly.getList().getCategory().size() == 9) {
            mNumber = 5;
        } else if (mEntitly.getList().getCategory().size() == 10) {
            mNumber = 5;
        } else if (mEntitly.getList().getCategory().size() == 12) {
            mNumber = 4;
        } else {
            mNumber = 4;
        }


        mBinding.rvCategory.setLayoutManager(new FullyGridLayoutManager(context, mNumber));
        mBinding.rvCategory.setItemAnimator(new DefaultItemAnimator());
        initClickCategory();
    }

    private void initClickCategory() {
        mHomeOneCategoryAdapter.setOnItemClickLitener(new HomeOneCategoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The category screen receives the id under "cid" and the display name under
                // "title".
                bundle.putString("cid", mEntitly.getList().getCategory().get(position).getCategory_id());
                bundle.putString("title", mEntitly.getList().getCategory().get(position).getName());
                StartActivity(ActivityCategoryProduct.class, bundle);
            }
        });
    }

    /**
     * 轮播
     */
    private void initCycle() {

        // One map per carousel entry, in carousel order, holding the link under "id" and the image
        // under "image". A clicked position therefore equals the index into mEntitly's carousel
        // list.
        ArrayList<Map<String, String>> testList = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntitly.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", mEntitly.getList().getCarousel().get(i).getUrl());
            map.put("image", mEntitly.getList().getCarousel().get(i).getThumbnail());
            testList.add(map);
        }

        mBinding.ivCarousel.setImageResources(testList, mAdCycleViewListener);
    }

    private ImageCycleViewHome2.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome2.ImageCycleViewListener() {

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Image loading is left to LoadImage, inherited from BaseFragment.
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int position, View imageView) {
            Bundle bundle = new Bundle();
            // The first branch whose marker text appears in the URL wins. These four branches take
            // the text after the first "id=" as the id; for example, "news_detail?id=25" gives
            // "25". Any query text after the id is kept with it, and the URL must contain "id="
            // for the split to have a second part.
            if (mEntitly.getList().getCarousel().get(position).getUrl().contains("news_detail")) {
                bundle.putString("id", mEntitly.getList().getCarousel().get(position).getUrl().toString().split("id=")[1]);
                StartActivity(ActivityInformationDetails.class, bundle);
            } else if (mEntitly.getList().getCarousel().get(position).getUrl().contains("need_detail")) {
                bundle.putString("id", mEntitly.getList().getCarousel().get(position).getUrl().toString().split("id=")[1]);
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else if (mEntitly.getList().getCarousel().get(position).getUrl().contains("company_home")) {
                bundle.putString("id", mEntitly.getList().getCarousel().get(position).getUrl().toString().split("id=")[1]);

                StartActivity(ActivityCompany.class, bundle);
            } else if (mEntitly.getList().getCarousel().get(position).getUrl().contains("product_detail")) {
                bundle.putString("id", mEntitly.getList().getCarousel().get(position).getUrl().toString().split("id=")[1]);
                StartActivity(ActivityProductDetail.class, bundle);
            } else if (mEntitly.getList().getCarousel().get(position).getUrl().equals("")) {


            } else {
                // Any other non-empty URL is opened in the web screen, passed whole under "url".
                bundle.putString("url", mEntitly.getList().getCarousel().get(position).getUrl().toString());
                StartActivity(ActivityWeb.class, bundle);
            }

        }


    };


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the fragment stops the location client. Showing it again restarts that client
        // and calls onResume directly.
        if (hidden) {
            Log("xx  mLocationClient.stop();  ");
            // The null check covers the case where the fragment is hidden before initLoc has
            // created the client.
            if (null != mLocationClient) {
                mLocationClient.stopLocation();
            }
        } else {
            if (null != mLocationClient) {
                mLocationClient.startLocation();
            }
            // This override of onResume only calls the base implementation.
            onResume();
            Log("xxonResume ");
        }
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed before the base teardown. The null check covers a
        // fragment destroyed before initLoc ran.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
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
            // An error code of 0 is AMap's success code. Any other code leaves the client running,
            // so it tries again after the 2000 ms interval.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息

                Log("xx 定位成功  ");
                String locLat = String.valueOf(aMapLocation.getLatitude());
                String loclng = String.valueOf(aMapLocation.getLongitude());
                Log("xx   locLat:  " + locLat + "  loclng: " + loclng);
                // The coordinates are stored as decimal strings under "locLat" and "loclng", and
                // the city name goes into the toolbar label.
                LSharePreference.getInstance(context).setString("locLat", locLat);
                LSharePreference.getInstance(context).setString("loclng", loclng);
                mBinding.tvLoc.setText(aMapLocation.getCity());

                // Stops after the first good fix. onHiddenChanged starts the client again each
                // time the fragment is shown.
                mLocationClient.stopLocation();

            }
        } else {
            Log("xx 定位失败 ");
            // A null location also stops the client, so no further fixes come until it is started
            // again.
            mLocationClient.stopLocation();

        }

    }

}
