/*
 * Shows a map centred on the user's position and lists the companies near the map centre, both as
 * markers and as rows in a sliding drawer. The start position comes from coordinates saved in
 * preferences, or else from the first location fix delivered through the map's location layer.
 * Each time the camera stops, the centre goes into lat/lng, is reverse geocoded into a district
 * name for the toolbar, and is sent to the nearby endpoint. The reply fills mDatas and posts
 * message 1 to handler, which rebuilds the markers and refreshes the adapter. Picking a region in
 * the wheel dialog geocodes its name, moves the camera there and reloads the list.
 */
package com.activity.mapactivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activity.ActivityMapSearch;
import com.adapter.NearCompanyAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.base.swipeback.SwipeBackLayout;
import com.bumptech.glide.request.RequestOptions;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.custom.RoundImageView;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.view.wheelview.dialog.DialogStyle;
import com.view.wheelview.dialog.LoadStyle;
import com.view.wheelview.dialog.MyWheelDialog;
import com.view.wheelview.dialog.callback.OnWheelClickListener;
import com.view.wheelview.dialog.entity.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOverlayMapBinding;

/**
 * The activity is its own location source, camera and location listener, geocoder listener, marker
 * click listener and wheel dialog callback, so every asynchronous result returns to the methods
 * below.
 */
public class ActivityOverlayMap extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, OnWheelClickListener {


    private ActivityOverlayMapBinding mBinding = null;
    private MapView mapView;
    private GestureDetector mGestureDetector;
    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象

    /**
     * Own position used by the relocate button; it stays null until init restores a saved position
     * or the first fix arrives.
     */
    private LatLng locLatLng;//定位经纬度
    /**
     * Marker drawn at locLatLng when a saved position is restored or the relocate button is
     * pressed; the relocate button removes it before adding a new one.
     */
    private Marker locationMarker; //选择的点
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Only the first fix moves the camera and requests companies; init sets this to false when a
     * saved position is restored.
     */
    private boolean isFirstLoc = true;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;//定位回调接口
    private GeocodeSearch geocoderSearch;
    /**
     * Current map centre, shared by the nearby request and the adapter; it is set in init before
     * any request can run, so initRecyclerView can unbox it safely.
     */
    private Double lat, lng;
    private String cityName = "";
    private SwipeBackLayout mSwip;

