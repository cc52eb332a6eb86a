/*
 * Holds one cart line with its cart id, product id, title, image, price, quantity, spec flag,
 * stock, check flag and chosen spec, all as Strings with plain getters and setters;
 * ShoppingCarEntity.GroupBean keeps a list of these per company.
 */
package com.entity;

/**
 * One product line of the shopping cart.
 */
public class ShoppingCarChildEntity {
    private String cart_id;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    private String product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Quantity as text; nothing here keeps it at least 1 or within stock, and both must be parsed
     * before comparing.
     */
    private String nums;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    /**
     * is_spec and is_check are Strings, not booleans, so a test must compare text values instead
     * of using them as conditions.
     */
    private String is_spec;

    public String getIs_spec() {
        return is_spec;
    }

    public void setIs_spec(String is_spec) {
        this.is_spec = is_spec;
    }

    private String stock;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    private String is_check;

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }


    /**
     * Both may be null when never set; the class does not check that they agree with is_spec.
     */
    private String specid;
    private String spec_info;

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }
}
