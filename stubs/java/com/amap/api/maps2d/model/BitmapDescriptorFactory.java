// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d): the map is a native renderer, so it is not used here.
// Here it makes BitmapDescriptors that only remember their resource; nothing is rendered.
// It is not the library.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
