/*
 * Models the points-mall reply in nested beans: the root's ListBean carries the points total and a
 * web address as text, a list of CarouselListBean entries and a list of ProductListBean items.
 * Carousel entries describe a link through three href fields beside an id and an image. Nothing
 * here validates or derives values, and every field stays null until its setter runs.
 */
package com.module.SignIn.entity;

import java.util.List;

/**
 * The points mall reply of apps/member/scoreProductList.
 */
public class WyqScoreProductListEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private String myScore;
        /**
         * Spelled weburl with a lower-case u, unlike webUrl in the my-points beans, so code
         * reading both must call getWeburl here.
         */
        private String weburl;
        /**
         * Both lists are held by reference and start null; an empty list and a missing one are
         * different states to a caller.
         */
        private List<CarouselListBean> carouselList;
        private List<ProductListBean> productList;

        public String getMyScore() {
            return myScore;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public List<CarouselListBean> getCarouselList() {
            return carouselList;
        }

        public void setCarouselList(List<CarouselListBean> carouselList) {
            this.carouselList = carouselList;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public static class CarouselListBean {
            private String data_id;
            /**
             * href_type and href_model are kept as unparsed text; choosing what the entry links to
             * from them is left to whoever reads this bean.
             */
            private String href_type;
            private String img;
            private String href_model;
            private String href;

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getHref_type() {
                return href_type;
            }

            public void setHref_type(String href_type) {
                this.href_type = href_type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getHref_model() {
                return href_model;
            }

            public void setHref_model(String href_model) {
                this.href_model = href_model;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }

        public static class ProductListBean {
            /**
             * The product id is text, as are the title and its short form; the setters store them
             * without checks.
             */
            private String product_id;
            private String title;
            private String short_title;
            private String img;
            /**
             * score and score_price are separate strings and neither is computed from the other
             * here, so each shows only what was set.
             */
            private String score;
            private String score_price;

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

            public String getScore_price() {
                return score_price;
            }

            public void setScore_price(String score_price) {
                this.score_price = score_price;
            }
        }
    }
}
