/*
 * Holds the payment-way reply: a ListBean whose payment_list keeps its entries as plain Objects,
 * so callers must cast or inspect each entry themselves.
 */
package com.entity;

import java.util.List;

/**
 * The payment-way reply of apps/member/recharge and apps/order/paynow.
 */
public class PayWayEntity {

    /**
     * Unlike the other entities, list starts as an empty ListBean, so getList is non-null unless
     * setList(null) is called. payment_list inside it still starts as null.
     */
    private ListBean list = new ListBean();

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<Object> payment_list;

        public List<Object> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<Object> payment_list) {
            this.payment_list = payment_list;
        }
    }
}
