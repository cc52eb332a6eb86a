/*
 * Sends book-comment requests (post, delete, add praise, remove praise) as form POSTs through the
 * inherited httpPostRequset and passes each successful response to an IToolBookRefresh callback.
 * Every request carries the user token from UserUntil plus an integer tag as the last argument: 0
 * for a comment, 1 for adding praise, 2 for removing it and 3 for deleting. The list position
 * given to the delete and praise calls is stored in one field and handed back in the callback.
 */
package com.telbelix.model;

import android.content.Context;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.telbelix.view.IToolBookRefresh;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

public class ToolBookModel extends BaseActivity implements IHttpRequest {
    private static final String URL_COMMENT = "apps/book/comment";//评论
    private static final String URL_COMMENTDEL = "apps/book/commentDel";//删除评论

    private static final String URL_PRAISEADD = "apps/book/commentPraiseAdd";//点赞
    private static final String URL_PRAISEEDL = "apps/book/commentPraiseDel";//取消赞


    /**
     * Stays null when the one-argument constructor is used, yet responseSucceed calls it without a
     * check, so the two-argument constructor is needed whenever a success will be reported.
     */
    private IToolBookRefresh mRefresh=null;
    /**
     * Holds only the position from the most recent commentDel, praiseAdd or praiseDel call, so
     * each call overwrites the last and the callback reports whichever was set most recently.
     */
    private int mPosition;
    private Context mContext;
    public ToolBookModel(Context mContext){
        this.mContext=mContext;
    }

    public ToolBookModel(Context mContext, IToolBookRefresh mRefresh){
        this.mContext=mContext;
        this.mRefresh=mRefresh;
    }

    public void sendComment(String content,String pid){
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("pid",pid);
        builder.add("token",UserUntil.getToken(mContext));
        builder.add("content",content);
        // Leaves mPosition untouched, so the callback for a new comment reports the position left
        // by the previous delete or praise call, or 0 if there was none.
        httpPostRequset(this,URL_COMMENT,builder,null,null,0);
    }

    public void commentDel(String id,int position){
        this.mPosition=position;
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("id",id);
        builder.add("token",UserUntil.getToken(mContext));
        httpPostRequset(this,URL_COMMENTDEL,builder,null,null,3);
    }

    public void praiseAdd(String pid,int position){
        this.mPosition=position;
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("pid",pid);
        builder.add("token",UserUntil.getToken(mContext));
        httpPostRequset(this,URL_PRAISEADD,builder,null,null,1);
    }

    public void praiseDel(String pid,int position){
        this.mPosition=position;
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("pid",pid);
        builder.add("token",UserUntil.getToken(mContext));
        httpPostRequset(this,URL_PRAISEEDL,builder,null,null,2);
    }


    @Override
    public void responseSucceed(int respond, String url, Object data) {
        // Adds the stored position to the response code and URL, because the response itself does
        // not say which list row the request was for.
        mRefresh.onRefresh(respond,url,mPosition);
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
