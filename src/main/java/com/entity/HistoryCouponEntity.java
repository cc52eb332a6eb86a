/*
 * Holds a coupon history as a ListBean with one list of CouponListBean entries. Each entry has an
 * id, title, money, condition, one time string and a status string, all stored and returned
 * unchanged. Unlike the coupon types in GetCouponEntity, the date property here is named time
 * rather than effect_time, and each entry has a status.
 */
package com.entity;

import java.util.List;

/**
 * The used and expired coupons reply of apps/member/couponHistroy.
 */
public class HistoryCouponEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The returned list is the field itself, so a caller that sorts or filters it in place
         * changes this reply.
         */
        private List<CouponListBean> coupon_list;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public void setCoupon_list(List<CouponListBean> coupon_list) {
            this.coupon_list = coupon_list;
        }

        public static class CouponListBean {
            private String coupon_id;
            private String title;
            /**
             * Money is a string, so totals need each value parsed first.
             */
            private String money;
            private String condition;
            private String time;
            /**
             * status is a plain string, and no allowed values are checked here; mapping it to a
             * label happens in the code that reads it.
             */
            private String status;

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
