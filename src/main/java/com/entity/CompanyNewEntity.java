/*
 * Holds a company home page as one ListBean that groups a single CompanyAdBean with four lists:
 * coupons, ads, top items and products. A reader calls getList, then the wanted getter, then the
 * row's fields. Any level can be null, since no constructor or setter fills defaults. Setters
 * store the given references and getters return them unchanged, so the entity shares its lists
 * with whoever set or reads them. Each row type is a static nested class, so it can be built
 * without an outer instance.
 */
package com.entity;

import java.util.List;

/**
 * The company home reply of apps/company/detail (new style): ad, coupons, top and paged products.
 */
public class CompanyNewEntity {

    /**
     * Null until setList runs, and while it is null every deeper getter is out of reach.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A single object rather than a list, unlike the four fields after it. It stays null if
         * never set.
         */
        private CompanyAdBean company_ad;
        /**
         * Each entry pairs a money text with a condition text, and both are kept as given.
         */
        private List<CompanyCouponBean> company_coupon;
        private List<AdListBean> ad_list;
        private List<TopListBean> top_list;
        /**
         * Null and empty are different states here: null means the list was never set, and an
         * empty list means it was set with no rows.
         */
        private List<ProductListBean> product_list;

        public CompanyAdBean getCompany_ad() {
            return company_ad;
        }

        public void setCompany_ad(CompanyAdBean company_ad) {
            this.company_ad = company_ad;
        }

        public List<CompanyCouponBean> getCompany_coupon() {
            return company_coupon;
        }

        public void setCompany_coupon(List<CompanyCouponBean> company_coupon) {
            this.company_coupon = company_coupon;
        }

        public List<AdListBean> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<AdListBean> ad_list) {
            this.ad_list = ad_list;
        }

        public List<TopListBean> getTop_list() {
            return top_list;
        }

        public void setTop_list(List<TopListBean> top_list) {
            this.top_list = top_list;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Links one image to a product id, both held as text.
         */
        public static class CompanyAdBean {
            private String ad_img;
            private String product_id;

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }

        /**
         * money and condition are text, so any arithmetic or comparison needs the caller to parse
         * them first.
         */
        public static class CompanyCouponBean {
            private String money;
            private String condition;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }
        }

        /**
         * Has the same product_id, title and img fields as ProductListBean, minus price. The two
         * classes are separate, so a change to one does not reach the other.
         */
        public static class AdListBean {
            private String product_id;
            private String title;
            private String img;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Adds sale_num to the fields ProductListBean has. price and sale_num are strings, so
         * sorting by sales or price means parsing them first, and that step must handle a blank or
         * null value.
         */
        public static class TopListBean {
            private String product_id;
            private String title;
            private String price;
            private String sale_num;
            private String img;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Rows of the product list. All four fields are String, including price.
         */
        public static class ProductListBean {
            private String product_id;
            private String title;
            private String price;
            private String img;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
