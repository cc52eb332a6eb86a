/*
 * Holds a merchant's product list reply: the outer object wraps a ListBean, whose product_list
 * holds one ProductListBean per product. Each row carries the product's id, title, image, price,
 * stock, sales, group id, state and activity type. All values are Strings with plain getters and
 * setters; the class checks nothing and derives nothing.
 */
package com.entity;

import java.util.List;

/**
 * The merchant activity product reply of apps/merchantsProduct/index.
 */
public class ProductManageNewEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null, not empty, until set; iterate only after checking both getList() and this list.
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
            private String title;
            private String img;
            private String price;
            /**
             * Stock and sales are text, e.g. "5" and "120"; nothing here keeps them numeric or
             * non-negative, so parse and check before arithmetic.
             */
            private String stock;
            private String sales;
            /**
             * Held as a String with no link to a group object; matching it to a group row means
             * comparing it with a group_id String from another reply using equals.
             */
            private String group_id;
            /**
             * State and activity_type are stored as received, with no fixed set of values enforced
             * here.
             */
            private String state;
            private String activity_type;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }
        }
    }
}
