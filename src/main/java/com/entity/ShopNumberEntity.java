/*
 * Holds an add-to-cart reply with code and hint at the top level, next to a ListBean whose only
 * field is the cart count.
 */
package com.entity;

/**
 * The add-to-cart reply of apps/cart/add: code, hint and the cart's item count.
 */
public class ShopNumberEntity {
    private String code;
    private String hint;
    private ListBean list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * A count held as text; parse it, e.g. "3" to 3, before any arithmetic.
         */
        private String cart_num;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }
    }
}
