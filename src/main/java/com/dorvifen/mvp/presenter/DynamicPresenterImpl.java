/*
 * Acts as a thin pass-through between the item views and DynamicModelImpl. Each action is
 * forwarded unchanged to the model. The model is built with the same DynamicView, so server
 * replies go from the model straight to the view without passing back through this class.
 * showInputBox and shoPhoto skip the model and call the view directly.
 */
package com.dorvifen.mvp.presenter;

import android.content.Context;

import com.entity.DorviFenItemEntity;
import com.dorvifen.mvp.impl.DynamicModelImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.widget.commentwidget.CommentWidget;

import java.util.ArrayList;

/**
 * 好友圈MVP中的 Presenter
 * 连接 Model层与View 层
 */

public class DynamicPresenterImpl {

    private DynamicView mView;
    private DynamicModelImpl mModel;

    public DynamicPresenterImpl(DynamicView view) {
        this.mView = view;
        // Sharing the view here is what lets the model's responseSucceed call refreshPraiseData,
        // refreshCommentData and refreshCollectData itself.
        mModel = new DynamicModelImpl(mView);
    }

    /**
     * type 1 selects the news comment-praise endpoint in the model; any other value selects the
     * circle endpoint.
     */
    public void addPraise(int type, int curPos, String dynamicId) {
        mModel.addPraise(type, curPos, dynamicId);
    }

    public void cancelPraise(int type, int curPos, String dynamicId) {
        mModel.cancelPraise(type, curPos, dynamicId);
    }

    public void addCollect(int curPos, String title, String id) {
        mModel.addCollect(curPos, title, id);
    }

    /**
     * Maps to the model's delCollect, which posts the delete with request code 6.
     */
    public void cancelCollect(int curPos, String id) {
        mModel.delCollect(curPos, id);
    }

    /**
     * An empty commentId posts a top-level comment; a non-empty one posts a reply to that comment.
     */
    public void addComment(int curPos, String dynamicId, String commentId, String content) {
        mModel.addComment(curPos, dynamicId, commentId, content);
    }

    public void delComment(int curPos, String id) {
        mModel.delComment(curPos, id);
    }

    public void showInputBox(int curPos, CommentWidget widget, DorviFenItemEntity.CommentBean commentBean) {
        mView.showInputBox(curPos, widget, commentBean);
    }

    public void shoPhoto(ArrayList<String> photoList, int pos, Context context) {
        mView.showPhoto(photoList, pos, context);
    }
}
