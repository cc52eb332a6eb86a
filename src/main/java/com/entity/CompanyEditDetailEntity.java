/*
 * Holds the parsed company form data. The root wraps a ListBean with one DetailBean of saved
 * profile values and a list of CategoryListBean roots, each of which may hold child categories,
 * forming a tree. DetailBean and the wrappers are passive holders with getters and setters.
 * CategoryListBean is the one Serializable type here and is the item type of CategoryAdapter,
 * which flattens the tree into rows and writes the selection back into is_check. Every scalar, ids
 * and coordinates included, is a String.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The company form reply of apps/company/add: the saved profile and the category tree.
 */
public class CompanyEditDetailEntity {

    /**
     * Sole payload and null until set, so both getDetail and getCategory_list need it checked
     * first.
     */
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
         * Top-level categories; their children are reached through getChild, not listed here, and
         * CategoryAdapter inserts children into its own data list when a parent is checked.
         */
        private List<CategoryListBean> category_list;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<CategoryListBean> getCategory_list() {
            return category_list;
        }

        public void setCategory_list(List<CategoryListBean> category_list) {
            this.category_list = category_list;
        }

        /**
         * Saved form values; each is a String or null with no format checks, so an empty name or a
         * malformed phone number passes through as is.
         */
        public static class DetailBean {
            private String name;
            private String logo;
            private String bgimg;
            private String introduction_bgimg;
            private String business;
            private String summary;
            private String linkid;
            /**
             * company_category_id is one String, while category choices are tracked per bean in
             * is_check; nothing here keeps the two in step.
             */
            private String company_category_id;
            private String address;
            private String province_id;
            private String city_id;
            private String countyN;
            private String region_city;
            private String contact_user;
            private String site;
            private String subphone;
            private String telephone;
            private String wechat;
            /**
             * lat and lng are Strings; a caller needs Double.parseDouble before using them as
             * coordinates, and an empty value throws NumberFormatException there.
             */
            private String lat;
            private String lng;
            /**
             * One String per cert entry; may be null or empty, and is stored and returned by
             * reference.
             */
            private List<String> cert;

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

            public String getBgimg() {
                return bgimg;
            }

            public void setBgimg(String bgimg) {
                this.bgimg = bgimg;
            }

            public String getIntroduction_bgimg() {
                return introduction_bgimg;
            }

            public void setIntroduction_bgimg(String introduction_bgimg) {
                this.introduction_bgimg = introduction_bgimg;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getLinkid() {
                return linkid;
            }

            public void setLinkid(String linkid) {
                this.linkid = linkid;
            }

            public String getCompany_category_id() {
                return company_category_id;
            }

            public void setCompany_category_id(String company_category_id) {
                this.company_category_id = company_category_id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCountyN() {
                return countyN;
            }

            public void setCountyN(String countyN) {
                this.countyN = countyN;
            }

            public String getRegion_city() {
                return region_city;
            }

            public void setRegion_city(String region_city) {
                this.region_city = region_city;
            }

            public String getContact_user() {
                return contact_user;
            }

            public void setContact_user(String contact_user) {
                this.contact_user = contact_user;
            }

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getSubphone() {
                return subphone;
            }

            public void setSubphone(String subphone) {
                this.subphone = subphone;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public List<String> getCert() {
                return cert;
            }

            public void setCert(List<String> cert) {
                this.cert = cert;
            }
        }

        /**
         * Serializable so a category tree can go through Java serialization; that succeeds only if
         * the runtime list held in child is serializable too, as ArrayList is.
         */
        public static class CategoryListBean implements Serializable {
            private String category_id;
            /**
             * parent_id is stored but not read by CategoryAdapter, which finds children through
             * child instead.
             */
            private String parent_id;
            private String name;
            /**
             * CategoryAdapter gives grade "1" rows a small left inset and every other grade one
             * three times larger.
             */
            private String grade;
            /**
             * CategoryAdapter treats exactly "1" as checked and anything else, null included, as
             * unchecked, and writes back "1" or "0".
             */
            private String is_check;
            /**
             * Null or empty marks a leaf; CategoryAdapter records only leaves as selected, and a
             * parent's check state controls whether its children are shown.
             */
            private List<CategoryListBean> child;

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

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getIs_check() {
                return is_check;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public List<CategoryListBean> getChild() {
                return child;
            }

            public void setChild(List<CategoryListBean> child) {
                this.child = child;
            }
        }
    }
}
