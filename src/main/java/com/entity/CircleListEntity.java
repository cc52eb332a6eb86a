/*
 * Holds one parsed list of posts. The root list has one ListBean per post with id, username, logo,
 * content, ctime and a list of image Strings, all plain fields with getters and setters and no
 * logic.
 */
package com.entity;

import java.util.List;

/**
 * The circle search reply of apps/circle/index: one entry per post.
 */
public class CircleListEntity {

    /**
     * Null until set and may be empty; the list is stored and returned by reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String username;
        private String logo;
        private String content;
        private String ctime;
        /**
         * One String per image in list order; may be null or empty for a post without images.
         */
        private List<String> image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
