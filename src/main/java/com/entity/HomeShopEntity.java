/*
 * Holds a shop-style home-page payload as nested mutable beans. The outer object wraps one
 * ListBean, which holds seven lists; one of them, the activity list, nests a further list per
 * entry. Every accessor only stores or returns a field, so lists are shared by reference and any
 * unset field reads as null, or 0 for the one long. Data flows down from getList() through a list
 * to each item, and every level must be created and set by the caller before it can be read.
 */
package com.entity;

import java.util.List;

/**
 * The shop-template home reply of apps/index/index.
 */
public class HomeShopEntity {

    /**
     * Root of the tree; null until setList runs, so a reader should check it first.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * A separate type from HomeOneEntitly.ListBean even where the lists look alike, so a value of
     * one cannot be assigned to the other.
     */
    public static class ListBean {
        private List<CarouselBean> carousel;
        private List<TopBean> top;
        private List<CategoryBean> category;
        private List<ActivityListBean> activity_list;
        private List<ProductThemeBean> product_theme;
        private List<CompanyThemeBean> company_theme;
        /**
         * Field and accessors must keep this exact spelling, since nothing else in the class maps
         * it to another name.
         */
        private List<RecommendProdcutBean> recommend_prodcut;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        public List<ProductThemeBean> getProduct_theme() {
            return product_theme;
        }

        public void setProduct_theme(List<ProductThemeBean> product_theme) {
            this.product_theme = product_theme;
        }

        public List<CompanyThemeBean> getCompany_theme() {
            return company_theme;
        }

        public void setCompany_theme(List<CompanyThemeBean> company_theme) {
            this.company_theme = company_theme;
        }

        public List<RecommendProdcutBean> getRecommend_prodcut() {
            return recommend_prodcut;
        }

        public void setRecommend_prodcut(List<RecommendProdcutBean> recommend_prodcut) {
            this.recommend_prodcut = recommend_prodcut;
        }

        /**
         * Same two fields as the carousel item in HomeOneEntitly, but a distinct class. Converting
         * between them means copying url and thumbnail by hand.
         */
        public static class CarouselBean {
            private String url;
            private String thumbnail;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        public static class TopBean {
        }

        public static class CategoryBean {
        }

        /**
         * One promotion block: text fields, a countdown value and a nested list of content
         * entries.
         */
        public static class ActivityListBean {
            private String activity_type;
            private String title;
            private String desc;
            private String img;
            /**
             * A primitive long, so it defaults to 0 and can never be null. An unset value and a
             * real zero therefore look the same to a reader.
             */
            private long residue_time;
            /**
             * Null when unset. Otherwise it is the caller's own list, returned as is.
             */
            private List<ContentListBean> content_list;

            public String getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public long getResidue_time() {
                return residue_time;
            }

            public void setResidue_time(long residue_time) {
                this.residue_time = residue_time;
            }

            public List<ContentListBean> getContent_list() {
                return content_list;
            }

            public void setContent_list(List<ContentListBean> content_list) {
                this.content_list = content_list;
            }

            public static class ContentListBean {
            }
        }

        public static class ProductThemeBean {
        }

        public static class CompanyThemeBean {
        }

        public static class RecommendProdcutBean {
        }
    }
}
