/*
 * Wraps one count value in a ListBean under the list field. The count is a String, so a caller
 * comparing it with zero must parse it and handle null.
 */
package com.entity;

/**
 * The unread-message reply of apps/member/message.
 */
public class MessageEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
