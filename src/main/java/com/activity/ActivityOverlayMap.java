/*
 * Shows an AMap 2D map centred on the device, asks a server for companies near the map centre,
 * draws them as markers and lists them in a sliding drawer. The map calls activate once
 * my-location is enabled, which starts the location client. The first fix in onLocationChanged
 * zooms there and loads nearby companies. Each finished camera move writes lat/lng,
 * reverse-geocodes the district for the toolbar and reloads the list. The HTTP callback fills
 * mDatas off the main thread and posts mFlagImage, so the handler redraws markers and refreshes
 * the RecyclerView. A three-wheel dialog built from assets/city.json lets the user pick a city,
 * which is forward-geocoded to move the map and reload.
 */
package com.activity;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.adapter.NearCompanyAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.base.BaseActivity;
import com.common.CommonUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.view.wheelview.OnWheelChangedListener;
import com.view.wheelview.WheelView;
import com.view.wheelview.adapter.ArrayWheelAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOverlayMapBinding;

/**
 * One object serves as location source and as camera, location, geocode, marker-click and wheel
 * listener, so every callback reads and writes the same fields below.
 */
public class ActivityOverlayMap extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, OnWheelChangedListener {

    private ActivityOverlayMapBinding mBinding=null;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private AMap aMap;
    private MapView mapView;
    private UiSettings mUiSettings;
    /**
     * Only the first successful fix zooms, recentres, stops location updates and loads companies;
     * it is set false then and never reset in this class.
     */
    private boolean isFirstLoc = true;
    private String cityName="";
    private GeocodeSearch geocoderSearch;
    /**
     * lat/lng hold the current search centre. A location fix, a finished camera move or a
     * forward-geocode result may write them, and initNearCompany and initRecyclerView read
     * whichever value came last.
     */
    private Double lat;
    private Double lng;
    private LatLng locLatLng;
    /**
     * Created lazily by the relocate button the first time it is tapped; later taps only recentre
     * the camera.
     */
    private Marker locationMarker;
    private OnLocationChangedListener mListener;

    private NearEntity nearEntity=new NearEntity();
    private List<NearEntity.ListBean> mDatas=new ArrayList<NearEntity.ListBean>();
    /**
     * The marker currently showing the selected icon, so the next click can reset it to the
     * default icon.
     */
    private Marker mlastMarker=null;


    private GestureDetector mGestureDetector;

    private NearCompanyAdapter nearCompanyAdapter;


    /**
     * Message code posted by the nearby-company callback once mDatas has been replaced.
     */
    private static final int mFlagImage = 1;
    private static final int mLoadImage = 2;
    /**
     * True while the drawer body has been enlarged by an upward drag; the gesture listener reads
     * it to choose grow or shrink.
     */
    private boolean flag=false;


    private View view;
    private WheelView wArea, wArea_child,wArea_child2;
    private TextView area_tv_ok, area_tv_cancel;
    private Dialog dialog;
    /**
     * Parallel arrays indexed by province position: area[k] is the name and areacode[k] its
     * regions_id.
     */
    private String[] area,areacode;//省
    /**
     * area_city.get(k) holds the city names of province k. area_country.get(k).get(i) holds the
     * county names of city i in province k. The *code maps mirror them with regions_id values.
     */
    private HashMap<Integer, String[]> area_city = new HashMap<Integer, String[]>();//市
    private HashMap<Integer, String[]> area_citycode = new HashMap<Integer, String[]>();//市
    private HashMap<Integer, HashMap<Integer, String[]>> area_country = new HashMap<Integer, HashMap<Integer, String[]>>();//县
    private HashMap<Integer, HashMap<Integer, String[]>> area_countrycode = new HashMap<Integer, HashMap<Integer, String[]>>();//县

    private String cityTxt;


