/*
 * Holds the confirm-order reply as nested plain beans with no logic: the root wraps one ListBean,
 * which carries two score strings, an AddressBean and an InfoBean. Every value is a String stored
 * by its setter, and any field never set stays null, so readers must check before use.
 */
package com.module.SignIn.entity;

/**
 * The points order confirmation reply of apps/member/scoreConfirm.
 */
public class WyqConfirmOrderEntity {

    /**
     * Null until setList is called; every nested value is reached through this object, so callers
     * must null-check it before reading deeper.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Both score values are kept as text, so any comparison or sum between them needs a
         * numeric parse by the caller first, and non-numeric text would fail at that parse.
         */
        private String myScore;
        private String total_score;
        private AddressBean address;
        private InfoBean info;

        public String getMyScore() {
            return myScore;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class AddressBean {
            /**
             * The id is text like the other three fields; the setters store each reference as
             * given, with no trimming or checks.
             */
            private String address_id;
            private String name;
            private String phone;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class InfoBean {
            /**
             * As in the parent, numeric-looking fields such as score and num are strings; no field
             * here is derived from another, so each returns exactly what its setter was given.
             */
            private String title;
            private String img;
            private String score;
            private String num;
            private String company_name;
            private String company_logo;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public void setCompany_logo(String company_logo) {
                this.company_logo = company_logo;
            }
        }
    }
}
