// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is a native renderer, so it is not used here.
// Here it is a camera change: a new centre, a new zoom, or both. It is not the library.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
