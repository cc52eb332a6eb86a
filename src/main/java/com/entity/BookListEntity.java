/*
 * Holds one parsed page of books. The root wraps a ListBean whose book_list holds BookBean
 * summaries with id, title, short_title, img and addtime, all as Strings, with no logic beyond
 * getters and setters.
 */
package com.entity;

import java.util.List;

/**
 * The tool-book list reply of apps/book/index: one page of a category's books.
 */
public class BookListEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * May be null or empty for a page with no books; the list is stored and returned by
         * reference.
         */
        private List<BookBean> book_list;

        public List<BookBean> getBook_list() {
            return book_list;
        }

        public void setBook_list(List<BookBean> book_list) {
            this.book_list = book_list;
        }

        public static class BookBean {
            private String id;
            private String title;
            private String short_title;
            private String img;
            /**
             * addtime is kept as the raw String; no parsing or time zone handling happens here.
             */
            private String addtime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
