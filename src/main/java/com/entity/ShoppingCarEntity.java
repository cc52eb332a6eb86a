/*
 * Holds a cart reply: ListBean carries the company groups plus a cart-wide total price, total
 * count and all-checked flag, and each GroupBean holds a company's id, name, logo, check flag and
 * product_list of ShoppingCarChildEntity lines. The totals are stored, not computed, so after a
 * local change to a line they stay as set until a new reply replaces them.
 */
package com.entity;

import java.util.List;

/**
 * The cart reply of apps/cart/index (and of the cart's changes): the rows by company, the checked
 * total and count, and whether every row is checked.
 */
public class ShoppingCarEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<GroupBean> cart_list;
        /**
         * Totals are text; nothing here recomputes them from the lines, so they can differ from a
         * local sum until replaced.
         */
        private String total_price;
        private String total_nums;
        /**
         * A String flag; nothing here keeps it in step with the groups' and lines' own is_check
         * values.
         */
        private String is_check_all;

        public List<GroupBean> getCart_list() {
            return cart_list;
        }

        public void setCart_list(List<GroupBean> cart_list) {
            this.cart_list = cart_list;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_nums() {
            return total_nums;
        }

        public void setTotal_nums(String total_nums) {
            this.total_nums = total_nums;
        }

        public String getIs_check_all() {
            return is_check_all;
        }

        public void setIs_check_all(String is_check_all) {
            this.is_check_all = is_check_all;
        }

        /**
         * One company's rows.
         */
        public static class GroupBean {
            private String company_id;
            private String company_name;
            private String company_logo;
            /**
             * Company-level flag stored on its own; setting it does not change the lines in
             * product_list.
             */
            private String is_check;
            /**
             * Holds the shared top-level line type, so the same ShoppingCarChildEntity objects can
             * be passed on without conversion.
             */
            private List<ShoppingCarChildEntity> product_list;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }

            public String getIs_check() {
                return is_check;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public List<ShoppingCarChildEntity> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ShoppingCarChildEntity> product_list) {
                this.product_list = product_list;
            }
        }
    }
}
