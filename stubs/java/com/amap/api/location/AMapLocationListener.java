// Stand-in for the AMap location SDK (com.amap.api.location): location is a device, so it is not used here.
// Here it receives the one position AMapLocationClient reports. It is not the library.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
