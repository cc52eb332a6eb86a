/*
 * Holds a flat list of feedback entries, each with content, an added time, a reply and a second
 * time, all as Strings. Unlike most of these beans, the top-level field is itself a List rather
 * than a wrapper object.
 */
package com.entity;

import java.util.List;

/**
 * The feedback list reply of apps/member/suggestion.
 */
public class MemberSuggestionEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String content;
        /**
         * addtime and time are separate String fields with no link kept between them, and neither
         * is parsed here.
         */
        private String addtime;
        private String reply;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
