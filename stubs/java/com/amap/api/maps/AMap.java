// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is a native renderer, so it is not used here.
// Here it keeps its markers and camera. A camera move that changes centre or zoom is reported to
// the OnCameraChangeListener on the main thread (moves made together are reported once, with
// the latest position); animateCamera moves at once. MapView's drag pans the camera and its tap
// clicks the nearest marker. Turning on the my-location layer activates the LocationSource.
// Nothing is drawn. It is not the library.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(31.2304, 121.4737), 10f);
    private boolean cameraReportPending;
    private OnCameraChangeListener cameraListener;
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3f, Math.min(20f, update.zoom));
        if (target.equals(camera.target) && zoom == camera.zoom) return;
        camera = new CameraPosition(target, zoom);
        if (cameraListener != null && !cameraReportPending) {
            cameraReportPending = true;
            main.post(() -> {
                cameraReportPending = false;
                if (cameraListener == null) return;
                CameraPosition now = camera;
                cameraListener.onCameraChange(now);
                cameraListener.onCameraChangeFinish(now);
            });
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Metres per screen pixel at the camera's latitude and zoom (256-pixel Web Mercator tiles). */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    /** MapView's tap: the marker nearest to (x, y) within radius pixels gets the click. */
    void onTap(float x, float y, int width, int height, float radius) {
        if (markerClickListener == null) return;
        double size = worldSize();
        double cx = worldX(camera.target.longitude, size), cy = worldY(camera.target.latitude, size);
        Marker hit = null;
        double best = radius;
        for (Marker m : new ArrayList<>(markers)) {
            LatLng p = m.getPosition();
            if (p == null) continue;
            double d = Math.hypot(width / 2.0 + worldX(p.longitude, size) - cx - x, height / 2.0 + worldY(p.latitude, size) - cy - y);
            if (d <= best) {
                best = d;
                hit = m;
            }
        }
        if (hit != null) markerClickListener.onMarkerClick(hit);
    }

    /** MapView's drag: the map follows the finger by (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        double size = worldSize();
        double x = worldX(camera.target.longitude, size) - dx;
        double y = worldY(camera.target.latitude, size) - dy;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, x / size * 360 - 180)));
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180) / 360 * size;
    }

    private static double worldY(double lat, double size) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * size;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (source != null && myLocationEnabled) source.activate(myLocationListener);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(myLocationListener);
        else locationSource.deactivate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }
}
