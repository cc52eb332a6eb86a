// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the map is a native renderer, so it is not used here.
// Here it only remembers where a marker icon comes from (a resource). It is not the library.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
