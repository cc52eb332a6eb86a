// Stand-in for the AMap location SDK (com.amap.api.location): location is a device, so it is not used here.
// Here each startLocation() reports ONE position to the listener, posted on the main thread,
// read from the system properties amap.lat, amap.lng, amap.city, amap.district, amap.address
// and amap.adcode, by default People's Square, Huangpu, Shanghai. stopLocation() drops a report
// not yet delivered. It is not the library.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) return;
        AMapLocation loc = new AMapLocation("lbs");
        loc.setLatitude(number("amap.lat", 31.2304));
        loc.setLongitude(number("amap.lng", 121.4737));
        loc.setTime(System.currentTimeMillis());
        loc.city = System.getProperty("amap.city", "上海市");
        loc.district = System.getProperty("amap.district", "黄浦区");
        loc.address = System.getProperty("amap.address", "上海市黄浦区人民大道200号");
        loc.adCode = System.getProperty("amap.adcode", "310101");
        listener.onLocationChanged(loc);
    }

    private static double number(String key, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
