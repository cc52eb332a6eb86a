/*
 * Models a post-detail reply as a plain data tree. The root wraps a ListBean, which pairs one
 * DetailBean for the post with a list of comments. The comment elements are
 * DorviFenItemEntity.CommentBean, the type the feed item also uses, so changing that class changes
 * this reply too. Every member is a get/set pair over a field, with no checks, defaults or
 * copying, and any property never set stays null. Counts, times and status values are all strings,
 * so numeric or date handling is left to whoever reads them.
 */
package com.entity;

import java.util.List;

/**
 * The circle post reply of apps/circle/detail: the post and its comments.
 */
public class DorviFenDetailEntity {

    /**
     * Null until setList is called, and it is the only way to reach the detail and comments, so a
     * chain such as getList().getDetail() needs a null check at this step first.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * A wrapper level between the root and the content; it only holds the two properties and adds
     * no behaviour.
     */
    public static class ListBean {
        private DetailBean detail;
        /**
         * Its element type is shared with the feed item's comment list, so code that handles one
         * comment object works for comments from either reply.
         */
        private List<DorviFenItemEntity.CommentBean> comment;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        /**
         * Returns the held list itself, not a copy, so adding, removing or sorting through the
         * result changes this object.
         */
        public List<DorviFenItemEntity.CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<DorviFenItemEntity.CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * The post itself: author and company, review state, body text, images, share settings,
         * counters and several code strings, all stored as given.
         */
        public static class DetailBean {
            private String circle_id;
            private String company_id;
            private String username;
            private String head_pic;
            private String company_name;
            /**
             * Kept as a string exactly as set; no parsing or time zone handling happens here, so
             * ordering by this value compares text, not time.
             */
            private String ctime;
            /**
             * The status and its display name are separate strings, and nothing here checks that
             * they agree.
             */
            private String check_status;
            private String check_status_name;
            private String reason;
            private String cname;
            private String content;
            /**
             * Null when never set, which differs from an empty list, so readers must handle both
             * before counting or indexing images.
             */
            private List<String> image;
            private String share_model;
            private String share_image;
            private String share_title;
            /**
             * Named shareurl without an underscore, unlike the other share_ properties, so the
             * property name taken from getShareurl and setShareurl is exactly shareurl.
             */
            private String shareurl;
            private String mini;
            private String data_id;
            /**
             * Both counts are strings, so arithmetic needs parsing first; a non-numeric value
             * fails in the caller, not here.
             */
            private String comment_count;
            private String praise_count;
            /**
             * The three code strings are stored unchanged, and no method in this class interprets
             * or compares them.
             */
            private String praise_code;
            private String collect_code;
            private String delete_code;
            /**
             * A list of strings held by reference like image; it is null until set.
             */
            private List<String> mobile;

            public String getCircle_id() {
                return circle_id;
            }

            public void setCircle_id(String circle_id) {
                this.circle_id = circle_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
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

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getCheck_status() {
                return check_status;
            }

            public void setCheck_status(String check_status) {
                this.check_status = check_status;
            }

            public String getCheck_status_name() {
                return check_status_name;
            }

            public void setCheck_status_name(String check_status_name) {
                this.check_status_name = check_status_name;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImage() {
                return image;
            }

            /**
             * Stores the caller's list object itself, so later changes the caller makes to that
             * list show through getImage.
             */
            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getShare_model() {
                return share_model;
            }

            public void setShare_model(String share_model) {
                this.share_model = share_model;
            }

            public String getShare_image() {
                return share_image;
            }

            public void setShare_image(String share_image) {
                this.share_image = share_image;
            }

            public String getShare_title() {
                return share_title;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public String getShareurl() {
                return shareurl;
            }

            public void setShareurl(String shareurl) {
                this.shareurl = shareurl;
            }

            public String getMini() {
                return mini;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getComment_count() {
                return comment_count;
            }

            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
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

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public String getDelete_code() {
                return delete_code;
            }

            public void setDelete_code(String delete_code) {
                this.delete_code = delete_code;
            }

            public List<String> getMobile() {
                return mobile;
            }

            /**
             * Like setImage, keeps the given reference rather than a copy.
             */
            public void setMobile(List<String> mobile) {
                this.mobile = mobile;
            }
        }
    }
}
