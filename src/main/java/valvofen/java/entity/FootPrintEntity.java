/*
 * Holds the footprint list as a list of items, each carrying an id, a product id, a title, a short
 * title, a price and an image, all kept as strings. The item type is a static nested class, so it
 * can be built without an outer instance. Getters and setters only store and return values, with
 * no checks or defaults.
 */
package valvofen.java.entity;

import java.util.List;

/**
 * The browsing-history reply of apps/member/footprintList.
 */
public class FootPrintEntity {

    /**
     * Stays null until setList is called, so readers should handle a missing list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String product_id;
        private String title;
        private String short_title;
        /**
         * Price is a string, so any sum or comparison needs it parsed first; a null or non-numeric
         * value would fail that parse.
         */
        private String price;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
}
