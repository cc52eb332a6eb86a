/*
 * Sends the friend-circle praise, comment and collect actions to the server as form POSTs and
 * routes each reply to the matching DynamicView refresh method. Each action method records the row
 * position and builds a form with the user's token. It then posts the form with a request code
 * from 1 to 6 (add or cancel praise, add or delete comment, add or delete collect).
 * httpPostRequset wraps this object as the callback and restores the row position and comment id
 * that were current when the request was sent. Then responseSucceed parses the reply and uses the
 * request code to pick which view method to call.
 */
package com.dorvifen.mvp.impl;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.UserUntil;
import com.entity.CommentRebackEntity;
import com.dorvifen.mvp.CollectModel;
import com.dorvifen.mvp.CommentModel;
import com.dorvifen.mvp.PraiseModel;
import com.dorvifen.mvp.view.DynamicView;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友圈数据交互处理类
 */

public class DynamicModelImpl implements PraiseModel, CommentModel, CollectModel, IHttpRequest {

    //当前操作的Item位置
    private int currentDynamicPos;
    /**
     * url and builder are rebuilt by every action method, so they only ever hold the values of the
     * most recent request.
     */
    private String url;
    private FormBody.Builder builder;
    private DynamicView mView;
    /**
     * Only delComment sets this, but every request snapshots it and restores it before its reply,
     * so a delete reply (code 4) can report which comment went away.
     */
    private String commentid = "";
    /**
     * code and hint are cleared and refilled from each reply before the view is told, so the view
     * never sees an earlier reply's values.
     */
    private String code = "";
    private String hint = "";

    public DynamicModelImpl(DynamicView view) {
        this.mView = view;
    }

    @Override
    public void addPraise(int type, int curPos, String dynamicId) {
        // The position must be stored before httpPostRequset runs, because that method snapshots
        // currentDynamicPos at send time.
        this.currentDynamicPos = curPos;
        // Type 1 posts to the news comment-praise endpoint; every other type, such as the 2 the
        // item delegate passes, goes to the circle endpoint. cancelPraise chooses its endpoint the
        // same way.
        if (type == 1)
            url = "apps/news/commentPraiseAdd";
        else
            url = "apps/circle/praiseAdd";
        builder = new FormBody.Builder();
        builder.add("pid", dynamicId);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        // Request code 1 makes responseSucceed report the praise state as "true"; cancelPraise
        // uses 2 for "false".
        httpPostRequset(this, url, builder, null, null, 1);
    }

    @Override
    public void cancelPraise(int type, int curPos, String dynamicId) {
        this.currentDynamicPos = curPos;
        if (type == 1)
            url = "apps/news/commentPraiseDel";
        else
            url = "apps/circle/praiseDel";
        builder = new FormBody.Builder();
        builder.add("pid", dynamicId);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        httpPostRequset(this, url, builder, null, null, 2);
    }

    @Override
    public void addComment(int curPos, String dynamicId, String commentId, String content) {
        this.currentDynamicPos = curPos;
        url = "apps/circle/comment";
        builder = new FormBody.Builder();
        builder.add("pid", dynamicId);
        builder.add("content", content);
        // An empty commentId posts cid "0", giving a top-level comment; any other id makes it a
        // reply to that comment. commentId must not be null, since equals is called on it.
        if (commentId.equals(""))
            builder.add("cid", "0");
        else
            builder.add("cid", commentId);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        httpPostRequset(this, url, builder, null, null, 3);
    }

    @Override
    public void delComment(int curPos, String id) {
        this.currentDynamicPos = curPos;
        // Kept so the delete reply can pass this id to refreshCommentData.
        this.commentid = id;
        url = "apps/circle/commentDel";
        builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        httpPostRequset(this, url, builder, null, null, 4);
    }


    @Override
    public void addCollect(int curPos, String title, String id) {
        this.currentDynamicPos = curPos;
        url = "apps/general/collectAdd";
        builder = new FormBody.Builder();
        builder.add("title", title);
        // Adding and deleting a collect both send the same favorite_category "5", with the dynamic
        // id as aid.
        builder.add("favorite_category", "5");
        builder.add("aid", id);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        httpPostRequset(this, url, builder, null, null, 5);
    }


    @Override
    public void delCollect(int curPos, String id) {
        this.currentDynamicPos = curPos;
        url = "apps/general/collectDel";
        builder = new FormBody.Builder();
        builder.add("favorite_category", "5");
        builder.add("aid", id);
        builder.add("token", UserUntil.getToken(MyApplication.getInstance().getApplicationContext()));
        httpPostRequset(this, url, builder, null, null, 6);
    }


    /**
     * The item position and comment id of this request are kept with it, and set back before its
     * reply is handled, so a reply updates the item that sent it.
     */
    protected void httpPostRequset(final IHttpRequest iHttpRequest, String url, FormBody.Builder builder, Class<?> cls, SwipeRefreshLayout swipe, int requestCode) {
        // For example, tapping praise on row 3 and then row 7 moves currentDynamicPos to 7 before
        // the first reply comes back. This snapshot puts 3 back before the first reply is handled.
        final int pos = currentDynamicPos;
        final String cid = commentid;
        OkHttp.PostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int requestCode, String response, Object entityClass) {
                currentDynamicPos = pos;
                commentid = cid;
                iHttpRequest.responseSucceed(requestCode, response, entityClass);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Transport failures are passed through unchanged to the callback given by the
                // caller.
                iHttpRequest.requestFailure(request, e);
            }
        }, url, builder, cls, swipe, requestCode);
    }


    @Override
    public void responseSucceed(int requestCode, String response, Object entityClass) {
        JSONObject object = null;
        // Clearing first means a reply that fails to parse as JSON leaves code and hint empty
        // instead of carrying over the last reply's values.
        code = "";
        hint = "";
        try {
            object = new JSONObject(response);
            code = object.optString("code");
            hint = object.optString("hint");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The refresh calls happen only when the reply's code is "40000". Any other code, or a
        // body that is not JSON, shows hint as a toast instead; hint is empty in the non-JSON
        // case.
        if (object != null && object.optString("code").equals("40000")) {
            if (requestCode == 1) {
                mView.refreshPraiseData(currentDynamicPos, code, hint, "true");
            } else if (requestCode == 2) {
                mView.refreshPraiseData(currentDynamicPos, code, hint, "false");
            } else if (requestCode == 3) {
                // The add-comment reply is parsed a second time with fastjson, and its list is
                // handed to the view as the new comment's bean.
                CommentRebackEntity bean = com.alibaba.fastjson.JSONObject.parseObject(response, CommentRebackEntity.class);
                mView.refreshCommentData(currentDynamicPos, code, hint, "add", null, bean.getList());
            } else if (requestCode == 4) {
                // commentid here is the value restored for this request, not whatever a later
                // delete may have set.
                mView.refreshCommentData(currentDynamicPos, code, hint, "del", commentid, null);
            } else if (requestCode == 5) {
                mView.refreshCollectData(currentDynamicPos, code, hint, "true");
            } else if (requestCode == 6) {
                mView.refreshCollectData(currentDynamicPos, code, hint, "false");
            }
        } else {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(), hint, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
