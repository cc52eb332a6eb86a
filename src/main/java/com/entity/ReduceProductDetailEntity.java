/*
 * Holds a bargain product reply under one ListBean that carries three parts: a single DetailBean
 * for the product itself, an assistance_list of helpers, and a recommend list of other products.
 * DetailBean holds the titles, image, activity, floor and current prices, helper and participant
 * counts, stock, content and two time fields; AssistanceListBean pairs a price with a head
 * picture; RecommendBean repeats the first five DetailBean field names. Every value is a String
 * with a plain getter and setter, so nothing here computes, orders or checks the prices.
 */
package com.entity;

import java.util.List;

/**
 * The bargain product reply: helpers who cut the price and recommended products.
 */
public class ReduceProductDetailEntity {

    /**
     * Null until set; the detail, helpers and recommendations are all read through getList(), so
     * that null check comes first.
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
         * A single object, not a list: each reply holds one detail block, and it is null when
         * never set.
         */
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * Fields are declared next to their own accessors instead of at the top; the order has no
         * effect on behaviour.
         */
        public static class DetailBean {
            private String product_id;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            private String product_title;

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            private String product_short_title;

            public String getProduct_short_title() {
                return product_short_title;
            }

            public void setProduct_short_title(String product_short_title) {
                this.product_short_title = product_short_title;
            }

            private String product_img;

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            /**
             * activity_price, floor_price and current_price are separate Strings; nothing keeps
             * current_price between the floor and activity prices, so code reading them must not
             * assume that order.
             */
            private String activity_price;

            public String getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(String activity_price) {
                this.activity_price = activity_price;
            }

            private String floor_price;

            public String getFloor_price() {
                return floor_price;
            }

            public void setFloor_price(String floor_price) {
                this.floor_price = floor_price;
            }

            private String current_price;

            public String getCurrent_price() {
                return current_price;
            }

            public void setCurrent_price(String current_price) {
                this.current_price = current_price;
            }

            /**
             * Helper and participant counts are text; parse them before comparing, since as text
             * "3" sorts after "12".
             */
            private String assistance_num;

            public String getAssistance_num() {
                return assistance_num;
            }

            public void setAssistance_num(String assistance_num) {
                this.assistance_num = assistance_num;
            }

            private String participate_num;

            public String getParticipate_num() {
                return participate_num;
            }

            public void setParticipate_num(String participate_num) {
                this.participate_num = participate_num;
            }

            private String activity_stock;

            public String getActivity_stock() {
                return activity_stock;
            }

            public void setActivity_stock(String activity_stock) {
                this.activity_stock = activity_stock;
            }

            /**
             * Held as one String exactly as set; nothing here trims or escapes it.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * end_time and time are unparsed Strings with no format checked here; any time
             * arithmetic must parse them first.
             */
            private String end_time;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }

        /**
         * Declared after DetailBean; either list stays null, not empty, when it is never set.
         */
        private List<AssistanceListBean> assistance_list;
        private List<RecommendBean> recommend;

        public List<AssistanceListBean> getAssistance_list() {
            return assistance_list;
        }

        public void setAssistance_list(List<AssistanceListBean> assistance_list) {
            this.assistance_list = assistance_list;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        /**
         * One helper row: a price and a head picture are its only fields, so nothing here names
         * the helper.
         */
        public static class AssistanceListBean {
            private String price;
            private String head_pic;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * Shares its five field names with DetailBean but is a separate class, so copying between
         * them has to go field by field.
         */
        public static class RecommendBean {
            private String product_id;
            private String product_title;
            private String product_short_title;
            private String product_img;
            private String activity_price;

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

            public String getProduct_short_title() {
                return product_short_title;
            }

            public void setProduct_short_title(String product_short_title) {
                this.product_short_title = product_short_title;
            }

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public String getActivity_price() {
                return activity_price;
            }

            public void setActivity_price(String activity_price) {
                this.activity_price = activity_price;
            }
        }
    }
}
