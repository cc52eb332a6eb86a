// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Here it answers from the stand-ins' place list (stubs/places.json), on the main thread, with
// code 1000: the places whose name, street address or area contains the keyword (all for an
// empty one), in the query's city when it names one, within the bound's circle when one is set
// (nearest first when it asks for distance order), one page of them. It is not the library.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PlaceList.Place;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages 0 and 1 are both the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final SearchBound b = bound;
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(query, search(b)), 1000);
        });
    }

    private ArrayList<PoiItem> search(SearchBound b) {
        List<Place> found = new ArrayList<>();
        String city = query.city == null ? "" : query.city.trim();
        for (Place p : PlaceList.matching(query.keyword)) {
            if (!city.isEmpty() && !city.equals(p.city) && !city.equals(p.province) && !city.equals(p.adcode)) continue;
            if (b != null && distance(b, p) > b.radius) continue;
            found.add(p);
        }
        if (b != null && b.distanceSort) found.sort(Comparator.comparingDouble(p -> distance(b, p)));
        int size = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            Place p = found.get(i);
            PoiItem item = new PoiItem(p.name, p.point(), p.name, p.address);
            item.setProvinceName(p.province);
            item.setCityName(p.city);
            item.setAdName(p.district);
            page.add(item);
        }
        return page;
    }

    private static double distance(SearchBound b, Place p) {
        return PlaceList.distance(b.center.getLatitude(), b.center.getLongitude(), p.lat, p.lng);
    }
}
