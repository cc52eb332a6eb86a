/*
 * Wraps the bargain reply as one ListBean holding a list of products, each a ProductListBean of
 * eight string fields with plain getters and setters. Nothing is checked or converted: prices,
 * counts and stock all stay as text. The list and every field are null until set, so readers must
 * handle null and parse numbers themselves.
 */
package com.entity;

import java.util.List;

/**
 * The bargain activity reply: products on a price-cut activity.
 */
public class ActivityReduceEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null, not empty, until set, so it must be checked before iterating.
         */
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public static class ProductListBean {
            private String product_id;
            private String product_title;
            private String product_img;
            /**
             * This count and the prices and stock below are strings, so comparing or adding them
             * needs parsing first, and text that is not a number fails to parse.
             */
            private String participate_num;
            private String activity_price;
            private String assistance_num;
            private String activity_stock;
            private String floor_price;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public String getParticipate_num() {
                return participate_num;
            }

            public void setParticipate_num(String participate_num) {
                this.participate_num = participate_num;
            }

            public String getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(String activity_price) {
                this.activity_price = activity_price;
            }

            public String getAssistance_num() {
                return assistance_num;
            }

            public void setAssistance_num(String assistance_num) {
                this.assistance_num = assistance_num;
            }

            public String getActivity_stock() {
                return activity_stock;
            }

            public void setActivity_stock(String activity_stock) {
                this.activity_stock = activity_stock;
            }

            public String getFloor_price() {
                return floor_price;
            }

            public void setFloor_price(String floor_price) {
                this.floor_price = floor_price;
            }
        }
    }
}
