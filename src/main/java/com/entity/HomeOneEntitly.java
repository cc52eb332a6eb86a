/*
 * Holds a home-page payload as a tree of plain mutable beans. The outer object wraps one ListBean,
 * which holds the site name and seven lists of nested item beans. No method does more than read or
 * write one field, so nothing is validated, copied or defaulted, and every reference starts as
 * null until its setter runs. Callers fill the tree top-down through the setters and read it back
 * by walking from getList() into a list and then into each item.
 */
package com.entity;

import java.util.List;

/**
 * The portal-template home reply of apps/index/index.
 */
public class HomeOneEntitly {

    /**
     * Single root of the payload. It stays null until setList is called, so a reader must check it
     * before reaching into any of the lists below.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created on its own without an outer instance, and it keeps no
     * reference back to the wrapper.
     */
    public static class ListBean {
        private String webname;
        /**
         * Each list is kept by reference: the setter stores the caller's list and the getter hands
         * that same object back. Adding or removing items through either side therefore changes
         * what this bean holds.
         */
        private List<CarouselBean> carousel;
        private List<CategoryBean> category;
        private List<TopBean> top;
        private List<NeedBean> need;
        private List<ProductBean> product;
        private List<NewsBean> news;
        /**
         * Like the other six lists, this one is null when unset, which is not the same as empty; a
         * loop over it needs a null check first.
         */
        private List<CompanyBean> company;

        public String getWebname() {
            return webname;
        }

        public void setWebname(String webname) {
            this.webname = webname;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<NeedBean> getNeed() {
            return need;
        }

        public void setNeed(List<NeedBean> need) {
            this.need = need;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public void setCompany(List<CompanyBean> company) {
            this.company = company;
        }

        /**
         * One carousel slide. Both strings are stored exactly as given, with no check on their
         * form or emptiness.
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

        /**
         * category_id is kept as a String, not a number, so comparing two ids must use equals
         * rather than ==. Nothing here rejects duplicates, so two entries with the same id are
         * both kept.
         */
        public static class CategoryBean {
            private String category_id;
            private String name;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class TopBean {
        }

        /**
         * Carries only an id string and no other data for the item.
         */
        public static class NeedBean {
            private String need_id;

            public String getNeed_id() {
                return need_id;
            }

            public void setNeed_id(String need_id) {
                this.need_id = need_id;
            }
        }

        public static class ProductBean {
            private String product_id;
            private String title;
            private String short_title;
            /**
             * Price is text, so arithmetic needs a parse first. For example, new
             * BigDecimal("12.50") gives 12.50, while a string holding a currency sign would throw
             * NumberFormatException.
             */
            private String price;
            private String img;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Like NeedBean and CompanyBean, holds a single id string and nothing else.
         */
        public static class NewsBean {
            private String news_id;

            public String getNews_id() {
                return news_id;
            }

            public void setNews_id(String news_id) {
                this.news_id = news_id;
            }
        }

        public static class CompanyBean {
            private String company_id;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }
        }
    }
}
