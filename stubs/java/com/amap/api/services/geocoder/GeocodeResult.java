// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Here it is the answer to a GeocodeQuery. It is not the library.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
