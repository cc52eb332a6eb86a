// Stand-in for the AMap search SDK (com.amap.api.services): search needs the vendor's servers, so it is not used here.
// Here it is a place found by PoiSearch (or built by the app from a Tip). It is not the library.
package com.amap.api.services.core;

public class PoiItem {

    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
