/*
 * Holds the app's start-up configuration: a list of bottom tab entries and a list of search
 * entries under one ListBean. Each entry is a plain holder whose accessors only store and return
 * values. Nothing is null-checked, so a list that was never set stays null.
 */
package com.entity;

import java.util.List;

/**
 * The app config reply of apps/index/welcome: bottom tabs and search types.
 */
public class WelcomeEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<FooterListBean> footer_list;
        private List<SearchListBean> search_list;

        public List<FooterListBean> getFooter_list() {
            return footer_list;
        }

        public void setFooter_list(List<FooterListBean> footer_list) {
            this.footer_list = footer_list;
        }

        public List<SearchListBean> getSearch_list() {
            return search_list;
        }

        public void setSearch_list(List<SearchListBean> search_list) {
            this.search_list = search_list;
        }

        public static class FooterListBean {
            private String href;
            private String title;
            private String icon_normal;
            private String icon_selected;
            /**
             * check_login is kept as a string and not interpreted here; comparing its value is up
             * to the caller.
             */
            private String check_login;
            /**
             * icon_true is the only int field and the only one with a default. It starts at 1, so
             * an entry whose setter never runs reports 1 rather than 0, while the string fields
             * start as null.
             */
            private int icon_true = 1;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon_normal() {
                return icon_normal;
            }

            public void setIcon_normal(String icon_normal) {
                this.icon_normal = icon_normal;
            }

            public String getIcon_selected() {
                return icon_selected;
            }

            public void setIcon_selected(String icon_selected) {
                this.icon_selected = icon_selected;
            }

            public String getCheck_login() {
                return check_login;
            }

            public void setCheck_login(String check_login) {
                this.check_login = check_login;
            }

            public int getIcon_true() {
                return icon_true;
            }

            public void setIcon_true(int icon_true) {
                this.icon_true = icon_true;
            }
        }

        /**
         * A search entry is just a title and an href, both strings that stay null until set.
         */
        public static class SearchListBean {
            private String href;
            private String title;

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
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
