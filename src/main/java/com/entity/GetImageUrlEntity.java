/*
 * Holds an upload reply: a ListBean wrapping one list of image URL strings, passed through
 * unchanged.
 */
package com.entity;

import java.util.List;

/**
 * The upload reply of apps/general/uploadImage: the stored image URLs.
 */
public class GetImageUrlEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Null until set; the URLs keep whatever order the list given to the setter had.
         */
        private List<String> imgUrl;

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
