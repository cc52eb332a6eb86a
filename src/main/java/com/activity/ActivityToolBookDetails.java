/*
 * Shows one book's detail page, a WebView header loaded from the book's web URL, above a paged
 * list of comments, and lets the user post comments and open a download link. The book id comes
 * from the launching Intent, and initData sends a GET with request code 0 for the current page;
 * responseSucceed parses it and setAdapter fills the header and list. Pull-to-refresh resets page
 * to 1, load-more increments it, and a failed load rolls it back. Tapping download POSTs with
 * request code 1 and on success opens the book's weburl in a browser chooser. Posted comments come
 * back through onRefresh, and EventBus messages trigger a reload or tell other screens to refresh.
 */
package com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ToolBookDetailsCommentAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.BookDetailsEntity;
import com.entity.ToolBookCommentEntity;
import com.entity.ToolBookRefreshEvent;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.model.ToolBookModel;
import com.telbelix.presenter.MyWebView;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IToolBookRefresh;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityToolBookDetailsBinding;
import org.obvaren.valvofen.databinding.RvToolBookHeadItemBinding;

/**
 * 图书详情，评论
 */
public class ActivityToolBookDetails extends BaseActivity implements IHttpRequest, IMyWebView, IToolBookRefresh {

    /**
     * Request code for the download POST; responseSucceed handles requestCode 1 as the download
     * result.
     */
    private static final int NOE = 1;
    /**
     * Comment length limit; going over it only shows a toast, the text is not cut.
     */
    private static final int TWO = 200;
    private ActivityToolBookDetailsBinding mBinding = null;
    /**
     * Last parsed detail response, replaced on each successful page load, so it holds only the
     * latest page's comments; download and image taps read the book data from it.
     */
    private BookDetailsEntity mEntity = null;
    private ToolBookDetailsCommentAdapter mAdapter = null;
    private RvToolBookHeadItemBinding mHeadItemBinding = null;
    /**
     * Book id from the Intent extra "id"; it keeps its initial value if the Intent has no extras.
     */
    private String id = "";
    /**
     * One-based comment page; advanced before a load-more request and moved back when that request
     * fails.
     */
    private int page = 1;
    private MyWebView mDetailWeb = null;
    private ToolBookModel mModel = null;
    /**
     * Parsed result of the most recent comment post.
     */
    private ToolBookCommentEntity mCommentEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before initToolBar and the listeners below use its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tool_book_details);
        initToolBar(mBinding.toolbar);
        startLoad(1);
        // initView runs before initData: it reads id from the Intent and builds the header binding
        // and adapter that the response handler writes into.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // setAdapter turns load-more off when a page comes back short, so a pull-to-refresh turns
        // it on again.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.setLoadMore(true);
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // If this request fails or returns a non-success code, page is decremented back so
                // the next load-more asks for the same page.
                page++;
                initData();
            }
        });
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 200 characters only warns; between 1 and 200 the comment count in the
                // bottom bar is hidden while typing, and it reappears when the field is empty.
                if (mBinding.etComment.length() > TWO) {
                    Toast(getString(R.string.tips_words_size200));
                } else if (mBinding.etComment.length() >= 1) {
                    mBinding.tvCommentNum.setVisibility(View.GONE);
                } else {
                    mBinding.tvCommentNum.setVisibility(View.VISIBLE);

                }
            }
        });
        mBinding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless logged in; the text is passed on as typed, empty or not,
                // and the reply arrives in onRefresh.
                if (UserUntil.isLogin(context)) {
                    mModel.sendComment(mBinding.etComment.getText().toString(), id);

                }
            }
        });
        mBinding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until the detail has loaded, or when CommonUntil.onClick()
                // returns true.
                if (mEntity == null || CommonUntil.onClick()) return;
                downloadPost();
            }
        });
    }

    /**
     * The download response body is not used; on success the link opened is the weburl already
     * held in mEntity.
     */
    private void downloadPost() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(context));
        // Request code NOE routes the response to the download branch of responseSucceed.
        httpPostRequset(this, "apps/book/downloadFile", builder, null, null, NOE);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
        //注册
        EventBus.getDefault().register(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data; the header is inflated first so mHeadItemBinding exists
        // before MyWebView is given its webView.
        mAdapter = new ToolBookDetailsCommentAdapter(context, null);
        mAdapter.addHeaderView(getHeadView());
        mDetailWeb = new MyWebView(context, mHeadItemBinding.webView, this);
        mBinding.rvView.setAdapter(mAdapter);
        mModel = new ToolBookModel(context, this);

    }

    private View getHeadView() {
        View view = View.inflate(context, R.layout.rv_tool_book_head_item, null);
        mHeadItemBinding = DataBindingUtil.bind(view);
        return view;
    }

    private void initData() {
        // Query built by plain concatenation; for id 7 on page 2 the path is
        // apps/book/detail?id=7&page=2&token= followed by the user's token.
        String url = "apps/book/detail?id=" + id + "&page=" + page + "&token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object o) {
        // Loading indicators stop for every response, whatever its code.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only code "40000" counts as success; any other code shows the server's hint.
            if (jsonObject.optString("code").equals("40000")) {
                if (requestCode == 0) {
                    mEntity = JSON.parseObject(result, BookDetailsEntity.class);
                    // The header shows the count in parentheses, so 12 becomes "(12)", while the
                    // bottom bar shows the bare value.
                    mHeadItemBinding.tvCommentNum.setText("(" + mEntity.getList().getBook().getComment_count() + ")");
                    mBinding.tvCommentNum.setText(mEntity.getList().getBook().getComment_count());
                    setAdapter();
                } else if (requestCode == 1) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mEntity.getList().getBook().getWeburl()));
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                }
            } else {
                // A rejected load-more rolls page back, mirroring requestFailure.
                if (requestCode == 0 && page > 1) page--;
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Failures are told apart by URL, so only detail requests roll the page back; a failed
        // download leaves page alone.
        if (page > 1 && request.url().toString().contains("apps/book/detail")) page--;
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }

    private void setAdapter() {
        // The comment section is hidden only when the first page is empty; an empty later page
        // keeps it visible.
        if (page == 1 && mEntity.getList().getComment().size() == 0) {
            mHeadItemBinding.llComment.setVisibility(View.GONE);
        } else {
            mHeadItemBinding.llComment.setVisibility(View.VISIBLE);
        }
        // The footer is removed each time and added back only for a short page, so at most one
        // footer is shown.
        mAdapter.removeAllFooterView();
        if (page == 1) {
            // Page 1 reloads the web header and replaces the list; later pages append to it.
            mDetailWeb.initView(mEntity.getList().getBook().getWeburl());
            mAdapter.setNewData(mEntity.getList().getComment());
        } else {
            mAdapter.addData(mEntity.getList().getComment());
            mAdapter.notifyDataSetChanged();
        }
        // A page with fewer than 10 comments is treated as the last one: if page 3 returns 4
        // comments, load-more is turned off and the end footer is added.
        if (mEntity.getList().getComment().size() < 10) {
            mBinding.refresh.setLoadMore(false);
            mAdapter.addFooterView(getFooterView());
        }
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.view_footer_load, null);
    }

    @Override
    public void getWebUrl(WebView view, String url) {
        // An image tap is encoded in the URL; for "...flag=clickimg&index=3" the text after
        // "&index=" gives 3, used as the starting position in the book's content_img list, and any
        // other URL loads in the same WebView.
        if (url.contains("flag=clickimg&index=")) {
            int index = Integer.parseInt(url.split("&index=")[1]);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getBook().getContent_img());
            bundle.putInt("position", index);
            bundle.putString("flag", "flagtwo");
            StartActivity(ActivityImageWebPerview.class, bundle);
        } else {
            view.loadUrl(url);
        }
    }

    @Override
    public void getWebTitle(String title) {
        // Page title reported by the WebView becomes the screen title.
        mBinding.title.setText(title.toString());
    }

    /**
     * Hides the keyboard when the window has a decor view, then moves focus to the bottom bar so
     * the comment field loses it.
     */
    private void clearFocus() {
        if (getWindow().peekDecorView() != null) {
            InputMethodUtils.hideInputMethod(mBinding.etComment);
        }
        mBinding.llBottom.setFocusable(true);
        mBinding.llBottom.setFocusableInTouchMode(true);
        mBinding.llBottom.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // WebView cache and history are cleared before the superclass teardown.
        if (mHeadItemBinding != null && mHeadItemBinding.webView != null) {
            mHeadItemBinding.webView.clearCache(true);
            mHeadItemBinding.webView.clearHistory();
        }
        super.onDestroy();

        // 解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(int requestCode, String result, int tag) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint"));
                mBinding.etComment.setText("");
                clearFocus();
                mCommentEntity = JSON.parseObject(result, ToolBookCommentEntity.class);
                // Only the first returned comment is copied; any others in the response are
                // ignored.
                if (mCommentEntity.getList().getComment().size() > 0) {
                    mHeadItemBinding.llComment.setVisibility(View.VISIBLE);
                    BookDetailsEntity.ListBean.CommentBean commentBean = new BookDetailsEntity.ListBean.CommentBean();
                    commentBean.setComment_id(mCommentEntity.getList().getComment().get(0).getComment_id());
                    commentBean.setContent(mCommentEntity.getList().getComment().get(0).getContent());
                    commentBean.setCtime(mCommentEntity.getList().getComment().get(0).getCtime());
                    commentBean.setHead_pic(mCommentEntity.getList().getComment().get(0).getHead_pic());
                    commentBean.setCompany_id(mCommentEntity.getList().getComment().get(0).getCompany_id());
                    commentBean.setCompany_name(mCommentEntity.getList().getComment().get(0).getCompany_name());
                    commentBean.setPraise_count(mCommentEntity.getList().getComment().get(0).getPraise_count());
                    commentBean.setReply_count(mCommentEntity.getList().getComment().get(0).getReply_count());
                    commentBean.setPraise_code(mCommentEntity.getList().getComment().get(0).getPraise_code());
                    commentBean.setDelect_code(mCommentEntity.getList().getComment().get(0).getDelect_code());
                    // The reply list is set only when the new comment has replies; otherwise the
                    // bean keeps its default.
                    if (mCommentEntity.getList().getComment().get(0).getReply().size() > 0) {
                        List<BookDetailsEntity.ListBean.CommentBean.ReplyBean> replyList = new ArrayList<>();
                        for (int i = 0; i < mCommentEntity.getList().getComment().get(0).getReply().size(); i++) {
                            BookDetailsEntity.ListBean.CommentBean.ReplyBean replyBean = new BookDetailsEntity.ListBean.CommentBean.ReplyBean();
                            replyBean.setReply_id(mCommentEntity.getList().getComment().get(0).getReply().get(i).getReply_id());
                            replyBean.setContent(mCommentEntity.getList().getComment().get(0).getReply().get(i).getContent());
                            replyBean.setCtime(mCommentEntity.getList().getComment().get(0).getReply().get(i).getCtime());
                            replyBean.setUsername(mCommentEntity.getList().getComment().get(0).getReply().get(i).getUsername());
                            replyBean.setHead_pic(mCommentEntity.getList().getComment().get(0).getReply().get(i).getHead_pic());
                            replyBean.setCompany_id(mCommentEntity.getList().getComment().get(0).getReply().get(i).getCompany_id());
                            replyBean.setCompany_name(mCommentEntity.getList().getComment().get(0).getReply().get(i).getCompany_name());
                            replyBean.setDelect_code(mCommentEntity.getList().getComment().get(0).getReply().get(i).getDelect_code());
                            replyList.add(replyBean);
                        }
                        commentBean.setReply(replyList);
                    }

                    // The newly posted comment goes to the top of the adapter's list. The
                    // adapter is then told to redraw.
                    mAdapter.getData().add(0, commentBean);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // 要订阅的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToolBookRefreshEvent event) {
        // Only "book_detail_refresh" reloads, and it restarts at page 1, so the list is replaced
        // rather than appended.
        if (event.getMsg().equals("book_detail_refresh")) {
            page = 1;
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before finishing so other subscribers can reload; this screen's own subscriber
        // ignores "refresh".
        EventBus.getDefault().post(new ToolBookRefreshEvent("refresh"));
        super.onBackPressed();
    }
}
