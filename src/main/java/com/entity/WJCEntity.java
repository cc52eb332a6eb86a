/*
 * A plain holder for one record of nine private fields. Each field has a getter and a setter that
 * store and return the value as given, with no checks, conversion or derived values. Price, high,
 * low, name and date values are kept as strings, so callers parse them if they need numbers.
 */
package com.entity;

public class WJCEntity {

    private String currentprice;
    /**
     * volume24h and amount24h are primitive doubles, so an object that was never given them reads
     * 0.0, while the string fields read null until set.
     */
    private double volume24h;
    private double amount24h;
    private String price24h;
    private String price7d;
    private String high24h;
    private String low24h;
    private String sname;
    private String updatedate;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCurrentprice() {
        return currentprice;
    }

    public void setCurrentprice(String currentprice) {
        this.currentprice = currentprice;
    }

    public double getVolume24h() {
        return volume24h;
    }

    public void setVolume24h(double volume24h) {
        this.volume24h = volume24h;
    }

    public double getAmount24h() {
        return amount24h;
    }

    public void setAmount24h(double amount24h) {
        this.amount24h = amount24h;
    }

    public String getPrice24h() {
        return price24h;
    }

    public void setPrice24h(String price24h) {
        this.price24h = price24h;
    }

    public String getPrice7d() {
        return price7d;
    }

    public void setPrice7d(String price7d) {
        this.price7d = price7d;
    }

    public String getHigh24h() {
        return high24h;
    }

    public void setHigh24h(String high24h) {
        this.high24h = high24h;
    }

    public String getLow24h() {
        return low24h;
    }

    public void setLow24h(String low24h) {
        this.low24h = low24h;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }
}
