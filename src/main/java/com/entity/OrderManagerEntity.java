/*
 * Holds the merchant's order search reply. OrderManagerEntity wraps one ListBean that carries the
 * matching orders plus a separate list of close reason strings. Each OrderListBean is a flat
 * record of a single order, with one goods title, one image and one count rather than a nested
 * product list. Every amount is stored as text. Nothing is computed or checked here: fields start
 * as null and hold only what the setters were last given.
 */
package com.entity;

import java.util.List;

/**
 * The merchant order search reply of apps/merchantsOrder/index.
 */
public class OrderManagerEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<OrderListBean> order_list;
        /**
         * A list of plain strings kept beside the orders rather than inside any one of them. This
         * class does not link its entries to any order's close_reason.
         */
        private List<String> order_close_reason_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public List<String> getOrder_close_reason_list() {
            return order_close_reason_list;
        }

        public void setOrder_close_reason_list(List<String> order_close_reason_list) {
            this.order_close_reason_list = order_close_reason_list;
        }

        /**
         * One order as the merchant sees it. The buyer is kept as a single string, not as a nested
         * member object.
         */
        public static class OrderListBean {
            private String order_id;
            private String order_no;
            private String state;
            /**
             * state and status sit side by side as independent strings, and nothing here keeps
             * them consistent.
             */
            private String status;
            private String buyer;
            private String goods_title;
            private String goods_img;
            /**
             * goods_num is a string, so counting units means parsing it. A null or non-numeric
             * value is passed through untouched.
             */
            private String goods_num;
            /**
             * pay_price, freight_price and total_price are three separate strings, and no sum is
             * checked here. total_price is not derived from the other two, so a caller adding,
             * say, "20.00" and "5.00" must parse both values itself.
             */
            private String pay_price;
            private String freight_price;
            private String total_price;
            private String remark;
            /**
             * refund_money is stored as raw text beside the prices and is never compared with them
             * here.
             */
            private String refund_money;
            /**
             * A single reason string per order, kept apart from the list-level
             * order_close_reason_list.
             */
            private String close_reason;
            /**
             * ctime is kept as raw text with no date parsing, so any sorting or formatting by time
             * is left to the caller.
             */
            private String ctime;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBuyer() {
                return buyer;
            }

            public void setBuyer(String buyer) {
                this.buyer = buyer;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getPay_price() {
                return pay_price;
            }

            public void setPay_price(String pay_price) {
                this.pay_price = pay_price;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public void setFreight_price(String freight_price) {
                this.freight_price = freight_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public String getClose_reason() {
                return close_reason;
            }

            public void setClose_reason(String close_reason) {
                this.close_reason = close_reason;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }
        }
    }
}
