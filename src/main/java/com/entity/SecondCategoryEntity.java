/*
 * Holds a two-level category tree: ListBean wraps a category list, each CategoryBean has an id,
 * name, logo and a child list, and each ChildBean carries its own id, a parent_id, name and logo.
 * The nesting, not parent_id, is what places a child under its category in this object; nothing
 * checks that the two agree.
 */
package com.entity;

import java.util.List;

/**
 * The company category reply: top categories with their sub-categories.
 */
public class SecondCategoryEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            private String category_id;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            private String logo;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * Null when no children were set; check it before iterating.
             */
            private List<ChildBean> child;

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            /**
             * Declared inside CategoryBean but static, so a ChildBean holds no reference back to
             * its parent object; parent_id is the only link it carries.
             */
            public static class ChildBean {
                private String category_id;
                /**
                 * A String id, e.g. "7"; compare it with CategoryBean's category_id using equals,
                 * not ==, since two equal Strings can be different objects.
                 */
                private String parent_id;
                private String name;
                private String logo;

                public String getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }
        }
    }
}
