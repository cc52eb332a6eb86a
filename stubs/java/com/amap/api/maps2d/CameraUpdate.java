// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the map is a native renderer, so it is not used here.
// Here it is a camera change: a new centre, a new zoom, or both. It is not the library.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
