/*
 * Carries the names and region ids of a picked province, city and district through plain getters
 * and setters. MyWheelDialog.picked fills them top down and leaves the levels below the last one
 * picked at their starting value.
 */
package com.view.wheelview.dialog.entity;

/**
 * A place picked in MyWheelDialog: province, city and district ("country") with their region ids.
 * A level without a pick is "".
 */
public class Address {

    /**
     * Setters accept any value, including null. Only these starting values guarantee "" for a
     * level that was never set.
     */
    private String provinceName = "";
    private String provinceID = "";
    private String cityName = "";
    private String cityID = "";
    private String countryName = "";
    private String countryID = "";

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    /**
     * The country pair holds the third level, which is the district wheel's pick in MyWheelDialog.
     */
    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }
}
