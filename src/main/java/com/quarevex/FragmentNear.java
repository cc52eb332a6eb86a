/*
 * Shows a map and the companies around its centre. initMap either restores the saved position or
 * switches on AMap location, and the first fix or any finished camera move sets lat and lng, which
 * initNearCompany sends to apps/index/near. Each accepted reply replaces mDatas, and showCompanies
 * redraws one marker per company and feeds the same list to NearCompanyAdapter in the sliding
 * drawer. Tapping a marker opens the drawer and scrolls to that company's row, using the marker's
 * z-index as the row index. Picking a city geocodes its name and animates the camera there, which
 * reverse-geocodes the district label and reloads the companies; lat and lng are written by the
 * location callback, the camera callback and read by the request, so the latest writer decides the
 * query.
 */
package com.quarevex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.GoToActivity;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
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
import org.obvaren.valvofen.databinding.FragmentFragmentNearBinding;

/**
 * 附近 (the near_list tab): the map centred on the saved or located position, a marker per
 * company near the map centre from apps/index/near, and the sliding list of them
 * (NearCompanyAdapter). The city bar picks a city (MyWheelDialog), the search icon opens
 * ActivityMapSearch, and a company opens its page.
 */
public class FragmentNear extends BaseFragment implements IHttpRequest, LocationSource, AMapLocationListener,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, GeocodeSearch.OnGeocodeSearchListener, OnWheelClickListener {

