/*
 * Holds a company list as a three-level tree: the outer object wraps one ListBean, which wraps a
 * list of CompanyListBean rows with five text fields each. The classes only store and return
 * values. Nothing validates, copies or defaults them, so every field reads null until its setter
 * runs.
 */
package com.entity;

import java.util.List;

/**
 * The company search reply of apps/company/index.
 */
public class CompanyListEntity {

    /**
     * Null until setList is called, so a reader must check it before reaching company_list.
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
         * The getter and setter hand the same List reference in and out, so changes a caller makes
         * to the list show up here.
         */
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            private String company_id;
            private String name;
            private String logo;
            private String business;
            private String address;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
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

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