    private NearEntity nearEntity = new NearEntity();
    /**
     * The same list object is handed to the adapter and used for row clicks, so its order must
     * match the marker z-indices.
     */
    private List<NearEntity.ListBean> mDatas = new ArrayList<>();
    private NearCompanyAdapter nearCompanyAdapter;
    private Marker mlastMarker = null;
    /**
     * Markers for the current companies, removed before each redraw.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
    /**
     * Picasso holds its targets only weakly, so this list keeps each logo callback alive until the
     * next redraw clears it.
     */
    private List<Target> mIconTargets = new ArrayList<>();
    /**
     * True while the bottom panel is at its tall height (75% of the screen) and false while it is
     * at 230dp.
     */
    private boolean flag = false;
    private MyWheelDialog mMyWheelDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_map);
        mapView = (MapView) findViewById(R.id.gMapView);
        // The MapView must receive onCreate before init calls getMap.
        mapView.onCreate(savedInstanceState);
        initToolBar(mBinding.toolbar);
        mSwip = getSwipeBackLayout();
        // With swipe-back off, a horizontal drag over the map pans the map instead of closing the
        // activity.
        mSwip.setEnableGesture(false);
        init();
        // The city button's click listener shows this dialog, and its onOkClick and onCancelClick
        // callbacks come back to this activity.
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, false, this);
        initClick();
    }

    private void initClick() {
        //搜索公司
        mBinding.search.setOnClickListener(v -> StartActivity(ActivityMapSearch.class));
        //点击城市
        mBinding.toolCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyWheelDialog.show();
            }
        });
        //列表关时手势监听
        mBinding.rltitle2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the second title bar goes to the gesture detector, and returning
                // true keeps the whole drag stream coming here, which MyOnGestureListener needs.
                mGestureDetector.onTouchEvent(event);
                Log("ee 监听手势==  ");
                Log("ee  rawy " + event.getRawY());
                return true;
            }
        });
        //重新定位
        mBinding.rlLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log("xx 重新定位  ");
                if (locationMarker != null) {
                    locationMarker.remove();
                }
                // Registers the location source again, so activate builds a new client if
                // deactivate dropped it; with isFirstLoc already false, a new fix only updates
                // locLatLng and does not move the camera.
                setUpMap();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                // locLatLng is set either from the saved position in init() or from the first
                // fix; until then only the location layer is started.
                if (locLatLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    locationMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(locLatLng)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.gps_point)));
                }
            }
        });

        //打开监听
        mBinding.wp.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                // With an empty list the drawer can open, but the header keeps its closed look.
                if (mDatas != null && mDatas.size() > 0) {
                    Log("xx 列表开  " + mDatas.size());
                    mBinding.handle.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_backgtoud_transparency));
                    mBinding.rltitle1.setVisibility(View.INVISIBLE);
                    mBinding.rltitle2.setVisibility(View.VISIBLE);

                }
            }
        });
        //关闭监听
        mBinding.wp.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                Log("xx 列表关闭  ");
                // Restores the closed-state header: handle colour, first title bar shown and
                // second hidden.
                mBinding.handle.setVisibility(View.VISIBLE);
                mBinding.handle.setBackgroundColor(getResources().getColor(org.obvaren.upload.R.color.app_lin));
                mBinding.rltitle1.setVisibility(View.VISIBLE);
                mBinding.rltitle2.setVisibility(View.INVISIBLE);
            }
        });
        //打开关闭监听--关闭时
        mBinding.rltitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.wp.animateClose();
            }
        });
    }

    private void init() {
        Log("xx 开始定位  ");
        // The guard makes the map listeners and the geocoder get registered only once, even if
        // init runs again.
        if (aMap == null) {
            startLoad(4);
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
            uiSeting();//ui设置
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            aMap.setOnMarkerClickListener(this);
            // The position saved by onLocationChanged is read back as strings, defaulting to "0";
            // on a first run both are 0, so the location layer starts, and later runs restore the
            // saved point at once.
            lat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
            lng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
            if (lat == 0 && lng == 0) {
                setUpMap();
            } else {
                isFirstLoc = false;
                locLatLng = new LatLng(lat, lng);
                // Moving the camera here ends in onCameraChangeFinish, which loads the companies
                // around the restored point without waiting for a fix.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                locationMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(locLatLng)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.gps_point)));
            }
        }
        // Drives MyOnGestureListener from the touch listener on the second title bar.
        mGestureDetector = new GestureDetector(this, new MyOnGestureListener());
    }

    /**
     * Hides the built-in locate and zoom buttons, since the layout has its own relocate button,
     * and keeps the scale bar.
     */
    private void uiSeting() {
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        // 设置默认定位按钮是否显示  0 false隐藏  1true显示
        mUiSettings.setMyLocationButtonEnabled(false);
        //设置地图的比例尺
        mUiSettings.setScaleControlsEnabled(true);
        //设置缩放按钮 0/false false隐藏 1/true true显示
        mUiSettings.setZoomControlsEnabled(false);
    }

    //设置中心点可以回调
    private void setUpMap() {
        // Registering as location source makes the map call activate, and enabling the location
        // layer starts the fix that arrives in onLocationChanged.
        aMap.setLocationSource(this);// 设置定位监听
        //显示定位图层并触发定位
        aMap.setMyLocationEnabled(true);
        // 设置定位蓝点样式
        setupLocationStyle();
    }

    /**
     * The accuracy circle gets a blue outline and a fully transparent fill, so only its border is
     * drawn.
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * 请求附近的公司
     */
    private void initNearCompany() {
        // Uses whatever lat/lng hold at call time: the camera centre, the first fix or the point
        // picked in the wheel dialog.
        String url = "apps/index/near?longitude=" + lng + "&latitude=" + lat;
        Log("xx near url  " + url);
        OkHttp.GetRequset(new IHttpRequest() {

            @Override
            public void responseSucceed(int RequestCode, String data, Object object) {
                Log("xx near  " + data);
                try {
                    JSONObject jr = new JSONObject(data);
                    String code = jr.optString("code");
                    // Only a reply whose code is "40000" is parsed; any other code, a JSON error
                    // or a failed request leaves the list and markers as they were.
                    if (code.equals("40000")) {
                        nearEntity = JSON.parseObject(data, NearEntity.class);
                        // The list is cleared and refilled in place because the adapter holds the
                        // same list object; the redraw is then posted to handler.
                        mDatas.clear();
                        mDatas.addAll(nearEntity.getList());
                        handler.sendEmptyMessage(1);
                        Log("xx handler  ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, url, null, null, 1);
    }

    //   刷新附近公司的标记点和列表
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (mDatas != null && mDatas.size() > 0) {
                    mBinding.tvLook.setText(getString(R.string.tips_look_list));
                    mBinding.tvLook2.setText(getString(R.string.tips_look_list));
                    Log("xx 附近公司数量  " + mDatas.size());
                    // Old markers are removed and their logo targets released before the new set
                    // is added, so only the latest reply shows.
                    for (Marker marker : mPoiMarks) {
                        marker.remove();
                    }
                    mIconTargets.clear();
                    //添加Marker显示点
                    for (int i = 0; i < mDatas.size(); i++) {
                        // Coordinates arrive as strings; a non-numeric value makes Double.valueOf
                        // throw here.
                        LatLng latLng = new LatLng(Double.valueOf(mDatas.get(i).getLat()),
                                Double.valueOf(mDatas.get(i).getLng()));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        markerOptions.title(mDatas.get(i).getName());
                        markerOptions.draggable(true);
                        // The z-index stores the row position: the third company gets zIndex 2,
                        // and onMarkerClick turns that back into scrollToPosition(2).
                        markerOptions.zIndex(i);
                        //设置图标
                        int view_w = CommonUntil.dip2px(context, 33);
                        int view_h = CommonUntil.dip2px(context, 33);
                        RoundImageView new_icon = new RoundImageView(context);
                        RequestOptions myOptions = new RequestOptions()
                                .override(CommonUntil.dip2px(context, 40), CommonUntil.dip2px(context, 40));
                        // The marker first shows an empty round view as its icon; the logo
                        // replaces it when Picasso delivers the bitmap.
                        markerOptions.icon(BitmapDescriptorFactory.fromView(new_icon));

                        Marker marker = aMap.addMarker(markerOptions);
                        marker.setObject(mDatas.get(i));
                        mPoiMarks.add(marker);
                        //activity销毁后不再加载图片

                        if (!isDestroyed()) {
                            Target iconTarget = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    if (!isDestroyed()) {
                                        new_icon.setImageBitmap(bitmap);
                                        // A view-based icon is a snapshot, so the marker icon must
                                        // be rebuilt after the bitmap is set on the view.
                                        marker.setIcon(BitmapDescriptorFactory.fromView(new_icon));
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                            mIconTargets.add(iconTarget);
                            // Logos are resized to 33dp squares, the same size as the icon view.
                            Picasso.with(context).load(mDatas.get(i).getLogo())
                                    .resize(view_w, view_h)
                                    .into(iconTarget);
                        }
                    }
                } else {
                    // With no companies, the old markers are removed, both labels show the no-data
                    // text, and an open drawer is closed.
                    for (Marker marker : mPoiMarks) {
                        marker.remove();
                    }
                    mBinding.tvLook.setText(getString(R.string.no_data));
                    mBinding.tvLook2.setText(getString(R.string.no_data));
                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                }
                //数据更新
                initRecyclerView();
            }
        }
    };

    /**
     * 点击Marker 打开列表并滚动到对应公司
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only company markers carry a data object, so a tap on the own-position marker does
        // nothing; returning true for every marker tells the map the click is handled.
        if (marker.getObject() != null) {
            if (!mBinding.wp.isOpened()) {
                mBinding.wp.animateOpen();
            }
            // The z-index holds the row position set when the markers were drawn.
            int postion = (int) marker.getZIndex();
            Log("xx marker index  " + postion);
            mBinding.rvNav.scrollToPosition(postion);
            marker.showInfoWindow();
            mlastMarker = marker;
        }
        return true;
    }

    private void initRecyclerView() {
        Log("xx  initRecyclerView ");
        // The adapter is given this centre only when it is first built; later replies only pass
        // the refreshed list.
        LatLng locLatlng = new LatLng(lat, lng);
        if (nearCompanyAdapter == null) {
            nearCompanyAdapter = new NearCompanyAdapter(context, locLatlng, R.layout.recyclerview_overlay_map_item, mDatas);
            mBinding.rvNav.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvNav.setAdapter(nearCompanyAdapter);

            nearCompanyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Bundle bundle = new Bundle();
                    // The row position indexes mDatas directly, which relies on the adapter
                    // showing that list in its own order.
                    bundle.putString("id", mDatas.get(i).getCompany_id());
                    GoToActivity.gotoCompany(context, bundle);

                }
            });

        } else {
            nearCompanyAdapter.refresh(mDatas);
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // If a client already exists, only the listener is replaced and no new location request
        // starts.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            //设置为低功耗定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置定位参数

            mLocationOption.setOnceLocationLatest(true);

            mLocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes late fixes ignored, and dropping the client makes the next
        // activate build a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition p) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition p) {
        // Runs after every pan, zoom or programmatic move, so the list and district follow the map
        // centre, not the user's own position.
        LatLng latlng = p.target;
        lat = latlng.latitude;
        lng = latlng.longitude;
        getAddress(new LatLonPoint(latlng.latitude, latlng.longitude));
        initNearCompany();
    }

    public void getAddress(LatLonPoint latLonPoint) {
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that arrive after deactivate are dropped because mListener is then null.
        if (mListener != null && aMapLocation != null) {
            // An error code of 0 marks a successful fix; any other code shows a toast with the
            // code and message and stops the client.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                stopLoad();
                //定位成功回调信息，设置相关消息
                cityName = aMapLocation.getDistrict();
                mBinding.toolCity.setText(cityName);
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                // Saved as strings so that init can restore the position on the next launch
                // without waiting for a fix.
                LSharePreference.getInstance(context).setString("locLat", "" + lat);
                LSharePreference.getInstance(context).setString("loclng", "" + lng);

                Log("xx lat  " + lat);
                Log("xx lng  " + lng);
                Log("xx zoom  " + aMap.getScalePerPixel());
                LatLng loc_latlng = new LatLng(lat, lng);
                locLatLng = loc_latlng;
                // Only the first fix centres the map, hands the fix to the location layer, stops
                // the client and loads companies; later fixes only update locLatLng.
                if (isFirstLoc) {
                    //设置中心点和缩放比例
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(loc_latlng));
                    mListener.onLocationChanged(aMapLocation);
                    mLocationClient.stopLocation();
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    isFirstLoc = false;
                    //请求附近的公司
                    initNearCompany();
                }

            } else {
                stopLoad();
                Toast(getString(R.string.location_fail) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                mLocationClient.stopLocation();
            }
        }
    }

    /**
     * Resizes the bottom panel from drags on the second title bar, with each change applied after
     * an 800 ms delay.
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override//监听滑动时
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            // distanceY is the previous minus the current position, so a positive value is an
            // upward drag; on a 2000 px screen the panel grows to 1500 px.
            if (distanceY > 0) {
                if (!flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            params.height = (int) (CommonUntil.getScreenHeight(context) * 0.75);
                            mBinding.bom.setLayoutParams(params);
                            flag = true;
                        }
                    }, 800);

                }
            } else {
                // A downward drag first shrinks a tall panel back to 230dp; when the panel is
                // already short, it closes the drawer.
                if (flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            params.height = CommonUntil.dip2px(context, 230);
                            mBinding.bom.setLayoutParams(params);
                            flag = false;
                        }
                    }, 800);

                } else {
                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                }

            }
            // Returning false leaves the scroll unconsumed by the detector; the touch listener
            // consumes the events anyway.
            return false;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each MapView lifecycle call must be forwarded, and deactivating on pause stops location
        // updates while the activity is hidden.
        mapView.onPause();
        deactivate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The client is usually already null here because onPause calls deactivate, so this covers
        // only a client still held at destruction.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only rCode 1000 results are used; the loading view is stopped in both branches.
        if (rCode == 1000) {
            stopLoad();
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                //获得当前的位置ui
                String addressName = regeocodeResult.getRegeocodeAddress().getDistrict();
                mBinding.toolCity.setText(addressName);

            } else {
                Log("xx 反编码失败  ");
            }
        } else {
            stopLoad();

        }
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first match is used, and the camera moves to it at zoom 16.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                                convertToLatLng(address.getLatLonPoint()), 16));
                // The camera reports its move only later, so lat/lng still hold the old centre:
                // the reload asks for the picked place, or a late reply for the old centre would
                // overwrite the list of the picked one.
                lat = address.getLatLonPoint().getLatitude();
                lng = address.getLatLonPoint().getLongitude();
                //重新请求附近公司
                initNearCompany();
                String addressName = getString(R.string.tips_latlng1) + address.getFormatAddress()
                        + getString(R.string.tips_latlng2) + address.getLatLonPoint();

            } else {
                Toast("没有查询到该地区！");
            }
        } else {
            Log("xx rCode " + rCode);
        }
    }


    /**
     * Copies a search-API point into a map LatLng with the same latitude and longitude.
     */
    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onOkClick(Address address) {
        mBinding.toolCity.setText(address.getCityName());

        if (!address.getCountryName().equals("")) {
            GeocodeQuery query = new GeocodeQuery(address.getCountryName(), address.getCountryName());
            geocoderSearch.getFromLocationNameAsyn(query);

        } else if (!address.getCityName().equals("")) {
            GeocodeQuery query = new GeocodeQuery(address.getCityName(), address.getCityName());
            geocoderSearch.getFromLocationNameAsyn(query);

        } else {
            GeocodeQuery query = new GeocodeQuery(address.getProvinceName(), address.getProvinceName());
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }

}
