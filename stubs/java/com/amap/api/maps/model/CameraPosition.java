// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is a native renderer, so it is not used here.
// Here it is the map camera: its centre and zoom level. It is not the library.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
