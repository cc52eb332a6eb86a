// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is a native renderer, so it is not used here.
// Here it makes BitmapDescriptors that only remember their source; nothing is rendered.
// It is not the library.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0, view);
    }
}
