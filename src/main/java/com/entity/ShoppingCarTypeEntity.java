/*
 * Holds a product spec reply: ListBean carries two option lists, spec1 and spec2, of plain
 * Strings, and a spec_list of SpecListBean rows, each with a spec id, a spec1 and spec2 value,
 * stock and price. The class enforces no link between the option lists and the rows.
 */
package com.entity;

import java.util.List;

/**
 * The product spec reply used to change a cart line's spec.
 */
public class ShoppingCarTypeEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Each list stays null, not empty, when never set, so check each before use.
         */
        private List<String> spec1;
        private List<String> spec2;
        private List<SpecListBean> spec_list;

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

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }

        /**
         * Finding the row for a chosen pair means scanning spec_list and comparing both spec1 and
         * spec2 with equals; nothing here indexes the rows.
         */
        public static class SpecListBean {
            private String spec_id;
            private String spec1;
            private String spec2;
            /**
             * Stock and price are text; a stock of "0" is still a String, so parse it before
             * deciding a row has none left.
             */
            private String stock;
            private String price;

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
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

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
