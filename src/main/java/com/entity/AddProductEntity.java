/*
 * Holds the product form reply in one ListBean: a flat list of sections and a category tree three
 * levels deep. Each SectionBean is one entry of name, title, type, value and placeholder strings.
 * CategoryBean holds ChildBean items, and those hold ChildBeans leaves; every level has a cid and
 * a name. Every list may be null, so a walk of the tree must check each child list before going
 * down.
 */
package com.entity;

import java.util.List;

/**
 * The product form reply of apps/company/productAdd: form sections and the category tree.
 */
public class AddProductEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Both lists are null until set and are read on their own; neither one refers to the
         * other.
         */
        private List<SectionBean> section;
        private List<CategoryBean> category;

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * One form entry; type and value are plain strings with no checks, so any parsing falls to
         * the reader.
         */
        public static class SectionBean {
            private String name;
            private String title;
            private String type;
            private String value;
            private String placeholder;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }
        }

        public static class CategoryBean {
            private String cid;
            private String name;
            /**
             * Second level of the tree; null until set.
             */
            private List<ChildBean> child;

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

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean {
                private String cid;
                private String name;
                /**
                 * Third and last level; ChildBeans has no child list, so the tree stops there.
                 */
                private List<ChildBeans> child;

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

                public List<ChildBeans> getChild() {
                    return child;
                }

                public void setChild(List<ChildBeans> child) {
                    this.child = child;
                }

                /**
                 * Leaf node holding just a cid and a name.
                 */
                public static class ChildBeans {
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
    }
}
