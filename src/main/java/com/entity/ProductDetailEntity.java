/*
 * Holds one product's detail reply. ProductDetailEntity wraps a ListBean that gathers the
 * product's images, its shop as a CompanyBean, its core DetailBean record, several spec structures
 * and a pifa_prices list. The spec data comes in three shapes side by side: spec_list holds
 * SpecListBean rows with their own price and stock, spec holds SpecBean title pairs, and spec1 and
 * spec2 are plain string lists. Nothing here links these shapes or checks them against each other.
 * Every field is a string or a list, null until set, and returned exactly as stored.
 */
package com.entity;

import java.util.List;

/**
 * The product detail reply of apps/product/detail.
 */
public class ProductDetailEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Image strings are kept in the order given. An empty list and a null list are both
         * possible, and nothing here treats them alike.
         */
        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        /**
         * Each row carries its own price and stock, separate from DetailBean's price and stock. A
         * caller choosing a row must read that row's values rather than the detail's.
         */
        private List<SpecListBean> spec_list;

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        private CompanyBean company;

        public CompanyBean getCompany() {
            return company;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        /**
         * The shop offering the product. Its company_id is stored independently of
         * DetailBean.company_id, and nothing keeps the two equal.
         */
        public static class CompanyBean {
            private String company_id;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            private String logo;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            private String business;

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

        }

        /**
         * One spec row keyed by spec_id. Unlike ListBean's spec1 and spec2, which are lists, the
         * fields of the same names here are single strings, so the two must not be swapped when
         * mapping.
         */
        public static class SpecListBean {
            private String spec_id;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            private String spec1;

            public String getSpec1() {
                return spec1;
            }

            public void setSpec1(String spec1) {
                this.spec1 = spec1;
            }

            private String spec2;

            public String getSpec2() {
                return spec2;
            }

            public void setSpec2(String spec2) {
                this.spec2 = spec2;
            }

            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * stock is text, so any availability check needs parsing first. The values "0", "" and
             * null all reach the caller unchanged.
             */
            private String stock;

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

        }

        private DetailBean detail;
        /**
         * spec holds SpecBean title pairs, while spec1 and spec2 below are lists of plain strings.
         * Those two share their names with single-string fields in SpecListBean and
         * PifaPricesBean.
         */
        private List<SpecBean> spec;
        private List<String> spec1;
        private List<String> spec2;
        /**
         * Null until set, like every other list here. Each entry is an independent PifaPricesBean,
         * and nothing here orders or deduplicates them.
         */
        private List<PifaPricesBean> pifa_prices;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<String> getSpec1() {
            return spec1;
        }

        public void setSpec1(List<String> spec1) {
            this.spec1 = spec1;
        }

        public List<String> getSpec2() {
            return spec2;
        }

        public void setSpec2(List<String> spec2) {
            this.spec2 = spec2;
        }

        public List<PifaPricesBean> getPifa_prices() {
            return pifa_prices;
        }

        public void setPifa_prices(List<PifaPricesBean> pifa_prices) {
            this.pifa_prices = pifa_prices;
        }

        /**
         * The product's core record. Every numeric-looking field (price, market_price, stock,
         * sale_num, buymin and cart_num) is a string. Compared as text, price "9.9" would sort
         * after market_price "12", so parse before comparing.
         */
        public static class DetailBean {
            private String product_id;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            private String short_title;

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            private String market_price;

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            private String stock;

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            private String sale_num;

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            private String unit;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * buymin is only stored here; nothing in this class stops a quantity below it.
             */
            private String buymin;

            public String getBuymin() {
                return buymin;
            }

            public void setBuymin(String buymin) {
                this.buymin = buymin;
            }

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            private String company_id;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            /**
             * collect_code and cart_num are stored as received; nothing here updates them when the
             * product is collected or added to a cart.
             */
            private String collect_code;

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            private String cart_num;

            public String getCart_num() {
                return cart_num;
            }

            public void setCart_num(String cart_num) {
                this.cart_num = cart_num;
            }

            /**
             * is_spec is a string flag with no meaning enforced here, so reading it as a boolean
             * is left to the caller.
             */
            private String is_spec;

            public String getIs_spec() {
                return is_spec;
            }

            public void setIs_spec(String is_spec) {
                this.is_spec = is_spec;
            }
        }

        /**
         * A pair of title strings. This class links them to neither the spec1 and spec2 lists nor
         * any SpecListBean row.
         */
        public static class SpecBean {
            private String title1;
            private String title2;

            public String getTitle1() {
                return title1;
            }

            public void setTitle1(String title1) {
                this.title1 = title1;
            }

            public String getTitle2() {
                return title2;
            }

            public void setTitle2(String title2) {
                this.title2 = title2;
            }
        }

        /**
         * Each entry has msg, prefix and a price string, plus three spec strings, one more than
         * SpecListBean. Nothing here fills spec3 or checks it against the other spec data.
         */
        public static class PifaPricesBean {
            private String msg;
            private String prefix;
            private String price;
            private String spec1;
            private String spec2;
            private String spec3;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpec1() {
                return spec1;
            }

            public void setSpec1(String spec1) {
                this.spec1 = spec1;
            }

            public String getSpec2() {
                return spec2;
            }

            public void setSpec2(String spec2) {
                this.spec2 = spec2;
            }

            public String getSpec3() {
                return spec3;
            }

            public void setSpec3(String spec3) {
                this.spec3 = spec3;
            }
        }
    }
}
