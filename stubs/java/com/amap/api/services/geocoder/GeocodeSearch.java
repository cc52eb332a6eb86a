// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Here it answers from the stand-ins' place list (stubs/places.json), on the main thread, with
// code 1000: a point gets the address of the nearest place; a name that is a district, city or
// province of the list gets that area (centred on its places), else each place whose name,
// street address or area contains it. It is not the library.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PlaceList.Place;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(() -> {
            if (listener == null) return;
            Place p = PlaceList.nearest(query.point.getLatitude(), query.point.getLongitude());
            RegeocodeAddress a = p == null ? null : new RegeocodeAddress(p.formatAddress(), p.district);
            listener.onRegeocodeSearched(new RegeocodeResult(a), 1000);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        main.post(() -> {
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(find(query)), 1000);
        });
    }

    private static List<GeocodeAddress> find(GeocodeQuery query) {
        String name = query.locationName == null ? "" : query.locationName.trim();
        String city = query.city == null ? "" : query.city.trim();
        List<GeocodeAddress> out = new ArrayList<>();
        if (name.isEmpty()) return out;
        List<Place> area = new ArrayList<>();
        String areaName = null;
        for (Place p : PlaceList.all()) {
            if (!city.isEmpty() && !city.equals(name) && !city.equals(p.city) && !city.equals(p.province) && !city.equals(p.district)) continue;
            if (name.equals(p.district) || name.endsWith(p.area())) areaName = p.area();
            else if (name.equals(p.city) || name.equals(p.province)) areaName = p.province + (p.city.equals(p.province) ? "" : p.city);
            else continue;
            area.add(p);
        }
        if (!area.isEmpty()) {
            double lat = 0, lng = 0;
            for (Place p : area) {
                lat += p.lat;
                lng += p.lng;
            }
            out.add(new GeocodeAddress(areaName, new LatLonPoint(lat / area.size(), lng / area.size())));
            return out;
        }
        for (Place p : PlaceList.matching(name)) {
            if (city.isEmpty() || city.equals(name) || city.equals(p.city) || city.equals(p.province) || city.equals(p.district)) {
                out.add(new GeocodeAddress(p.formatAddress(), p.point()));
            }
        }
        return out;
    }
}
