package com.dorvifen.mvp;

/**
 * Comment actions of the circle feed.
 */
public interface CommentModel {

    void addComment(int curPos, String dynamicId, String commentId, String content);

    void delComment(int curPos, String id);
}
