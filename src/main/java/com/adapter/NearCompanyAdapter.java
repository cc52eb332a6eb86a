/*
 * Binds nearby-company rows (name, distance, business line, logo) and wires up two row buttons,
 * one for navigation and one for calling. Navigation tries three routes in order: the Amap app
 * through an androidamap URI, then Baidu Maps through an intent: URI with coordinates converted to
 * BD-09, then an Amap web page opened in ActivityWeb. The Baidu route and the web route both take
 * their start point from the latLng given to the four-argument constructor. The phone button lists
 * the row's numbers in a dialog and opens the dialer for the one chosen.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.activity.ActivityWeb;
import com.amap.api.maps.model.LatLng;
import com.common.CommonUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.NearEntity;

import java.util.List;

import org.obvaren.valvofen.R;

public class NearCompanyAdapter extends BaseQuickAdapter<NearEntity.ListBean> {


    private Context context;
    private List<NearEntity.ListBean> data;
    private LatLng latLng;

    /**
     * Rows built through this constructor have no origin position (latLng stays null), which the
     * Baidu and web navigation below use.
     */
    public NearCompanyAdapter(Context context, int layoutResId, List<NearEntity.ListBean> data) {
        super(context,layoutResId, data);
        this.context = context;
    }

    /**
     * Stores the origin position that the Baidu and web navigation routes use as their start
     * point.
     */
    public NearCompanyAdapter(Context context, LatLng latLng,int layoutResId, List<NearEntity.ListBean> data) {
        super(context,layoutResId, data);
        this.context = context;
        this.latLng = latLng;
    }

    /**
     * Replaces the inherited mData reference instead of copying into the old list, so the caller's
     * list becomes the backing list and later changes to it show after the next notify.
     */
    public void refresh(List<NearEntity.ListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * 检测是否安装该应用
     *
     * @param packagename 包名
     * @return 是否已安装
     */
    private boolean isPkgInstalled(String packagename) {
        PackageInfo packageInfo;
        // Flag 0 asks for no extra package details, because only whether the lookup succeeds
        // matters. A missing package raises NameNotFoundException, which this method turns into
        // false.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, NearEntity.ListBean item, int position) {
        // The distance text comes from getMeters and the address line from getBusiness, and both
        // are shown as returned.
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvDistance, item.getMeters());
        holder.setText(R.id.tvAddress, item.getBusiness());
        final RelativeLayout view = holder.getView(R.id.rlPhone);
        RelativeLayout rlNavi = holder.getView(R.id.rlNavi);

        rlNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String lat = item.getLat();
                String lng = item.getLng();
                LatLng latLngMap = null;
                if (!TextUtils.isEmpty(lat)) {
                    latLngMap = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                }
                // Amap gets the item's lat and lon unconverted. The POI name is URI-encoded so
                // that spaces or symbols in it cannot break the query string.
                if (isPkgInstalled("com.autonavi.minimap")) {
                    Log("xx 该手机安装高德地图  ");
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("androidamap://navi?sourceApplication=示例应用&poiname=" + Uri.encode(item.getName()) + "&lat=" + lat + "&lon=" + lng + "&dev=0&style=2"));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // setPackage pins the intent to the Amap app, so no chooser appears and no
                    // other app handles the androidamap scheme.
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                } else {
                    Log("xx 没有安装高德地图  ");
                    if (isPkgInstalled("com.baidu.BaiduMap")) {
                        Log("xx 百度地图  ");

                        // Baidu needs BD-09 coordinates, so both the destination and the own
                        // position are converted. Index 0 is latitude and index 1 is longitude,
                        // matching the latlng order in the URI. lat and lng are parsed inside the
                        // try, so a non-numeric value shows the address-error toast.
                        double[] myPoi = CommonUntil.gcj02_To_Bd09(latLng.latitude, latLng.longitude);
                        Intent intent;
                        try {
                            double[] poi = CommonUntil.gcj02_To_Bd09(Double.valueOf(lat), Double.valueOf(lng));
                            // Intent.getIntent parses the intent: URI into an Intent with scheme
                            // bdapp aimed at the Baidu Maps package. A malformed URI throws
                            // URISyntaxException, which the catch below also turns into the toast.
                            intent = Intent.getIntent("intent://map/direction?" +
                                    "origin=latlng:" + myPoi[0] + "," + myPoi[1] + "|name:我的位置" +
                                    "&destination=latlng:" + poi[0] + "," + poi[1] + "|name:" + Uri.encode(item.getName()) + //终点纬度,终点经度,终点名称
                                    "&mode=driving&src=示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                            context.startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, context.getString(R.string.tips_address_error), Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Log("xx 高德，百度等地图都没装  ");
                        //跳高德网页端（没安装应用）
                        Bundle bundle = new Bundle();

                        // The origin and destination values go into the web URL unconverted,
                        // labelled (from) and (to). For example, origin 30.1,120.2 with lat 30.3
                        // and lng 120.4 gives from=30.1,120.2(from)&to=30.3,120.4(to).
                        String format = "http://m.amap.com/?from=" + latLng.latitude + "," + latLng.longitude + "(from)&to=" + lat + "," + lng + "(to)&type=0&opt=0";

                        Log("xx url   " + format);
                        // The page address travels under the key "url" in the bundle that
                        // StartActivity hands to ActivityWeb.
                        bundle.putString("url", format);
                        StartActivity(ActivityWeb.class, bundle);
                    }

                }


            }
        });


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打电话
                Log(item.getMobile().size() + " ss电话");

                // The numbers are copied into an array because setItems takes an array, and the
                // tap callback picks the number by the chosen index i.
                if (item.getMobile().size() > 0) {
                    final String[] listt = new String[item.getMobile().size()];
                    for (int k = 0; k < item.getMobile().size(); k++) {
                        listt[k] = item.getMobile().get(k);
                    }
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    dialog.setTitle(context.getString(R.string.call_phone));
                    dialog.setItems(listt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still places the call.
                            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listt[i])));
                            dialogInterface.dismiss();
                        }
                    }).show();
                } else {
                    Toast(context.getString(R.string.no_phone));
                }
            }
        });
        ImageView imageView = holder.getView(R.id.ivHead);
        // With no logo URL, no load is started and the image view is left as it is.
        if (!TextUtils.isEmpty(item.getLogo())) {
            LoadImage(imageView, item.getLogo());
        }


    }
}
