/*
 * Models the exchange-history reply: the root's ListBean wraps a single list of RecordListBean
 * rows, each holding a title, a time and a score as text, with nothing beyond getters and setters.
 */
package com.module.SignIn.entity;

import java.util.List;

/**
 * The points exchange history reply of apps/member/scoreExchange.
 */
public class WyqScoreHistoryEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until setRecordList runs; the getter returns the same list object that was set.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {
            /**
             * All three row values are strings, so sorting by time or summing scores needs the
             * caller to parse them first.
             */
            private String title;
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
