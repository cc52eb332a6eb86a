/*
 * Holds a feedback form as a two-level list: section is a list of groups, and each group is a list
 * of SectionBean fields with type, title, value and checked. The ListBean wrapper and every
 * accessor pass values through unchanged.
 */
package com.entity;

import java.util.List;

/**
 * The feedback form reply: groups of form fields.
 */
public class FeedBackEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The outer list indexes groups and the inner list indexes fields within a group; for
         * example section.get(1).get(0) is the first field of the second group. Either level may
         * be null if never set.
         */
        private List<List<SectionBean>> section;

        public List<List<SectionBean>> getSection() {
            return section;
        }

        public void setSection(List<List<SectionBean>> section) {
            this.section = section;
        }

        public static class SectionBean {
            private String type;
            private String title;
            private String value;
            /**
             * A primitive boolean, so it reads false until set. It is the only non-String property
             * of SectionBean, and the public setter lets it be toggled after parsing.
             */
            private boolean checked;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
