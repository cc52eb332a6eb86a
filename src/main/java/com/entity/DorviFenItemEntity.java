/*
 * Carries one feed post and the comments attached to it as a serializable data tree. It shares
 * many property names with DorviFenDetailEntity's DetailBean but has id, uid, logo and dynamicType
 * where that one has circle_id, head_pic, review fields and share links. CommentBean is nested
 * here and is also the comment type of the detail reply. Both classes implement Serializable, so a
 * post and its comments can be written together by Java serialization. Since no serial version is
 * declared, Java derives one from the class shape, so adding, removing or retyping a field makes
 * earlier serialized forms incompatible.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One post of the circle feed, with its comments.
 */
public class DorviFenItemEntity implements Serializable {

    /**
     * id and uid are plain strings; nothing here checks their format or uniqueness.
     */
    private String id;
    private String uid;
    private String username;
    private String logo;
    private String company_id;
    private String company_name;
    private String cname;
    private String content;
    /**
     * Held as text with no date parsing, like the other time values in these classes.
     */
    private String ctime;
    /**
     * For Java serialization to succeed, the list object stored here at run time must itself be
     * serializable, because the List interface does not promise that.
     */
    private List<String> image;
    private String share_model;
    private String share_image;
    private String share_title;
    private String data_id;
    /**
     * Counts are strings, so incrementing one for display, for example from "4" to "5", needs
     * parsing and reformatting by the caller.
     */
    private String comment_count;
    private String praise_count;
    /**
     * praise_code and collect_code are stored unchanged; nothing in this class reads or interprets
     * them.
     */
    private String praise_code;
    private String collect_code;
    private List<String> mobile;
    /**
     * Each CommentBean is also Serializable, so the whole list travels with the post when the item
     * is serialized.
     */
    private List<CommentBean> comment;
    /**
     * The only primitive field in the class: it reads 0 before any set and can never be null,
     * unlike every String and List field here.
     */
    private int dynamicType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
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

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public List<String> getImage() {
        return image;
    }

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

    public List<String> getMobile() {
        return mobile;
    }

    public void setMobile(List<String> mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the held list itself, so appending a new comment through it changes this item
     * without calling setComment.
     */
    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    /**
     * A single comment: id, author, avatar, time, the name being replied to, text, and two code
     * strings. All eight are strings, null until set.
     */
    public static class CommentBean implements Serializable {
        private String comment_id;
        private String username;
        private String head_pic;
        private String ctime;
        /**
         * Null until set; nothing here links it to another comment's username or comment_id.
         */
        private String reply_username;
        private String content;
        /**
         * reply_code and delete_code are kept as strings, and no method here interprets them.
         */
        private String reply_code;
        private String delete_code;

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

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getReply_username() {
            return reply_username;
        }

        public void setReply_username(String reply_username) {
            this.reply_username = reply_username;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply_code() {
            return reply_code;
        }

        public void setReply_code(String reply_code) {
            this.reply_code = reply_code;
        }

        public String getDelete_code() {
            return delete_code;
        }

        public void setDelete_code(String delete_code) {
            this.delete_code = delete_code;
        }
    }
}
