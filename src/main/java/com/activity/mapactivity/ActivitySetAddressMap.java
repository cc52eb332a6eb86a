/*
 * Lets the user pick an address on a map and returns it to the caller as a result bundle. At start
 * the map either centres on a point saved in shared preferences or starts a one-shot location
 * request; a located point, each finished camera move and each keyword search then fill one shared
 * list of places shown below the map. Nearby searches go through PoiSearch and arrive in
 * onPoiSearched, while keyword searches go through Inputtips and arrive in onGetInputtips; both
 * refill the same poiItems list before LoadAdapter refreshes the view. Picking a list item, or
 * pressing OK when no places were found, returns province, city, region, their ids and coordinates
 * with result code 1, then finishes.
 */
package com.activity.mapactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.AroundAdapter;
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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.custom.CustomDialog;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.view.barlibrary.ImmersionBar;
import com.view.wheelview.dialog.DialogStyle;
import com.view.wheelview.dialog.LoadStyle;
import com.view.wheelview.dialog.MyWheelDialog;
import com.view.wheelview.dialog.callback.OnWheelClickListener;
import com.view.wheelview.dialog.entity.Address;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySetAddressMapBinding;

/**
 * Acts as the map's location source, the location client's listener, the camera listener, the POI
 * and input-tip search listener and the wheel dialog's click listener, so every asynchronous
 * result comes back into this one object and shares its fields.
 */
