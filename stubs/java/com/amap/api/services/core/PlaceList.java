// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Not a class of the library: the stand-ins' shared place list. It is read once from the file
// named by the system property amap.places, else stubs/places.json in the working directory or
// the nearest parent holding one, and answers keyword and nearest-place look-ups with
// great-circle (haversine) distances.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceList {

    public static final class Place {
        public final String name, address, province, city, district, adcode;
        public final double lat, lng;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            adcode = o.optString("adcode");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        /** The area path, e.g. 上海市黄浦区 (a city that is its own province is named once). */
        public String area() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        /** The area path and street address, e.g. 上海市黄浦区人民大道200号. */
        public String formatAddress() {
            return area() + address;
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
            } catch (Exception e) {
                throw new IllegalStateException("AMap stand-in: cannot read the place list", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    private static File file() {
        String prop = System.getProperty("amap.places");
        if (prop != null) return new File(prop);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(new File(dir, "stubs"), "places.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/places.json not found from " + System.getProperty("user.dir"));
    }

    /** Places whose name, street address or area contains the keyword (all for an empty one). */
    public static List<Place> matching(String keyword) {
        List<Place> out = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim();
        for (Place p : all()) {
            if (k.isEmpty() || p.name.contains(k) || p.address.contains(k) || p.area().contains(k)) out.add(p);
        }
        return out;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || distance(lat, lng, p.lat, p.lng) < distance(lat, lng, best.lat, best.lng)) best = p;
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
