/*
 * Models the my-points reply as a root holding one ListBean with two strings, the points total and
 * a web address; the beans only store and return what their setters get, and both stay null until
 * set.
 */
package com.module.entity;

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
    }
}
