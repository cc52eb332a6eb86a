/*
 * Carries the flash-sale page data: a list of carousel slides and a list of sale products, both
 * under one ListBean. Every field is a String or a list, and every accessor only stores or returns
 * it, with no parsing or defaults. Anything never set stays null. Prices, stock, sale counts and
 * times are all text here, so any arithmetic, countdown or sorting needs the caller to parse them
 * first.
 */
package com.entity;

import java.util.List;

/**
 * The flash-sale reply of apps/activity/flash: carousel and products.
 */
public class TimeLimitEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The field name is camel-case while product_list uses underscores. Each accessor keeps
         * its own field's exact spelling, so renaming either one changes the property name that
         * its getter and setter expose.
         */
        private List<CarouselListBean> carouselList;
        private List<ProductListBean> product_list;

        public List<CarouselListBean> getCarouselList() {
            return carouselList;
        }

        public void setCarouselList(List<CarouselListBean> carouselList) {
            this.carouselList = carouselList;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * One carousel slide. Its five fields are independent strings, and nothing here ties
         * href_type or href_model to href. A caller that decides where a slide leads must read
         * them together itself.
         */
        public static class CarouselListBean {
            private String data_id;
            private String href_type;
            private String img;
            private String href_model;
            private String href;

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getHref_type() {
                return href_type;
            }

            public void setHref_type(String href_type) {
                this.href_type = href_type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getHref_model() {
                return href_model;
            }

            public void setHref_model(String href_model) {
                this.href_model = href_model;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }

        /**
         * One sale product. Each field is declared next to its own accessors rather than at the
         * top, and each stays null until set.
         */
        public static class ProductListBean {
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

            /**
             * price and market_price are separate strings. A discount such as market_price "99"
             * against price "59" (40 off) has to be parsed and worked out by the caller.
             */
            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            private String market_price;

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            private String stock;

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            private String sale_num;

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            /**
             * time and end_time are stored as given, and no format or order between them is
             * checked here.
             */
            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            private String end_time;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

        }
    }
}
