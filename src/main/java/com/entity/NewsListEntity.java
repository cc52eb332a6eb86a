/*
 * Wraps a list of news summaries in a ListBean. Each summary holds an id, titles, a list of
 * images, a comment count and an added time, all as Strings except the image list.
 */
package com.entity;

import java.util.List;

/**
 * The news search reply of apps/news/index.
 */
public class NewsListEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The field is named newslist with a lower-case l, so its accessors are getNewslist and
         * setNewslist and its element type is NewslistBean.
         */
        private List<NewslistBean> newslist;

        public List<NewslistBean> getNewslist() {
            return newslist;
        }

        public void setNewslist(List<NewslistBean> newslist) {
            this.newslist = newslist;
        }

        public static class NewslistBean {
            private String id;
            private String title;
            private String short_title;
            /**
             * A list, so an article may carry zero, one or several images; code that chooses by
             * image count must handle an empty list and null.
             */
            private List<String> image;
            /**
             * Text, not int: a count of "0" and a null count are different values, and the type
             * allows either.
             */
            private String comment_count;
            private String addtime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
