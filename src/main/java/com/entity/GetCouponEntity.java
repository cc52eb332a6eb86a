/*
 * Holds a coupon reply as two lists under one ListBean: coupon_receive entries and coupon_has
 * entries. The two element types share title, condition, effect_time and money, but only
 * CouponReceiveBean has a coupon_id. All values are strings, and every accessor stores or returns
 * them unchanged. Amounts and dates therefore need parsing by whoever reads them, and either list
 * stays null if it was never set.
 */
package com.entity;

import java.util.List;

/**
 * The coupon centre reply of apps/activity/coupon: coupons to receive and coupons held.
 */
public class GetCouponEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Both lists are null until set, and each getter returns the stored list itself rather
         * than a copy.
         */
        private List<CouponReceiveBean> coupon_receive;
        private List<CouponHasBean> coupon_has;

        public List<CouponReceiveBean> getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(List<CouponReceiveBean> coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public List<CouponHasBean> getCoupon_has() {
            return coupon_has;
        }

        public void setCoupon_has(List<CouponHasBean> coupon_has) {
            this.coupon_has = coupon_has;
        }

        /**
         * The only coupon type here with coupon_id, so its entries are the ones that can be
         * referred to by id.
         */
        public static class CouponReceiveBean {
            private String coupon_id;
            private String title;
            /**
             * condition is free text held as a string; nothing here parses a threshold out of it.
             */
            private String condition;
            private String effect_time;
            /**
             * Money is a string; turning it into a number, such as parsing "10" to 10, is left to
             * the caller, and a non-numeric value fails there.
             */
            private String money;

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

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getEffect_time() {
                return effect_time;
            }

            public void setEffect_time(String effect_time) {
                this.effect_time = effect_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

        /**
         * With no coupon_id, two held coupons that have equal title, condition, effect_time and
         * money cannot be told apart from this object alone.
         */
        public static class CouponHasBean {
            private String title;
            private String condition;
            private String effect_time;
            private String money;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public String getEffect_time() {
                return effect_time;
            }

            public void setEffect_time(String effect_time) {
                this.effect_time = effect_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
