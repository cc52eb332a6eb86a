// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the map is a native renderer, so it is not used here.
// Here it only holds the control switches. It is not the library.
package com.amap.api.maps2d;

public final class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
