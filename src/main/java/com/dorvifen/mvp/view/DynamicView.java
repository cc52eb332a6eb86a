/*
 * Callbacks the friend-circle screen implements: DynamicModelImpl reports finished praise, comment
 * and collect actions through them, and the presenter uses them to open the comment input and the
 * photo viewer.
 */
package com.dorvifen.mvp.view;

import android.content.Context;

import com.entity.DorviFenItemEntity;
import com.dorvifen.widget.commentwidget.CommentWidget;

import java.util.ArrayList;

/**
 * 好友圈MVP中的 View
 * 负责显示数据与点击操作等
 */

public interface DynamicView {
    void showInputBox(int curPos, CommentWidget widget, DorviFenItemEntity.CommentBean commentBean);

    /**
     * truefalse is the string "true" after an add and "false" after a cancel.
     */
    void refreshPraiseData(int curPos, String code, String hint, String truefalse);

    /**
     * For "add", id is null and bean holds the new comment; for "del", id holds the removed
     * comment's id and bean is null.
     */
    void refreshCommentData(int curPos, String code, String hint, String AddOrDel, String id, DorviFenItemEntity.CommentBean bean);

    void refreshCollectData(int curPos, String code, String hint, String truefalse);

    void showPhoto(ArrayList<String> photoList, int pos, Context context);
}
