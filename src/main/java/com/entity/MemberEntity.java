/*
 * Holds the member centre data as a tree of plain getter/setter objects. The outer object wraps
 * one ListBean, which carries one member-info record and a list of sections, and each section
 * carries a list of items. Every level implements Serializable, so a whole instance can be written
 * with Java serialization. Nothing here computes or checks values, and a field left unset reads
 * back as null.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The member centre reply of apps/member/index (older layout).
 */
public class MemberEntity implements Serializable {

    /**
     * Null until setList runs, so code reaching member_info or section must check it first. No
     * class here declares serialVersionUID, so Java derives one from each class's shape. Adding or
     * removing a field changes that value, and objects serialized earlier will then not read back.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private MemberInfoBean member_info;
        /**
         * Stored as passed: the getter returns the same List object, so changes made through it
         * are seen by every holder of this bean. Serialization succeeds only if the list's runtime
         * class is itself Serializable, such as ArrayList.
         */
        private List<SectionBean> section;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public static class MemberInfoBean implements Serializable {
            private String username;
            private String head_pic;
            /**
             * Kept as text, not a number, so any arithmetic on it needs parsing first and must
             * cope with null or non-numeric values.
             */
            private String balance;
            private String invite_code;
            private String company_id;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }
        }

        /**
         * Unlike MyNewEntity's SectionBean, a section here carries only its items, with no type,
         * title or link of its own.
         */
        public static class SectionBean implements Serializable {
            private List<SectionItemsBean> section_items;

            public List<SectionItemsBean> getSection_items() {
                return section_items;
            }

            public void setSection_items(List<SectionItemsBean> section_items) {
                this.section_items = section_items;
            }

            public static class SectionItemsBean implements Serializable {
                private String title;
                private String icon;
                private String href;
                private String num;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }
    }
}
