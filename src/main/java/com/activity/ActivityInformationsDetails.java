/*
 * Shows one news item as a header with a web view holding the article, followed by a paged list of
 * comments, with collect, share, comment posting and pull-to-refresh. initData sends a GET to
 * "apps/news/detail" with id, page and token. responseSucceed parses the reply with Gson, then
 * either rebuilds the adapter and header or appends comments, depending on flag. The page and flag
 * fields are shared state: load-more increments page and sets flag, while refresh and a successful
 * comment reset to page 1 with flag false. Results from the collect helper, the web view wrapper,
 * the share presenter and the comment model come back through the interfaces this activity
 * implements.
 */
package com.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.InformationsNewDetailsAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.Collects;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.InformationDetailsEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.google.gson.Gson;
import com.telbelix.model.InformationsModel;
import com.telbelix.presenter.MyWebView;
import com.telbelix.presenter.SharePresenter;
import com.telbelix.view.IInformationsRefesh;
import com.telbelix.view.IMyWebView;
import com.telbelix.view.IShare;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.view.interfaces.ICollects;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityInformationsDetailsBinding;
import org.obvaren.valvofen.databinding.RvInformationsHadeItemBinding;

public class ActivityInformationsDetails extends BaseActivity implements IHttpRequest, ICollects, IMyWebView, IShare,
        IInformationsRefesh {
    /*页面布局*/
    private ActivityInformationsDetailsBinding mBinding = null;
    /*内容布局*/
    private RvInformationsHadeItemBinding mHadeItemBinding = null;

    /*资讯数据*/
    private InformationDetailsEntity mEntity = null;
    private InformationsNewDetailsAdapter mAdapter = null;
    private String id = "";

    /*引导页*/
    private String guideurl="";

    /**
     * NOE is the first page number; it is also passed to startLoad and used as the request code
     * for collectAdd.
     */
    private static final int NOE = 1;
    private int page = NOE;
    /**
     * True while the current request is a load-more; it picks append or rebuild in responseSucceed
     * and allows the page rollback in requestFailure.
     */
    private boolean flag = false;
    /*收藏*/
    private Collects mCollects= null;
    /*资讯详情web显示*/
    private MyWebView mDetailWeb = null;
    /*分享*/
    private SharePresenter mSharePresenter = null;
    /*请求*/
    private InformationsModel mModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_informations_details);
        initToolBar(mBinding.toolbar);
        startLoad(NOE);
        // initView must run before initData so id is read from the extras before the request URL
        // is built.
        initView();
        initData(page);
        initClick();
    }

    private void initClick() {
        /*刷新*/
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; if it fails, requestFailure lowers it again,
                // e.g. a failed page 3 returns to 2.
                ++page;
                flag = true;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled here because getUrlAddData switches it off after an
                // empty page.
                mBinding.swipe.setEnableLoadMore(true);
                page = NOE;
                flag = false;
                initData(page);
            }
        });
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // guideurl is null when the extra is absent; only the exact value "guideurl" opens
                // ActivityMainHome before this screen finishes.
                if(guideurl!=null){
                    if (guideurl.equals("guideurl")) {
                        Log("guide");
                        StartActivity(ActivityMainHome.class);
                    }
                }
                finish();
            }
        });
        /*评论输入框*/
        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text in the box shows the send button and hides the comment count label; an
                // empty box reverses this.
                if (mBinding.etComment.length() >=1) {
                    mBinding.btn.setVisibility(View.VISIBLE);
                    mBinding.tvComment.setVisibility(View.GONE);
                } else if (mBinding.etComment.length() > 300) {
                    Toast(getString(R.string.tips_words_size300));
                    return;
                } else {
                    mBinding.btn.setVisibility(View.GONE);
                    mBinding.tvComment.setVisibility(View.VISIBLE);
                }
            }
        });
        /*收藏*/
        mBinding.ivCollec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUntil.isLogin(context)){
                    // Runs only when isLogin returns true. A collect_code of 40005 posts to
                    // collectAdd with the title and request code NOE, and 40006 posts to
                    // collectDel with code 2; any other value does nothing.
                    if (mEntity.getList().getNews().getCollect_code().equals("40005")) {
                        startLoad(NOE);
                        mCollects.collect(context, "apps/general/collectAdd",
                                mEntity.getList().getNews().getTitle(), "1", id, NOE);
                    } else if (mEntity.getList().getNews().getCollect_code().equals("40006")) {
                        startLoad(NOE);
                        mCollects.collect(context, "apps/general/collectDel",
                                null, "1", id, 2);
                    }
                }

            }
        });
        /*分享*/
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is skipped until a response has filled the list; the news title,
                // content, share URL and image go to the share presenter.
                if (mEntity.getList() == null) {
                    return;
                }
                mSharePresenter.initShare(mEntity.getList().getNews().getTitle(), mEntity.getList().getNews().getContent(),
                        mEntity.getList().getNews().getShareurl(), mEntity.getList().getNews().getImg(), true);
            }
        });

        /*发布评论*/
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUntil.isLogin(context)){
                    // Sends the raw text of the box with the news id; success comes back through
                    // onRefeshs.
                    mModel.sendComment(mBinding.etComment.getText().toString(), id);
                }

            }
        });
    }

    private void initView() {
        // An empty entity is created up front so the listeners have an object to read before the
        // first response arrives.
        mEntity = new InformationDetailsEntity();
        /*初始化传递数据*/
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            Log("====---" + id);
            guideurl =extras.getString("guideurl");
            // An empty or missing id shows a toast and finishes the screen.
            if (CommonUntil.isEmpty(id)) {
                Toast("资讯已被删除");
                finish();
            }
        }
        mCollects = new Collects(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mSharePresenter = new SharePresenter(context, this);
        mModel = new InformationsModel(context, this);
    }

    private View getHadeView(){
        // Inflated with no parent and then bound, so mHadeItemBinding points at this header's web
        // view and count text; each full load replaces it.
        View view = View.inflate(context, R.layout.rv_informations_hade_item, null);
        mHadeItemBinding = DataBindingUtil.bind(view);
        return view;
    }

    private void initData(int page) {
        // The query string is built by concatenation from id, the requested page and the stored
        // token.
        httpGetRequset(this, "apps/news/detail?id=" + id + "&page="
                + page + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object result) {
        // Both finish calls run on every reply because the code does not track whether a refresh
        // or a load-more started it.
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        // The whole reply is parsed without checking a status code; flag then chooses between a
        // full rebuild and an append.
        mEntity = new Gson().fromJson(response, InformationDetailsEntity.class);
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        stopLoad();
        // Only a failed load-more beyond page 1 rolls page back; a failed refresh leaves it at
        // NOE.
        if (flag && page > NOE) {
            page--;
        }
    }

    /*加载数据*/
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getComment());
        // Load-more is turned off once a page returns no comments.
        mBinding.swipe.setEnableLoadMore(mEntity.getList().getComment().size() != 0 ? true : false);
    }

    private void getUrlData() {
        // A full load builds a new adapter from the first page of comments, attaches a fresh
        // header and wraps its web view in MyWebView, then fills the header fields and loads the
        // article URL.
        mAdapter = new InformationsNewDetailsAdapter(context, mEntity.getList().getComment());
        mAdapter.addHeaderView(getHadeView());
        mDetailWeb = new MyWebView(context, mHadeItemBinding.webView, this);
        ((DefaultItemAnimator) mBinding.rvView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvView.setAdapter(mAdapter);
        initAssignment();
        mDetailWeb.initView(mEntity.getList().getNews().getWeburl());
        mAdapter.removeAllFooterView();
    }

    private void initAssignment() {
        if (mEntity.getList().getNews().getCollect_code().equals("40005")) {
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
        } else if (mEntity.getList().getNews().getCollect_code().equals("40006")) {
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
        // The same comment count fills both the header "(n)" text and the bottom label.
        mHadeItemBinding.tvCommentNum.setText("(" +mEntity.getList().getNews().getComment_count() + ")");
        mBinding.tvComment.setText(getString(R.string.comment) + mEntity.getList().getNews().getComment_count());
    }

    @Override
    public void Collect(int type) {
        stopLoad();
        // Type 1 shows the collected icon and sets the code to 40006, so the next tap deletes; any
        // other type sets 40005, so the next tap adds.
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
            mEntity.getList().getNews().setCollect_code("40006");
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
            mEntity.getList().getNews().setCollect_code("40005");
        }
    }

    @Override
    public void getWebUrl(WebView view, String url) {
        if (url.contains("flag=clickimg&index=")) {
            // The index is the text after "&index=", e.g. "...flag=clickimg&index=2" opens the
            // image preview at position 2 of the content_img list.
            int index = Integer.parseInt(url.split("&index=")[1]);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getNews().getContent_img());
            bundle.putInt("position", index);
            bundle.putString("flag", "flagtwo");
            StartActivity(ActivityImageWebPerview.class, bundle);
        } else {
            // Any other link is loaded in the same web view instead of leaving the screen.
            view.loadUrl(url);
        }
    }

    @Override
    public void getWebTitle(String str) {
        mBinding.tvTitle.setText(str.toString());
    }

    @Override
    public void shareIndustryCircle() {
        // Only for logged-in users: it opens the publish screen with share_model "news_detail",
        // the news id, the title and the first content image, if any.
        if (UserUntil.isLogin(context)){
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "news_detail");
            bundle.putString("data_id", mEntity.getList().getNews().getNews_id());
            bundle.putString("content", mEntity.getList().getNews().getTitle());
            ArrayList<String> list = new ArrayList<>();
            if (mEntity.getList().getNews().getContent_img().size() > 0) {
                list.add(mEntity.getList().getNews().getContent_img().get(0));
            }
            bundle.putStringArrayList("list", list);
            StartActivity(ActivityDorviFenPublishNew.class, bundle);
        }
    }

    @Override
    public void onRefeshs(int type, int result) {
        // After a successful comment, the box is cleared, the keyboard is hidden and page 1 is
        // reloaded as a full rebuild, so the new comment count shows.
        mBinding.etComment.setText("");
        ToastComment(getString(R.string.tips_comment_success));
        clearFouse();
        page = NOE;
        flag = false;
        initData(page);
    }

    private void clearFouse() {
        // peekDecorView returns null before the window's decor exists; focus is then moved to
        // llBottom so the comment box no longer holds it.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(mBinding.etComment);
        }
        mBinding.llBottom.setFocusable(true);
        mBinding.llBottom.setFocusableInTouchMode(true);
        mBinding.llBottom.requestFocus();
    }
    @Override
    protected void onDestroy() {
        // Clears the header web view's cache and history before the activity is torn down.
        if (mHadeItemBinding != null) {
            if (mHadeItemBinding.webView != null) {
                mHadeItemBinding.webView.clearCache(true);
                mHadeItemBinding.webView.clearHistory();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mHadeItemBinding!=null) {
                if (mHadeItemBinding.webView != null) {
                    // onPause is looked up by name and called reflectively, so a missing method or
                    // a failed call is only printed and does not crash.
                    mHadeItemBinding.webView.getClass().getMethod("onPause").invoke(mHadeItemBinding.webView, (Object[]) null);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

}