public class ActivitySetAddressMap extends BaseActivity implements LocationSource,
        AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener,
        OnWheelClickListener, Inputtips.InputtipsListener {

    /**
     * Points at the most recently created instance while it is alive; it is set in onCreate and
     * cleared in onDestroy.
     */
    public static ActivitySetAddressMap activitySetAddressMap;
    private ActivitySetAddressMapBinding mBinding = null;
    private SwipeBackLayout mSwip;//侧滑
    private String cityName = "";
    private MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Stays true until onLocationChanged has handled the first fix, or is set false at start when
     * a saved point exists; while true, a fix also starts a nearby search and centres the camera.
     */
    private boolean isFirstLoc = true;
    private LatLng locLatLng;
    /**
     * lat and lng are the coordinates returned on OK or on an item pick; each location fix, each
     * finished camera move and each item pick overwrites them, so the last of these wins.
     */
    private String lng = "";
    private String lat = "";
    private Marker locationMarker;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * The one list shown by the adapter; both search callbacks clear and refill this instance
     * rather than replacing it, because the adapter is created once with it.
     */
    private List<PoiItem> poiItems = new ArrayList<PoiItem>();
    private AroundAdapter aroundAdapter;
    private MyWheelDialog mMyWheelDialog = null;
    private String mProvince = "", mProvince_id = "", mCity = "", mCity_id = "", mRegion = "", mRegion_id = "";
    /**
     * Start as the saved point read from preferences and are overwritten by each successful
     * location fix.
     */
    private Double mlat, mlng;
    private String mAddress = "";
    private String keyWord = "";//搜索关键字;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the map view is looked up and before the click handlers
        // are attached below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_address_map);
        ImmersionBar.setTitleBar(this, mBinding.vv);
        mapView = (MapView) findViewById(R.id.aMapView);
        // The MapView must get onCreate with the saved state before initLoc calls getMap; the
        // other lifecycle overrides forward to it in the same way.
        mapView.onCreate(savedInstanceState);
        activitySetAddressMap = this;
        mSwip = getSwipeBackLayout();    //侧滑
        mSwip.setEnableGesture(false);  //设置是否可以侧滑

        // Built with this activity as its OnWheelClickListener, so a confirmed selection arrives
        // in onOkClick; the search callbacks later call setChangeWheel(true) on it.
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, true, this);
        initLoc();
        initClick();
    }

    /*
     * 初始化定位
     */
    private void initLoc() {
        Log("xx 开始定位  ");
        // The null check makes the map setup run once per activity instance, even if initLoc were
        // called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);
            uiSetting();//设置地图点击时的地图控件的显示或者隐藏等
            // A stored point of 0,0 is also what the "0" defaults give when nothing is stored, and
            // it leads to setUpMap and a live fix; any other value skips locating and draws a
            // marker at the saved point instead.
            mlat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
            mlng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
            if (mlat == 0 && mlng == 0) {
                setUpMap();
            } else {
                //非第一次定位
                isFirstLoc = false;
                // This branch sets no location source, so no location request is made here; lat
                // and lng stay empty until a camera move or an item pick sets them.
                locLatLng = new LatLng(mlat, mlng);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                locationMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(locLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
            }
        }
    }

    /**
     * 设置地图控件的显示
     */
    private void uiSetting() {
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);//隐藏定位按钮
        mUiSettings.setScaleControlsEnabled(true);//是否显示比例尺控件(默认不显示)//坐下角的比例尺
        mUiSettings.setZoomControlsEnabled(true);// 是否显示缩放控件(默认显示)//右键缩放
    }

    /**
     * 设置一些amap的属性
     * 自定义定位蓝点
     */
    private void setUpMap() {
        //设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // Registering this as the location source before enabling the layer lets the map call
        // activate, which builds and starts the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        setupLocationStyle();
    }

    /**
     * 自定义地位图标
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // A transparent fill with a blue stroke makes the accuracy circle show only as a ring.
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 点击事件
     */
    private void initClick() {

        // Searches only with a non-empty trimmed keyword; with an empty field the click does
        // nothing and the keyboard stays open.
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyWord = mBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    hideSoftInput();
                    setSearch();
                }
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down is handled; an editor action that arrives with event null
                // falls through to return false and is left to the view's default handling.
                if (event != null) {
                    if (event.KEYCODE_ENTER == event.getKeyCode() && event.ACTION_DOWN == event.getAction()) {
                        // Like the search icon, this path does not search with an empty keyword.
                        keyWord = mBinding.etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(keyWord)) {
                            setSearch();
                        }
                        // The keyboard is hidden and the event consumed even when the keyword is
                        // empty.
                        hideSoftInput();
                        return true;
                    }
                }
                return false;
            }
        });

        // The search callbacks show this button only when a search found nothing, so it returns
        // the region from onOkClick or an earlier item pick with the coordinates last set by a fix
        // or camera move.
        mBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bb = new Bundle();
                // Names are joined with commas, so names A, B and C give "A,B,C"; with nothing
                // chosen the three empty defaults give ",,".
                bb.putString("map_province", mProvince + "," + mCity + "," + mRegion);
                bb.putString("province_id", mProvince_id);
                bb.putString("city_id", mCity_id);
                bb.putString("region_id", mRegion_id);
                bb.putString("lng", lng);
                bb.putString("lat", lat);
                Log("xxlat  " + lat);
                Log("xxlng  " + lng);
                Loger.e("aaa  ActivitySetAddressMap onClick line214  " + mProvince_id + "==" + mCity_id + "==" + mRegion_id);
                // Uses result code 1 and the same keys as the list-item path, so the caller reads
                // both the same way; the item path also adds map_address and address.
                SetResult(1, bb);
                finish();
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not stay up while the screen closes.
                hideSoftInput();
                finish();
            }
        });
    }

    /**
     * 根据关键字检索地点
     */
    private void setSearch() {
        // Passes the keyword with an empty city string; matches arrive asynchronously in
        // onGetInputtips.
        InputtipsQuery inputQuery = new InputtipsQuery(keyWord, "");
        Inputtips inputTips = new Inputtips(context, inputQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored once deactivate has cleared mListener, so a late callback after
        // onPause changes nothing.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                Log("xx 定位成功  ");
                cityName = amapLocation.getCity();
                Log("xx  cityName " + cityName);
                // Each successful fix overwrites lat and lng, replacing any earlier camera-centre
                // or item coordinates.
                lat = String.valueOf(amapLocation.getLatitude());
                lng = String.valueOf(amapLocation.getLongitude());
                Log("xx lat  " + lat);
                Log("xx lng  " + lng);
                Log("xx zoom  " + aMap.getScalePerPixel());

                mlat = amapLocation.getLatitude();
                mlng = amapLocation.getLongitude();
                locLatLng = new LatLng(mlat, mlng);
                // Only the first fix searches nearby, centres the camera and shows the dot; the
                // client is then stopped and the flag cleared, so later fixes only update the
                // coordinate fields.
                if (isFirstLoc) {
                    doSearchQuery(new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    // Forwarding the fix to the map's listener draws the custom location icon set
                    // in setupLocationStyle.
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    mLocationClient.stopLocation();
                    isFirstLoc = false;
                }
            } else {
                // On failure the client is stopped but kept, and isFirstLoc stays true, so a later
                // successful fix would still be treated as the first.
                Log("xx 定位失败" + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                Toast(getString(R.string.location_fail) + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                mLocationClient.stopLocation();
            }
        }
    }

    /**
     * 根据中心点坐标来搜索附近的POI
     */
    protected void doSearchQuery(LatLonPoint point) {
        // Empty keyword, type and city make this a search for any kind of place within the bound;
        // the query is kept in a field so onPoiSearched can drop results that belong to another
        // query.
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        if (point != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Limits results to a 500 radius around the given point, at most 50 items from the
            // first page.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 500, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is stored on every call, but a client is built and started only when none
        // exists, so repeated activation never starts a second client.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged ignore any fix that still arrives;
        // destroying and nulling the client lets a later activate build a fresh one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops whenever the screen is paused, through deactivate.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Clears the static reference only while it still points at this instance, so a newer
        // instance created meanwhile keeps its reference.
        if (activitySetAddressMap == this) {
            activitySetAddressMap = null;
        }
        // After onPause has run deactivate the client is already null; this check covers an
        // instance whose client still exists.
        if (mLocationClient != null)
            mLocationClient.onDestroy();
    }

    /**
     * Both callers pass the poiItems field; the adapter keeps the first list it is given and is
     * only notified on later calls.
     */
    private void LoadAdapter(final List<PoiItem> poiItems) {
        // 无结果时不移动地图
        if (!poiItems.isEmpty()) {
            // Centres the map at zoom 15 on the first result, for a keyword search the first tip
            // that had a point.
            LatLng castGodCityLatLng = new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(), poiItems.get(0).getLatLonPoint().getLongitude());
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(castGodCityLatLng));
        }
        if (aroundAdapter == null) {
            aroundAdapter = new AroundAdapter(context, R.layout.recyclerview_around_item, poiItems);
            mBinding.rvAround.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvAround.setAdapter(aroundAdapter);
            // The listener is set only when the adapter is created; it reads the list from that
            // first call, which is the same field list the callbacks later refill.
            aroundAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    new CustomDialog.Builder(ActivitySetAddressMap.this).setMessage(getString(R.string.tips_address))
                            .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bb = new Bundle();
                                    if (poiItems.size() > 0) {
                                        // map_address joins province, city, area name and snippet
                                        // with no separators; for an item built from a tip the
                                        // snippet is the tip's address.
                                        bb.putString("map_address", poiItems.get(position).getProvinceName() + poiItems.get(position).getCityName() + poiItems.get(position).getAdName() + poiItems.get(position).getSnippet());
                                        mProvince = poiItems.get(position).getProvinceName();
                                        mCity = poiItems.get(position).getCityName();
                                        mRegion = poiItems.get(position).getAdName();
                                        // address is the snippet followed by the title, for a tip
                                        // item its address then its name.
                                        mAddress = poiItems.get(position).getSnippet() + poiItems.get(position).getTitle();
                                        bb.putString("address", mAddress);
                                        lat = String.valueOf(poiItems.get(position).getLatLonPoint().getLatitude());
                                        lng = String.valueOf(poiItems.get(position).getLatLonPoint().getLongitude());

                                    }
                                    bb.putString("map_province", mProvince + "," + mCity + "," + mRegion);
                                    // The ids are not taken from the item; they stay whatever
                                    // onOkClick last set, or empty.
                                    bb.putString("province_id", mProvince_id);
                                    bb.putString("city_id", mCity_id);
                                    bb.putString("region_id", mRegion_id);
                                    // These are the clicked item's coordinates when the list has
                                    // items, otherwise the last camera centre or location fix.
                                    bb.putString("lng", lng);
                                    bb.putString("lat", lat);
                                    Log("xxlat  " + lat);
                                    Log("xxlng  " + lng);
                                    Loger.e("aaa  ActivitySetAddressMap onClick line400  " + mProvince_id + mCity_id + mRegion_id);
                                    SetResult(1, bb);
                                    finish();

                                    dialog.dismiss();
                                }
                            }).setPositiveButton(getString(R.string.tips_see_agin), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // This button only closes the dialog and leaves the screen open for
                            // another pick.
                            dialog.dismiss();
                        }
                    }).create().show();
                }
            });
        } else {
            aroundAdapter.notifyDataSetChanged();
        }


    }


    /**
     * 地图移动事件开始
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Log("xx 地图变化onCameraChange  ");
    }

    /**
     * 地图移动事件结束
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log("xx 地图变化onCameraChangeFinish  ");
        // Each finished pan or zoom makes the camera centre the coordinates to return and runs the
        // nearby search there, which replaces the list.
        LatLng latLng = cameraPosition.target;
        Log("xx lat fi  " + latLng.latitude);
        Log("xx lng fi  " + latLng.longitude);
        lat = String.valueOf(latLng.latitude);
        lng = String.valueOf(latLng.longitude);
        doSearchQuery(new LatLonPoint(latLng.latitude, latLng.longitude));
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 搜索POI的结果
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {  // 搜索poi的结果
                // Results whose query does not equal the one last stored by doSearchQuery are
                // dropped.
                if (result.getQuery().equals(query)) {   // 是否是同一条
                    poiItems.clear();
                    poiItems.addAll(result.getPois());
                    if (poiItems != null && poiItems.size() > 0) {
                        mBinding.llView.setVisibility(View.VISIBLE);
                        mBinding.llNoData.setVisibility(View.GONE);
                        // With results the OK button is hidden, so the user must pick from the
                        // list; with none it is shown so the current coordinates can still be
                        // returned.
                        mBinding.tvOk.setVisibility(View.INVISIBLE);

                        // The first result's province, city and area name are saved to preferences
                        // under locprovince, loccity and locregion.
                        LSharePreference.getInstance(context).setString("locprovince", poiItems.get(0).getProvinceName());
                        LSharePreference.getInstance(context).setString("loccity", poiItems.get(0).getCityName());
                        LSharePreference.getInstance(context).setString("locregion", poiItems.get(0).getAdName());
                        mMyWheelDialog.setChangeWheel(true);
                    } else {
                        mBinding.llView.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.tvOk.setVisibility(View.VISIBLE);
                        Toast(getString(R.string.tips_search_nodata));
                    }
                    // Runs for an empty result too, so the list view is cleared as well as filled.
                    LoadAdapter(poiItems);
                }
            } else {
                // Reached when the code is 1000 but the result or its query is null; any other
                // code is ignored without a message.
                Toast(getString(R.string.tips_getareadetail_fail) + rCode);
            }
        }
    }

    /**
     * Left empty; this screen starts no single-item POI search.
     */
    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {

    }

    /**
     * Cancelling the wheel dialog keeps the region chosen before.
     */
    @Override
    public void onCancelClick() {

    }

    @Override
    public void onOkClick(Address address) {
        // The wheel dialog's country name and ID are stored as the region, so they become
        // region_id and the third part of map_province.
        mProvince = address.getProvinceName();
        mCity = address.getCityName();
        mRegion = address.getCountryName();
        mProvince_id = address.getProvinceID();
        mCity_id = address.getCityID();
        mRegion_id = address.getCountryID();
        Loger.e("aaa  ActivitySetAddressMap onOkClick line483  " + mProvince_id + "," + mCity_id + "," + mRegion_id);
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // 解析输入提示的结果
        if (rCode == 1000) {
            // A local list shadows the field; it is built in full and only then copied into
            // this.poiItems, so the adapter's list is refilled in place.
            List<PoiItem> poiItems = new ArrayList<PoiItem>();
            for (int i = 0; i < tipList.size(); i++) {
                PoiItem poiItem = null;
                // Tips without a point are skipped, so the built list can be shorter than tipList.
                if (tipList.get(i).getPoint() != null) {
                    LatLonPoint latLonPoint = tipList.get(i).getPoint();
                    // The tip's name becomes the item's title and its address the item's snippet;
                    // the id is null.
                    poiItem = new PoiItem(null, latLonPoint, tipList.get(i).getName(), tipList.get(i).getAddress());
                    if (tipList.get(i).getDistrict() == null) {
                        poiItem.setCityName("");
                    } else {
                        String temp = tipList.get(i).getDistrict();
                        if (temp.contains("自治区")) {
                            // "自治区" is 3 characters, so the province runs up to and including it.
                            // The city is the text after it through the first "市", or empty when no
                            // "市" follows "自治区".
                            String p = temp.substring(0, temp.indexOf("自治区") + 3);
                            String c = temp.indexOf("市") > temp.indexOf("自治区") ? temp.substring(temp.indexOf("自治区") + 3, temp.indexOf("市") + 1) : "";
                            poiItem.setProvinceName(p);
                            poiItem.setCityName(c);
                            if (temp.contains("区")) {
                                // The search for 区 starts at the first 市, which skips the 区 inside
                                // 自治区; for 广西壮族自治区南宁市青秀区 this gives province 广西壮族自治区, city 南宁市 and
                                // area 青秀区, while no 区 after a 市 gives an empty area.
                                int city = temp.indexOf("市");
                                if (city >= 0 && temp.indexOf("区", city) > city) {
                                    String ct = temp.substring(city + 1, temp.indexOf("区", city) + 1);
                                    poiItem.setAdName(ct);
                                } else {
                                    poiItem.setAdName("");
                                }
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("北京")) {
                            poiItem.setProvinceName("北京市");
                            poiItem.setCityName("北京市");
                            if (temp.contains("区")) {
                                String ct = temp.substring(temp.indexOf("市") + 1, temp.indexOf("区") + 1);
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("上海")) {
                            poiItem.setProvinceName("上海市");
                            poiItem.setCityName("上海市");
                            if (temp.contains("区")) {
                                String ct = temp.substring(temp.indexOf("市") + 1, temp.indexOf("区") + 1);
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("重庆")) {
                            poiItem.setProvinceName("重庆市");
                            poiItem.setCityName("重庆市");
                            if (temp.contains("区")) {
                                String ct = temp.substring(temp.indexOf("市") + 1, temp.indexOf("区") + 1);
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("天津")) {
                            poiItem.setProvinceName("天津市");
                            poiItem.setCityName("天津市");
                            if (temp.contains("区")) {
                                String ct = temp.substring(temp.indexOf("市") + 1, temp.indexOf("区") + 1);
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("澳门")) {
                            Loger.e("aaa  ActivitySetAddressMap onGetInputtips line550  " + temp);
                            poiItem.setProvinceName("澳门特别行政区");
                            poiItem.setCityName("澳门特别行政区");
                            if (temp.contains("区")) {

                                // 特别行政区 is 5 characters, so the area is everything after it, for
                                // example 澳门特别行政区花地玛堂区 gives 花地玛堂区; the next branch works the same
                                // way.
                                int city = temp.indexOf("特别行政区") + 5;
                                String ct = temp.substring(city, temp.length());
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else if (temp.contains("香港")) {
                            Loger.e("aaa  ActivitySetAddressMap onGetInputtips line550  " + temp);
                            poiItem.setProvinceName("香港特别行政区");
                            poiItem.setCityName("香港特别行政区");
                            if (temp.contains("区")) {
                                int city = temp.indexOf("特别行政区") + 5;
                                String ct = temp.substring(city, temp.length());
                                poiItem.setAdName(ct);
                            } else {
                                poiItem.setAdName(tipList.get(i).getName());
                            }
                        } else {
                            // Province runs through 省 and city from after it through the first 市,
                            // or is empty when no 市 follows; 广东省深圳市南山区 gives 广东省, 深圳市 and 南山区. A
                            // district matching no branch, such as one without 省, leaves province,
                            // city and area unset.
                            if (temp.contains("省")) {
                                String p = temp.substring(0, temp.indexOf("省") + 1);
                                String c = temp.indexOf("市") > temp.indexOf("省") ? temp.substring(temp.indexOf("省") + 1, temp.indexOf("市") + 1) : "";
                                poiItem.setProvinceName(p);
                                poiItem.setCityName(c);
                                if (temp.contains("区")) {
                                    int city = temp.indexOf("市");
                                    if (city >= 0 && temp.indexOf("区", city) > city) {
                                        String ct = temp.substring(city + 1, temp.indexOf("区", city) + 1);
                                        poiItem.setAdName(ct);
                                    } else {
                                        poiItem.setAdName("");
                                    }
                                } else {
                                    poiItem.setAdName(tipList.get(i).getName());
                                }
                            }
                        }
                    }
                    poiItems.add(poiItem);
                }
            }
            // Same visibility, preference and wheel-dialog updates as onPoiSearched, so keyword
            // and nearby results look and behave alike.
            if (poiItems.size() > 0) {
                mBinding.llView.setVisibility(View.VISIBLE);
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.tvOk.setVisibility(View.INVISIBLE);

                LSharePreference.getInstance(context).setString("locprovince", poiItems.get(0).getProvinceName());
                LSharePreference.getInstance(context).setString("loccity", poiItems.get(0).getCityName());
                LSharePreference.getInstance(context).setString("locregion", poiItems.get(0).getAdName());
                mMyWheelDialog.setChangeWheel(true);
            } else {
                mBinding.llView.setVisibility(View.GONE);
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.tvOk.setVisibility(View.VISIBLE);
                Toast(getString(R.string.tips_search_nodata));
            }
            this.poiItems.clear();
            this.poiItems.addAll(poiItems);
            LoadAdapter(this.poiItems);


        } else {
            // Unlike onPoiSearched, any code other than 1000 shows a toast here with the code
            // appended.
            Toast(getString(R.string.tips_getareadetail_fail) + rCode);
        }

    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling closes the screen.
        hideSoftInput();
        super.onBackPressed();
    }

    /**
     * Does nothing when the window has no focused view, because the window token comes from that
     * view.
     */
    private void hideSoftInput() {
        //是否显示虚拟键盘
        if (getWindow().getCurrentFocus() != null) {
            //关闭键盘
            InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getWindow()
                    .getCurrentFocus().getWindowToken(), 0);
        }
    }
}