    /**
     * Created during construction, so it runs on the main thread. The OkHttp callback posts here
     * because markers and views must be changed on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == mFlagImage) {


                // Non-empty result: open the drawer and redraw one marker per company in list
                // order.
                if(mDatas!=null&&mDatas.size()>0){
                    mBinding.tvLook.setText(getString(R.string.tips_look_list));
                    mBinding.tvLook2.setText(getString(R.string.tips_look_list));
                    mBinding.wp.animateOpen();

                    Log("xx 附近公司数量  "+mDatas.size());

                    // Markers from the previous load are removed first, so repeated camera moves
                    // do not stack duplicates on the map.
                    for(Marker marker: mPoiMarks){
                        marker.remove();
                    }

                    for (int i=0;i<mDatas.size();i++) {
                        LatLng pooiLatLng=new LatLng(Double.valueOf(mDatas.get(i).getLat()),
                                Double.valueOf(mDatas.get(i).getLng()));
                        MarkerOptions markerOptions=new MarkerOptions();
                        markerOptions.position(pooiLatLng);
                        markerOptions.title(mDatas.get(i).getName());
                        markerOptions.draggable(true);
                        // The z-index doubles as the list position. The third company gets zIndex
                        // 2, and onMarkerClick casts it back to scroll rvNav to row 2.
                        markerOptions.zIndex(i);
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_locmapfalse));
                        Marker marker=aMap.addMarker(markerOptions);
                        // The attached entity marks this as a company marker; onMarkerClick
                        // ignores markers without an object.
                        marker.setObject(mDatas.get(i) );
                        mPoiMarks.add(marker);
                    }
                }else{

                    // Empty result: clear the map markers, show the no-data text and close the
                    // drawer if it is open.
                    for(Marker marker: mPoiMarks){
                        marker.remove();
                    }

                    mBinding.tvLook.setText(getString(R.string.no_data));
                    mBinding.tvLook2.setText(getString(R.string.no_data));
                    if( mBinding.wp.isOpened()){
                        mBinding.wp.animateClose();
                    }


                    Log("xx 附近没有数据  ");
                }

                // Runs in both branches so the list also reflects an empty result.
                initRecyclerView();

            }else if(message.what == mLoadImage){

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView.onCreate must receive the saved state before init calls getMap. init also
        // creates geocoderSearch, and initDiaog creates the dialog, before initClick attaches
        // listeners that use them.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_map);
        mapView = (MapView) findViewById(R.id.gMapView);
        mapView.onCreate(savedInstanceState);
         initToolBar(mBinding.toolbar);
        init();
        initDiaog();
        initClick();
    }


    /**
     * Inflates the dialog view and finds the three wheels before initArea binds data to them.
     */
    private void initDiaog(){
        view = View.inflate(this, R.layout.dialog_select_area, null);
        wArea= (WheelView) view.findViewById(R.id.id_area);
        wArea_child= (WheelView) view.findViewById(R.id.id_area_child);
        wArea_child2= (WheelView) view.findViewById(R.id.id_area_child2);
        initArea();
    }

