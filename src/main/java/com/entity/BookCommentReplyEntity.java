/*
 * Holds one parsed reply as a small tree of plain beans. The root wraps a single ListBean, which
 * pairs one CommentBean with one BookBean, and the comment carries a list of ReplyBean entries.
 * Each bean is a mutable holder with the default constructor and one getter and setter per field.
 * Nothing is checked, so any field stays null until something sets it. Every scalar, counts and
 * times included, is kept as a String, so callers parse numbers and dates themselves.
 */
package com.entity;

import java.util.List;

/**
 * The tool-book comment reply: one comment with its replies.
 */
public class BookCommentReplyEntity {

    /**
     * Sole payload of the reply and null until set, so a caller reaching for
     * getList().getComment() must check it first or hit a NullPointerException.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Holds exactly one comment and one book, whereas the detail reply's ListBean holds a list of
     * comments.
     */
    public static class ListBean {
        private CommentBean comment;
        private BookBean book;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public BookBean getBook() {
            return book;
        }

        public void setBook(BookBean book) {
            this.book = book;
        }

        /**
         * Book summary with the fields of the list reply's BookBean plus comment_count; the count
         * is a String such as "12" and must be parsed before any arithmetic.
         */
        public static class BookBean {
            private String id;
            private String title;
            private String short_title;
            private String img;
            private String comment_count;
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

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }

        /**
         * One comment with its reply thread; nothing here keeps reply_count in step with the size
         * of reply, so the two may differ and code that shows a count has to pick one source.
         */
        public static class CommentBean {
            private String comment_id;
            private String username;
            private String head_pic;
            private String content;
            private String ctime;
            /**
             * Like reply_count, praise_count is a String, so an empty or non-numeric value fails
             * Integer.parseInt in the caller.
             */
            private String praise_count;
            /**
             * praise_code and delect_code are opaque strings to this class; nothing here reads or
             * compares them.
             */
            private String praise_code;
            private String reply_count;
            private String delect_code;
            /**
             * May be null or empty when there are no replies; getReply and setReply pass the list
             * by reference, so edits made through the returned list change this bean.
             */
            private List<ReplyBean> reply;

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public String getPraise_code() {
                return praise_code;
            }

            public void setPraise_code(String praise_code) {
                this.praise_code = praise_code;
            }

            public String getReply_count() {
                return reply_count;
            }

            public void setReply_count(String reply_count) {
                this.reply_count = reply_count;
            }

            public String getDelect_code() {
                return delect_code;
            }

            public void setDelect_code(String delect_code) {
                this.delect_code = delect_code;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            /**
             * Reply entry without a reply_id field, unlike the ReplyBean of the detail reply, so
             * replies here carry no key of their own.
             */
            public static class ReplyBean {
                private String username;
                private String company_name;
                private String head_pic;
                private String ctime;
                private String content;

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
