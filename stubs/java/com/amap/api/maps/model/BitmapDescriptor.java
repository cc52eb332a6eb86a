// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is a native renderer, so it is not used here.
// Here it only remembers where a marker icon comes from (a resource or a view). It is not the library.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {

    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
