/*
 * Holds a shipment-tracking payload: one ListBean with a single summary object and a list of
 * tracking events. Accessors only store or return their field, so the event list is shared by
 * reference and unset fields read as null. A reader goes from getList() to the summary for the
 * carrier and number, and to the list for each step.
 */
package com.entity;

import java.util.List;

/**
 * The shipment tracking reply of apps/order/logistics.
 */
public class LogisticsEntity {

    /**
     * Null until setList is called, and both parts below are unreachable until then.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * One summary per payload, not a list; it is null when no summary was set.
         */
        private ExpressInfoBean express_info;
        /**
         * Events are kept in the list's own order; nothing here sorts them by time.
         */
        private List<ExpressListBean> express_list;

        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public void setExpress_info(ExpressInfoBean express_info) {
            this.express_info = express_info;
        }

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public static class ExpressInfoBean {
            private String express_name;
            private String express_no;
            /**
             * A raw string. Any mapping to a readable state must be done by the caller, because no
             * logic here interprets it.
             */
            private String express_status;

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public String getExpress_status() {
                return express_status;
            }

            public void setExpress_status(String express_status) {
                this.express_status = express_status;
            }
        }

        /**
         * One tracking step. Both its time and its text stay as plain strings, so ordering by time
         * needs parsing first.
         */
        public static class ExpressListBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
