/*
 * Holds a form reply in two parts under ListBean: a DetailBean with one category_pic string, and a
 * list of CategoryBean choices made of cid and name. Every accessor only stores or returns the
 * value given, so any part never set stays null.
 */
package com.entity;

import java.util.List;

/**
 * The buying-request form reply: category choices and the saved detail.
 */
public class EditNeddEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private DetailBean detail;
        /**
         * Held by reference; the getter returns this list, not a copy.
         */
        private List<CategoryBean> category;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Only category_pic is mapped, so any other key in the detail object has no property here
         * to receive it.
         */
        public static class DetailBean {
            private String category_pic;

            public String getCategory_pic() {
                return category_pic;
            }

            public void setCategory_pic(String category_pic) {
                this.category_pic = category_pic;
            }
        }

        public static class CategoryBean {
            /**
             * cid and name are both strings; nothing here checks that cids are unique or that a
             * name is present.
             */
            private String cid;
            private String name;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
