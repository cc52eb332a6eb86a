/*
 * Wraps a list of commission records in a ListBean; each record holds an id, a title, an amount
 * and a time, all as Strings. No sorting, totalling or validation happens here, so any sum of
 * amounts is done by callers after parsing each money value.
 */
package com.entity;

import java.util.List;

/**
 * The commission detail reply of apps/member/commissionDetail.
 */
public class MyPaymentDetailsEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * This field uses camel case, unlike the other fields, and its accessors follow that
         * spelling.
         */
        private List<CommissionListBean> commissionList;

        public List<CommissionListBean> getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(List<CommissionListBean> commissionList) {
            this.commissionList = commissionList;
        }

        public static class CommissionListBean {
            private String id;
            private String title;
            /**
             * A String such as "12.50" must be parsed, for example with BigDecimal, before amounts
             * are added.
             */
            private String money;
            private String time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
