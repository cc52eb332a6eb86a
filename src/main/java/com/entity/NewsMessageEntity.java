/*
 * Wraps a list of message entries in a ListBean; each entry has a reply id, a name and head
 * picture, content and a time. Everything is a String and nothing is validated or reordered here,
 * so the list keeps whatever order it was set with.
 */
package com.entity;

import java.util.List;

/**
 * The news message reply: the member's notices.
 */
public class NewsMessageEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Stored by reference: getNews_message returns the same list passed to setNews_message, or
         * null if none was.
         */
        private List<NewsMessageBean> news_message;

        public List<NewsMessageBean> getNews_message() {
            return news_message;
        }

        public void setNews_message(List<NewsMessageBean> news_message) {
            this.news_message = news_message;
        }

        public static class NewsMessageBean {
            /**
             * reply_id is the only id field on an entry; it is a String, so match entries with
             * equals rather than ==.
             */
            private String reply_id;
            private String name;
            private String head_pic;
            private String content;
            /**
             * ctime is kept as raw text; formatting or sorting by time needs parsing elsewhere.
             */
            private String ctime;

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