    /**
     * Set in onCreateView; showCompanies and onRegeocodeSearched check it for null because their
     * replies can arrive after the view is gone.
     */
    private FragmentFragmentNearBinding mBinding;
    private AMap aMap;
    /**
     * The user's own position, from preferences or the latest successful fix; null until one of
     * them exists, which the rlLoc click checks.
     */
    private LatLng locLatLng;
    /**
     * The single own-position marker; addLocationMarker removes the previous one before adding, so
     * at most one is on the map.
     */
    private Marker locationMarker;
    /**
     * Created in activate and destroyed and nulled in deactivate; activate only builds a client
     * while this is null.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * True until a position has been applied; initMap clears it when a saved position exists, so
     * later fixes only update lat, lng, preferences and locLatLng without moving the camera or
     * reloading.
     */
    private boolean isFirstLoc = true;
    /**
     * The map's callback handed to activate; onLocationChanged drops every fix while it is null,
     * which is the case after deactivate.
     */
    private OnLocationChangedListener mListener;
    private GeocodeSearch geocoderSearch;
    /**
     * The point the nearby query uses; overwritten by each successful fix and by each finished
     * camera move.
     */
    private double lat, lng;
    /**
     * The current companies, handed to the adapter as the same list object, so row i, mDatas index
     * i and marker z-index i all name one company.
     */
    private final List<NearEntity.ListBean> mDatas = new ArrayList<>();
    /**
     * The company markers drawn for mDatas, kept so showCompanies can remove them before drawing
     * the next set.
     */
    private final List<Marker> mPoiMarks = new ArrayList<>();
    private NearCompanyAdapter nearCompanyAdapter;
    /**
     * Built in onActivityCreated with this fragment as listener, so its OK button reaches
     * onOkClick.
     */
    private MyWheelDialog mMyWheelDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_near, container, false);
        // The map view needs the fragment's lifecycle calls; onResume, onPause and onDestroyView
        // forward the rest.
        mBinding.gMapView.onCreate(savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before initClick, whose rlLoc handler uses aMap.
        initMap();
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, false, this);
        initClick();
    }

    private void initMap() {
        aMap = mBinding.gMapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Positions are stored as strings; a missing key defaults to "0", which parses to 0.0.
        lat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
        lng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
        // Both coordinates being exactly zero is taken as nothing saved, which turns on location
        // instead.
        if (lat == 0 && lng == 0) {
            // no saved position: locate first
            setUpMap();
        } else {
            // No location is started on this path, and the company list is loaded from
            // onCameraChangeFinish rather than here.
            isFirstLoc = false;
            locLatLng = new LatLng(lat, lng);
            // Zoom is set first and the centre second, both without animation.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
            addLocationMarker();
        }
    }

    private void setUpMap() {
        // Registering this fragment as location source makes the map call activate, which starts
        // the location client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        // A fully transparent fill leaves only the stroke colour of the accuracy circle visible.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void addLocationMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        // Anchor 0.5, 0.5 centres the icon on the position instead of hanging it from its bottom
        // edge.
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(locLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
    }

    private void initClick() {
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMapSearch.class);
            }
        });
        mBinding.toolCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyWheelDialog.show();
            }
        });
        mBinding.rlLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back to the own position
                setUpMap();
                // Null when nothing was saved and no fix has arrived yet, in which case only
                // location is restarted.
                if (locLatLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    addLocationMarker();
                }
            }
        });
        mBinding.wp.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                // The header swap and transparent handle happen only when there are companies;
                // with an empty list the drawer keeps its closed-state header.
                if (mDatas.size() > 0) {
                    mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_backgtoud_transparency));
                    mBinding.rltitle1.setVisibility(View.INVISIBLE);
                    mBinding.rltitle2.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.wp.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                // Restores the closed-state look whether or not the list was empty.
                mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_lin));
                mBinding.rltitle1.setVisibility(View.VISIBLE);
                mBinding.rltitle2.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.rltitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second header, visible only while the drawer is open, acts as its close
                // button.
                mBinding.wp.animateClose();
            }
        });
    }

    /** The companies near the map centre. */
    private void initNearCompany() {
        // Doubles are concatenated with Java's default formatting, e.g. lat 39.9 and lng 116.4
        // give apps/index/near?longitude=116.4&latitude=39.9; responseSucceed does not check the
        // request id.
        httpGetRequset(this, "apps/index/near?longitude=" + lng + "&latitude=" + lat, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        // Ends the loading indicator that activate may have started.
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            // Only a reply whose code is 40000 replaces the list; any other code or an unparsable
            // body leaves mDatas and the markers as they were.
            if (object.optString("code").equals("40000")) {
                NearEntity nearEntity = JSON.parseObject(response, NearEntity.class);
                // Clearing and refilling keeps the same list object the adapter holds, instead of
                // replacing it.
                mDatas.clear();
                mDatas.addAll(nearEntity.getList());
                showCompanies();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void showCompanies() {
        // The reply can arrive after onDestroyView, when there is no view to update.
        if (mBinding == null) return;
        // Every old marker is removed first, so the markers on the map always match the new
        // mDatas.
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
        mPoiMarks.clear();
        if (mDatas.size() > 0) {
            mBinding.tvLook.setText(getString(R.string.tips_look_list));
            mBinding.tvLook2.setText(getString(R.string.tips_look_list));
            for (int i = 0; i < mDatas.size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                // Latitude and longitude arrive as strings and are parsed here in that order.
                markerOptions.position(new LatLng(Double.valueOf(mDatas.get(i).getLat()), Double.valueOf(mDatas.get(i).getLng())));
                markerOptions.title(mDatas.get(i).getName());
                // the list position, read back when the marker is tapped
                markerOptions.zIndex(i);
                Marker marker = aMap.addMarker(markerOptions);
                // Only company markers carry an object; onMarkerClick uses that to ignore the
                // own-position marker.
                marker.setObject(mDatas.get(i));
                mPoiMarks.add(marker);
            }
        } else {
            mBinding.tvLook.setText(getString(R.string.no_data));
            mBinding.tvLook2.setText(getString(R.string.no_data));
            // An empty list closes an open drawer, because the open listener would not have
            // switched the headers for it.
            if (mBinding.wp.isOpened()) {
                mBinding.wp.animateClose();
            }
        }
        if (nearCompanyAdapter == null) {
            // Built once, on the first reply, with the centre of that moment; later replies reuse
            // it through refresh.
            nearCompanyAdapter = new NearCompanyAdapter(context, new LatLng(lat, lng), R.layout.recyclerview_overlay_map_item, mDatas);
            mBinding.rvNav.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvNav.setAdapter(nearCompanyAdapter);
            nearCompanyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Bundle bundle = new Bundle();
                    // i indexes mDatas directly, since the adapter shows that same list.
                    bundle.putString("id", mDatas.get(i).getCompany_id());
                    GoToActivity.gotoCompany(context, bundle);
                }
            });
        } else {
            nearCompanyAdapter.refresh(mDatas);
            // Reattaches only when the recycler view holds a different adapter.
            if (mBinding.rvNav.getAdapter() != nearCompanyAdapter) {
                mBinding.rvNav.setLayoutManager(new LinearLayoutManager(context));
                mBinding.rvNav.setAdapter(nearCompanyAdapter);
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            if (!mBinding.wp.isOpened()) {
                mBinding.wp.animateOpen();
            }
            // showCompanies stored the list position as z-index; e.g. the third company's marker
            // has z-index 2 and scrolls to row 2.
            mBinding.rvNav.scrollToPosition((int) marker.getZIndex());
            marker.showInfoWindow();
        }
        // Returning true consumes the tap, so the map's default marker handling does not run; the
        // info window is shown explicitly above.
        return true;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Kept for onLocationChanged, which passes the first fix to it to draw the location dot.
        mListener = listener;
        // One client at a time; calling activate while a client exists only replaces the listener.
        if (mLocationClient == null) {
            // The loading indicator is closed by stopLoad in onLocationChanged.
            startLoad(4);
            mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            option.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes late fixes be dropped, and nulling the client lets the next
        // activate build a new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener == null || aMapLocation == null) return;
        stopLoad();
        // A zero error code takes the fix; any other shows the code and message and stops
        // locating.
        if (aMapLocation.getErrorCode() == 0) {
            mBinding.toolCity.setText(aMapLocation.getDistrict());
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            // Saved as strings so initMap can restore the position on the next start.
            LSharePreference.getInstance(context).setString("locLat", "" + lat);
            LSharePreference.getInstance(context).setString("loclng", "" + lng);
            locLatLng = new LatLng(lat, lng);
            // Only the first accepted fix moves the camera and loads companies.
            if (isFirstLoc) {
                isFirstLoc = false;
                mListener.onLocationChanged(aMapLocation);
                // Locating stops after the first fix; rlLoc or a new activate starts it again.
                mLocationClient.stopLocation();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                initNearCompany();
            }
        } else {
            Toast(getString(R.string.location_fail) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // The camera centre becomes the query point, while locLatLng keeps the own position for
        // rlLoc.
        lat = position.target.latitude;
        lng = position.target.longitude;
        // Reverse-geocodes the centre within 500 metres; the result only updates the district
        // label in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 500, GeocodeSearch.AMAP));
        initNearCompany();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only rCode 1000 with an address updates the label; the binding check covers replies
        // after the view is gone.
        if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && mBinding != null) {
            mBinding.toolCity.setText(regeocodeResult.getRegeocodeAddress().getDistrict());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                && result.getGeocodeAddressList().size() > 0) {
            // the picked city's first match becomes the map centre; the camera move reloads the list
            GeocodeAddress address = result.getGeocodeAddressList().get(0);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatLonPoint().getLatitude(),
                    address.getLatLonPoint().getLongitude()), 16));
        } else if (rCode == 1000) {
            Toast("没有查询到该地区！");
        }
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onOkClick(Address address) {
        // The label shows the city name, even when a more specific name is used for the search
        // below.
        mBinding.toolCity.setText(address.getCityName());
        // Takes the first non-empty of CountryName, CityName and ProvinceName; e.g. CountryName ""
        // and CityName "" with ProvinceName "P" queries "P".
        String name = !address.getCountryName().equals("") ? address.getCountryName()
                : !address.getCityName().equals("") ? address.getCityName() : address.getProvinceName();
        // The same name is passed as both the address and the city of the query; onGeocodeSearched
        // moves the camera to the first match.
        geocoderSearch.getFromLocationNameAsyn(new GeocodeQuery(name, name));
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.gMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.gMapView.onPause();
        // Location stops on pause and the client is destroyed; rlLoc can start it again through
        // setUpMap.
        deactivate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map view; a client that survived deactivate is destroyed as well.
        mBinding.gMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
