/*
 * Holds a filter choices reply as two lists under one ListBean: group_list of group id and title
 * pairs, and order_list of flag and title pairs for sort orders. The two lists are independent;
 * nothing ties an order row to a group row.
 */
package com.entity;

import java.util.List;

/**
 * The product filter reply of apps/merchantsProduct/screening: groups and sort orders.
 */
public class ProductManageNewGroupAndScreen {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Either list may be null when never set; each getter returns the stored reference as is.
         */
        private List<GroupListBean> group_list;
        private List<OrderListBean> order_list;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public void setGroup_list(List<GroupListBean> group_list) {
            this.group_list = group_list;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class GroupListBean {
            /**
             * Same group_id and title pair as the group setting reply's rows, but without the
             * count or the check flag.
             */
            private String group_id;
            private String title;

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class OrderListBean {
            /**
             * The flag is stored separately from the shown title, and the class does not constrain
             * its values.
             */
            private String flag;
            private String title;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