    /**
     * Parses the region file, then binds the wheels to province 0, its city 0 and that city's
     * counties. This needs province() to have filled index 0 of both maps.
     */
    private void initArea() {
        //用于对省市县数据的初始化
            String json=readFromAsset(this);
            province(json);
            //加载省
            wArea.addChangingListener(this);
            wArea_child.addChangingListener(this);
            wArea.setVisibleItems(5);
            wArea.setViewAdapter(new ArrayWheelAdapter<String>(ActivityOverlayMap.this, area));
            wArea_child.setViewAdapter(new ArrayWheelAdapter<String>(ActivityOverlayMap.this, area_city.get(0)));
            wArea_child2.setViewAdapter(new ArrayWheelAdapter<String>(ActivityOverlayMap.this, area_country.get(0).get(0)));
            area_tv_ok = (TextView) view.findViewById(R.id.tv_ok);
            area_tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            //选择地址对话框
            dialog = new Dialog(ActivityOverlayMap.this, R.style.transparentFrameWindowStyle);
            // The dialog content takes a third of the screen height. Setting y to the display
            // height with full width places the window at the bottom edge.
            dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUntil.getScreenHeight(this)/3));
            Window window = dialog.getWindow();
            // 设置显示动画
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            // 以下这两句是为了保证按钮可以水平满屏
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // 设置显示位置
            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
    }

    //读取city的json数据格式
    private String readFromAsset(Context context) {
        BufferedReader reader = null;
        try {
            InputStream ins =context.getClass().getClassLoader().getResourceAsStream("assets/city.json");
            reader = new BufferedReader(new InputStreamReader(ins));
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString().replaceAll("\r", "").replaceAll("\t", "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Expects
     * {"code":"40000","list":{"regions":[{name,regions_id,child:[{name,regions_id,child:[...]}]}]}}.
     * Any other code leaves the arrays unset. Example: regions[1].child[2].child[0].name ends up
     * as area_country.get(1).get(2)[0].
     */
    public void province(String data){
        // An empty string returns before JSON parsing.
        if(data.length()==0){
            return;
        }

        try {
            JSONObject jsonObject=new JSONObject(data);
            String code=jsonObject.optString("code");
            if(code.equals("40000")){
                JSONObject list=jsonObject.optJSONObject("list");
                JSONArray regions = list.optJSONArray("regions");
                int len02 = regions.length();

                area = new String[len02];
                areacode=new String[len02];

                for (int k = 0; k < len02; k++) {

                    JSONObject region=regions.optJSONObject(k);
                    String name=region.optString("name");
                    String regions_id=region.optString("regions_id");

                    area[k] = name;
                    areacode[k] = regions_id;
                    Log.e("aa", " sheng " + area);

                    JSONArray child=region.optJSONArray("child");
                    int len03 = child.length();

                    String[] city = new String[len03];
                    String[] citycode = new String[len03];
                    HashMap<Integer, String[]> city_map = new HashMap<Integer, String[]>();
                    HashMap<Integer, String[]> city_mapcode = new HashMap<Integer, String[]>();

                    for (int i = 0; i < len03; i++) {

                        JSONObject region_city=child.optJSONObject(i);

                        String name1=region_city.optString("name");
                        String regions_id1=region_city.optString("regions_id");

                        city[i] = name1;
                        citycode[i] = regions_id1;

                        JSONArray child1=region_city.optJSONArray("child");

                        int len04 = child1.length();

                        String[] country = new String[len04];
                        String[] countrycode = new String[len04];

                        for (int j = 0; j < len04; j++) {

                            JSONObject region_country=child1.optJSONObject(j);

                            String name2=region_country.optString("name");
                            String regions_id2=region_country.optString("regions_id");

                            country[j] = name2;
                            countrycode[j] = regions_id2;

                        }
                        // Each city's county arrays are keyed by the city's position i, matching
                        // the index the city wheel reports.
                        city_mapcode.put(i, countrycode);
                        city_map.put(i, country);
                    }
                    // Keyed by province position k, so wheel indices map straight onto these maps.
                    area_country.put(k, city_map);
                    area_countrycode.put(k, city_mapcode);
                    area_city.put(k, city);
                    area_citycode.put(k, citycode);
                }



            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void initClick(){


        mBinding.toolCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log("xx 城市切换 ");
                dialog.show();
                // The confirm and cancel listeners are reattached on every opening, replacing the
                // previous ones.
                area_tv_ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Only the province and city wheels are read; the county wheel selection
                        // is not used. Province 2 with city 0 gives area_city.get(2)[0].
                        cityTxt = area_city.get(wArea.getCurrentItem())[wArea_child.getCurrentItem()];
                        mBinding.toolCity.setText(cityTxt);
                        if(!CommonUntil.isEmpty(cityTxt)){
                            // GeocodeQuery takes the place name and the city to search in; here
                            // both are the city name. The result arrives in onGeocodeSearched.
                            GeocodeQuery query=new GeocodeQuery(cityTxt,cityTxt);
                            geocoderSearch.getFromLocationNameAsyn(query);
                        }
                        dialog.dismiss();
                    }
                });
                area_tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Every touch on the expanded header goes to the gesture detector. Returning true keeps
        // receiving the whole gesture, so onScroll sees the drag.
        mBinding.rltitle2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                Log("ee 监听手势==  ");
                Log("ee  rawy "+motionEvent.getRawY());
                return true;
            }
        });

        // With a marker already present the camera recentres on the last fix, locLatLng. The first
        // tap only creates the marker, without a position or camera move.
        mBinding.rlLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != locationMarker) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                } else {
                    locationMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.amap_loc)));
                }

                Log("xx 重新定位  ");

            }
        });

        // Opening the drawer swaps the collapsed header rltitle1 for rltitle2, which carries the
        // drag gesture; closing swaps them back.
        mBinding.wp.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                Log("xx 列表开  ");
                mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_backgtoud_transparency));
                mBinding.rltitle1.setVisibility(View.INVISIBLE);
                mBinding.rltitle2.setVisibility(View.VISIBLE);

            }
        });
        mBinding.wp.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {

                Log("xx 列表关闭  ");
                mBinding.handle.setVisibility(View.VISIBLE);
                mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_lin));
                mBinding.rltitle1.setVisibility(View.VISIBLE);
                mBinding.rltitle2.setVisibility(View.INVISIBLE);

            }
        });

        mBinding.rltitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.wp.animateClose();
            }
        });

    }

    /**
     * The null check sets the map up only once. The loading indicator started here is stopped by
     * the location and reverse-geocode callbacks.
     */
    private void init() {
        Log("xx 开始定位  ");
        if (aMap == null) {
            startLoad(4);
            aMap = mapView.getMap();
            setUpMap();
        }

        mGestureDetector = new GestureDetector(this,new MyOnGestureListener());

    }

    /**
     * Registering this as LocationSource means setMyLocationEnabled(true) makes the map call
     * activate. The built-in location button is hidden in favour of rlLoc, and the accuracy circle
     * is filled fully transparent.
     */
    private void setUpMap(){
        aMap.setLocationSource(this);
        mUiSettings=aMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        MyLocationStyle myLocationStyle=new  MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.amap_loc));

        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        aMap.setMyLocationStyle(myLocationStyle);

        // geocoderSearch must exist before any geocode call, from the city dialog or getAddress.
        geocoderSearch=new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        aMap.setOnMarkerClickListener(this);
    }



    /**
     * Builds a relative URL from the current centre; lng 116.4 and lat 39.9 give
     * "apps/index/near?longitude=116.4&latitude=39.9". The request runs asynchronously, so
     * callbacks arrive on a worker thread.
     */
    private void initNearCompany(){
        String url="apps/index/near?longitude="+lng+"&latitude="+lat;
        Log("xx near url  "+url);
        getHttpCall(url).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result =response.body().string();
                Log("xx near  "+result);
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    String code=jsonObject.optString("code");
                    // Only code "40000" replaces the list; any other response leaves mDatas and
                    // the markers as they were.
                    if(code.equals("40000")){

                        // fastjson maps the whole body onto NearEntity; its list replaces mDatas
                        // in place, so the adapter holding mDatas sees the same object.
                        nearEntity = JSON.parseObject(result, NearEntity.class);
                        mDatas.clear();
                        mDatas.addAll(nearEntity.getList());
                        handler.sendEmptyMessage(mFlagImage);
                        Log("xx handler  ");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }




    /**
     * Returning true in every case consumes the click, so the map's default handling does not run.
     * That is why the info window is opened here explicitly.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if(marker.getObject()!=null){
            if(mlastMarker!=null){
                mlastMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_locmapfalse));
            }
            // Converts the float z-index set in the handler back into the row position.
            int index= (int) marker.getZIndex();
            Log("xx marker index  "+index);
            mBinding.rvNav.scrollToPosition(index);
            marker.showInfoWindow();
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_locmaptrue));
            mlastMarker=marker;
        }
         return true;
    }


    /**
     * The adapter is created once, with the current centre, the item layout and the shared mDatas
     * list. Later loads only call refresh.
     */
    private void initRecyclerView(){

        Log("xx  initRecyclerView ");
        LatLng sLatLng=new LatLng(lat,lng);
        if(nearCompanyAdapter==null){
            nearCompanyAdapter=new NearCompanyAdapter(context,sLatLng,R.layout.recyclerview_overlay_map_item,mDatas);
            mBinding.rvNav.setLayoutManager(new LinearLayoutManager(ActivityOverlayMap.this));
            mBinding.rvNav.setAdapter(nearCompanyAdapter);
            nearCompanyAdapter.setOnRecyclerViewItemClickListener(new
                                                                          BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                                                              @Override
                                                                              public void onItemClick(View view, int position) {
                                                                                  Bundle bundle=new Bundle();
                                                                                  // A row tap opens the company screen with that row's
                                                                                  // company_id under "id".
                                                                                  bundle.putString("id",mDatas.get(position).getCompany_id());
                                                                                  StartActivity(ActivityCompany.class,bundle);
                                                                              }
                                                                          });


        }else{
            nearCompanyAdapter.refresh(mDatas);
            Log("xx 刷新适配器  ");
        }
    }



    /**
     * Keeps the map's listener so fixes can be forwarded to draw the location dot. A client is
     * only built when none exists, in battery-saving mode.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener=onLocationChangedListener;
        if(mLocationClient == null){
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }

    }

    /**
     * Also called from onPause. It destroys the client and clears the field so a later activate
     * builds a new one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Fires after every completed move, including programmatic ones. It moves the search centre to
     * the camera target, refreshes the toolbar district and reloads nearby companies.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng =cameraPosition.target;
        lat=latLng.latitude;
        lng=latLng.longitude;
        getAddress(new LatLonPoint(latLng.latitude, latLng.longitude));
        initNearCompany();
    }

    /**
     * Reverse-geocodes within 500 m of the point using AMap's own coordinate system; the result
     * arrives in onRegeocodeSearched.
     */
    public void getAddress(final LatLonPoint latLonPoint){
        Log("xx 响应逆地理编码  ");
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint,500,
                "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
         }


    /**
     * Ignored once deactivate has cleared mListener. Error code 0 means success; the district
     * becomes the toolbar label and the fix feeds the location dot.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if(amapLocation != null
                    && amapLocation.getErrorCode() == 0){
                //定位成功回调信息，设置相关消息
                Log("xx 定位成功  ");
                stopLoad();
                cityName= amapLocation.getDistrict();
                Log("xx  cityName "+cityName);
                mBinding.toolCity.setText(cityName);
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                lat=amapLocation.getLatitude();
                lng=amapLocation.getLongitude();
                Log("xx lat  "+lat);
                Log("xx lng  "+lng);

                Log("xx zoom  "+aMap.getScalePerPixel());
                locLatLng = new LatLng(lat, lng);

                // After the first fix the camera zooms to level 16 and recentres, updates stop,
                // and locLatLng stays as the last known position for rlLoc.
                if (isFirstLoc) {
                    //首次定位时缩放并移动到定位位置
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    mListener.onLocationChanged(amapLocation);
                    mLocationClient.stopLocation();
                    isFirstLoc = false;
                    initNearCompany();

                }

            }else{
                // A failed fix stops the indicator and updates, and shows the error code and
                // message in a toast.
                stopLoad();
                Log("xx 定位失败"+ amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                Toast(getString(R.string.location_fail)+amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo());
                mLocationClient.stopLocation();
            }
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded. onPause also stops location through
        // deactivate, and onDestroy releases any client still held.
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        deactivate();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if(mLocationClient != null){
            mLocationClient.onDestroy();
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        // 1000 is AMap's success code. The loading indicator stops on success and on failure.
        if (rCode == 1000) {
            stopLoad();
        if (result != null && result.getRegeocodeAddress() != null
                && result.getRegeocodeAddress().getFormatAddress() != null) {

            RegeocodeAddress mRegeocodeAddress= result.getRegeocodeAddress();

            // Shows the district at the new camera centre, so the toolbar follows panning rather
            // than the device position.
            String cityname = mRegeocodeAddress.getDistrict();
            mBinding.toolCity.setText(cityname);

        } else {
            Log("xx 反编码失败  ");
        }
    } else {
            stopLoad();
    }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first geocode match is used. The camera animates there at zoom 15, the centre
        // is updated and companies are reloaded for that city.
        if (rCode == 1000) {
            if(result!=null&&result.getGeocodeAddressList()!=null&&
                    result.getGeocodeAddressList().size()>0){

                GeocodeAddress mGeocodeAddress=result.getGeocodeAddressList().get(0);

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(
                        mGeocodeAddress.getLatLonPoint()), 15));

                lat=mGeocodeAddress.getLatLonPoint().getLatitude();
                lng=mGeocodeAddress.getLatLonPoint().getLongitude();
                initNearCompany();

                String addressName = getString(R.string.tips_latlng1) +
                        mGeocodeAddress.getLatLonPoint() + "\n" + getString(R.string.tips_latlng2) + mGeocodeAddress.getFormatAddress();
            }else{
                Toast("没有查询到该地区！");
            }
        } else  {
          Log("xx rCode "+rCode);

        }
    }

    /**
     * Copies a search-API point into the map-API type that camera updates accept.
     */
    public LatLng convertToLatLng(LatLonPoint point){
        return new LatLng(point.getLatitude(),point.getLongitude());

    }

    /**
     * Changing the province rebinds the city wheel to that province's cities and resets it to 0
     * before reading it. The county wheel then shows city 0's counties: province 3 shows
     * area_city.get(3) and area_country.get(3).get(0).
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        //滑动监听
        if (wheel == wArea) {
            wArea_child.setViewAdapter(new ArrayWheelAdapter<String>(this, area_city.get(wArea.getCurrentItem())));
            wArea_child.setCurrentItem(0);
            wArea_child2.setViewAdapter(new ArrayWheelAdapter<String>(this, area_country.get(wArea.getCurrentItem()).get(wArea_child.getCurrentItem())));
            wArea_child2.setCurrentItem(0);
        }
        // Changing the city only rebinds and resets the county wheel.
        if (wheel == wArea_child) {
            wArea_child2.setViewAdapter(new ArrayWheelAdapter<String>(this, area_country.get(wArea.getCurrentItem()).get(wArea_child.getCurrentItem())));
            wArea_child2.setCurrentItem(0);
        }

    }

    /**
     * Markers drawn for the current company list, kept so the handler can remove them before the
     * next redraw.
     */
    private ArrayList<Marker>mPoiMarks=new ArrayList<>();

    /**
     * Resizes the drawer body from drags on the expanded header. The new height is applied 800 ms
     * after the scroll through the handler, and flag records the current size.
     */
    class MyOnGestureListener extends
            GestureDetector.SimpleOnGestureListener {



        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // distanceY is the previous y minus the current y, so a positive value means the
            // finger moved up.
            if (distanceY > 0){
                //手指向上滑动
                if(flag){
                    return false;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //最大高度为屏幕高度的0.75
                        LinearLayout.LayoutParams lp1 =
                                (LinearLayout.LayoutParams) mBinding.bom
                                        .getLayoutParams();
                        // On a 1920-pixel-tall screen the body grows to 1440 pixels.
                        lp1.height = (int) (CommonUntil.getScreenHeight(context) * 0.75);
                        mBinding.bom.setLayoutParams(lp1);
                        flag = true;
                    }
                }, 800);

            }else {
                // A downward drag while still at the small size closes the drawer instead of
                // resizing.
                if(!flag){
                    if(mBinding.wp.isOpened()){
                        mBinding.wp.animateClose();
                    }
                    return false;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //最小高度为230dp
                        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mBinding.bom
                                .getLayoutParams();
                        // The collapsed body height is 230 dp, converted to pixels for the current
                        // density.
                        lp1.height = CommonUntil.dip2px(context, 230);
                        mBinding.bom.setLayoutParams(lp1);
                        flag = false;
                    }
                }, 800);


            }
            return false ;
        }
    }


}
