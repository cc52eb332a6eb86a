/*
 * Models the my-points reply: the root's ListBean carries the points total and a web address as
 * text, plus a list of RecordListBean rows, each a title, a time and a score. The beans only store
 * and return what their setters are given.
 */
package com.module.SignIn.entity;

import java.util.List;

/**
 * The my-points reply of apps/member/myScore.
 */
public class WyqMyScoreEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String myScore;
        private String webUrl;
        /**
         * Null until set, so a reader looping over it must check for null as well as for an empty
         * list.
         */
        private List<RecordListBean> recordList;

        public String getMyScore() {
            return myScore;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
            private String title;
            /**
             * The time and the score stay as the raw strings they were set to; no parsing or
             * formatting happens here.
             */
            private String ctime;
            private String score;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
