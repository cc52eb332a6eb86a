/*
 * Models a three-level category tree: CategoryBean holds ChildBean entries, and each ChildBean
 * holds ThreeBeen leaves. Every level has a category_id and a name. The first two levels also have
 * a property named child, whose element type changes from ChildBean to ThreeBeen one level down.
 * Walking the tree means checking each child list for null, because a level whose list was never
 * set keeps null.
 */
package com.entity;

import java.util.List;

/**
 * The product form reply: the three-level category tree.
 */
public class EditProductEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The top level of the tree; null until set, and returned without copying.
         */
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

            /**
             * These fields are declared after the accessors that use them. Java ignores member
             * order, so this does not change behaviour.
             */
            private String name;
            /**
             * It has the same property name as ChildBean's child but a different element type, so
             * code that walks the levels cannot treat the two lists alike.
             */
            private List<ChildBean> child;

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

            /**
             * The middle level, with the same id, name and child shape as its parent level; only
             * the element type of child differs.
             */
            public static class ChildBean {
                private String category_id;

                public String getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                private String name;
                private List<ThreeBeen> child;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ThreeBeen> getChild() {
                    return child;
                }

                public void setChild(List<ThreeBeen> child) {
                    this.child = child;
                }

                /**
                 * The leaf level has no child property, so the tree stops at three levels; a path
                 * such as top, then child, then leaf ends here.
                 */
                public static class ThreeBeen {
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
                }
            }
        }
    }
}
