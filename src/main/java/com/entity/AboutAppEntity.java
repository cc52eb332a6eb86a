/*
 * Holds the about-page reply as one nested ListBean of four string fields, each with a plain
 * getter and setter and no checks.
 */
package com.entity;

/**
 * The about-page reply of apps/member/about.
 */
public class AboutAppEntity {

    /**
     * Null until set, so it must be checked before reading its fields.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Four string values, each null until set; nothing here checks or converts them.
     */
    public static class ListBean {
        private String about_weburl;
        private String telephone;
        private String logo;
        private String copyright;

        public String getAbout_weburl() {
            return about_weburl;
        }

        public void setAbout_weburl(String about_weburl) {
            this.about_weburl = about_weburl;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setCopyright(String copyright) {
            this.copyright = copyright;
        }
    }
}
