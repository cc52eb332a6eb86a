/*
 * Request code 0 reads the thread and fills the screen through setView. Code 1 posts a reply,
 * after which the box is cleared and the thread is read again. ToolBookModel's results come back
 * through onRefresh, where type 3 closes the screen and any other type reloads. mEntity stays null
 * until the first read succeeds, so praise and delete taps do nothing before then.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.adapter.ToolBookCommentReplyAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.BookCommentReplyEntity;
import com.entity.ToolBookRefreshEvent;
import com.telbelix.model.ToolBookModel;
import com.telbelix.view.IToolBookRefresh;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityToolBookCommentReplyBinding;

/**
 * A book comment's reply thread, opened with the comment's "id": the book it is on, the comment
 * (praise, and delete when it is the member's own) and its replies, read from
 * apps/book/commentReply, and a box that posts a reply there. Praises and the delete go through
 * ToolBookModel. A change posts ToolBookRefreshEvent("book_detail_refresh") so the book's detail
 * reloads.
 */
public class ActivityToolBookCommentReply extends BaseActivity implements IHttpRequest, IToolBookRefresh {

    /**
     * The same path reads the thread by GET and takes new replies by POST.
     */
    private static final String URL_REPLY = "apps/book/commentReply";
    private ActivityToolBookCommentReplyBinding mBinding = null;
    private BookCommentReplyEntity mEntity = null;
    private ToolBookModel mModel = null;
    /**
     * The comment id from the extras, or "" when absent; it is also sent as the "pid" of a new
     * reply.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tool_book_comment_reply);
        initToolBar(mBinding.toolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        mModel = new ToolBookModel(context, this);
        initClick();
        // The loading state started here is ended by stopLoad in either callback.
        startLoad(1);
        initData();
    }

    private void initClick() {
        // Only pull-down refresh is used; the load-more callback just closes its spinner.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.finishRefreshLoadMore();
            }
        });
        mBinding.send.setOnClickListener(v -> {
            // When the member is not logged in, the tap does nothing.
            if (UserUntil.isLogin(context)) {
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("pid", id);
                builder.add("content", mBinding.editText.getText().toString());
                builder.add("token", UserUntil.getToken(context));
                httpPostRequset(this, URL_REPLY, builder, null, null, 1);
            }
        });
        mBinding.praise.setOnClickListener(v -> {
            if (mEntity == null || !UserUntil.isLogin(context)) return;
            BookCommentReplyEntity.ListBean.CommentBean comment = mEntity.getList().getComment();
            // "40007" adds a praise and "40008" removes one; any other code does nothing. The same
            // "40008" shows the filled icon in setView.
            if ("40007".equals(comment.getPraise_code())) {
                mModel.praiseAdd(comment.getComment_id(), 0);
            } else if ("40008".equals(comment.getPraise_code())) {
                mModel.praiseDel(comment.getComment_id(), 0);
            }
        });
        mBinding.delete.setOnClickListener(v -> {
            if (mEntity == null) return;
            // The result of the delete comes back through onRefresh, not responseSucceed.
            mModel.commentDel(mEntity.getList().getComment().getComment_id(), 0);
        });
    }

    private void initData() {
        // Request code 0: a successful reply is parsed into mEntity and drawn by setView.
        httpGetRequset(this, URL_REPLY + "?id=" + id + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // Both spinners close before the code is read, so a non-success reply still ends loading.
        stopLoad();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint"));
                return;
            }
            if (requestCode == 0) {
                mEntity = JSON.parseObject(result, BookCommentReplyEntity.class);
                setView();
            } else if (requestCode == 1) {
                Toast(jsonObject.optString("hint"));
                mBinding.editText.setText("");
                EventBus.getDefault().post(new ToolBookRefreshEvent("book_detail_refresh"));
                initData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setView() {
        // The book may be null; the book block is then left as laid out.
        BookCommentReplyEntity.ListBean.BookBean book = mEntity.getList().getBook();
        if (book != null) {
            // A book with a picture shows it beside its text; one without shows the text alone.
            boolean hasImg = !TextUtils.isEmpty(book.getImg());
            mBinding.hasimg.setVisibility(hasImg ? View.VISIBLE : View.GONE);
            mBinding.noimg.setVisibility(hasImg ? View.GONE : View.VISIBLE);
            if (hasImg) {
                LoadImage(mBinding.img, book.getImg());
                mBinding.name.setText(book.getTitle());
                mBinding.news.setText(book.getShort_title());
                mBinding.commentnum.setText(book.getComment_count());
                mBinding.newtime.setText(book.getAddtime());
            } else {
                mBinding.nameNoimg.setText(book.getTitle());
                mBinding.newsNoimg.setText(book.getShort_title());
                mBinding.commentnumNoimg.setText(book.getComment_count());
                mBinding.newtimeNoimg.setText(book.getAddtime());
            }
        }
        BookCommentReplyEntity.ListBean.CommentBean comment = mEntity.getList().getComment();
        mBinding.avatar.loadImageDefault(comment.getHead_pic());
        mBinding.nick.setText(comment.getUsername());
        mBinding.itemTextField.setText(comment.getContent());
        mBinding.createTime.setText(comment.getCtime());
        // "40010" is the member's own comment, which may be deleted.
        mBinding.delete.setVisibility("40010".equals(comment.getDelect_code()) ? View.VISIBLE : View.GONE);
        mBinding.commentNum.setText(comment.getReply_count());
        mBinding.praiseNum.setText(comment.getPraise_count());
        mBinding.praise.setBackgroundResource("40008".equals(comment.getPraise_code())
                ? R.mipmap.ic_tool_book_praise_true : R.mipmap.ic_tool_book_praise_false);
        // A null reply list becomes an empty list so the adapter always gets a list; a new adapter
        // is set on each read.
        mBinding.listview.setAdapter(new ToolBookCommentReplyAdapter(context,
                comment.getReply() == null ? new ArrayList<>() : comment.getReply()));
    }

    @Override
    public void onRefresh(int type, String result, int position) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint"));
                return;
            }
            // The event is posted for every success, before either branch runs.
            EventBus.getDefault().post(new ToolBookRefreshEvent("book_detail_refresh"));
            // Type 3 shows the hint and ends this screen; any other type reads the thread again to
            // show the new counts or icon.
            if (type == 3) {
                Toast(jsonObject.optString("hint"));
                finish();
            } else {
                initData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only closes the spinners, and the screen keeps what it showed.
        stopLoad();
        mBinding.refresh.finishRefresh();
    }
}
