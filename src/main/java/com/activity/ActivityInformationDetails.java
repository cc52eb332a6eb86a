/*
 * Shows one article in a WebView above its comment list, and lets the user comment on it, collect
 * or uncollect it, and share it. initData asks OkHttp for one page of the article's detail. Its
 * callback parses the body with fastjson into mEntity and posts a code to mHandler, which does the
 * view work on the main thread. A first page rebuilds the web view, header and adapter, while a
 * load-more appends to the list the adapter already holds. The page and flag fields carry paging
 * state from the refresh listener through initData to the handler, so they must be set before
 * initData runs.
 */
package com.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.adapter.InformationDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.Constant;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.InformationDetailsEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityInformationDetailsBinding;

/**
 * 文章详情
 */

public class ActivityInformationDetails extends BaseActivity{

    /**
     * Found by id rather than through the binding; initWeb's chrome client shows it while a page
     * loads and hides it at 100 percent.
     */
    private ProgressBar mProgressBar;// 加载网页的进度条
    private ActivityInformationDetailsBinding mBinding=null;
    /**
     * Replaced by each successful detail response, so after a load-more it holds that later page;
     * the collect state, share URL and images are then read from it.
     */
    private InformationDetailsEntity mEntity=new InformationDetailsEntity();
    private UMImage image=null;
    private String mUrl="http://www.baidu.com";
    /**
     * Article address copied from the response on message 1; initWeb loads whatever it holds, so
     * it must be set first.
     */
    private String urls="";
     /**
      * Comment page sent as the page query parameter. It starts at 1, is reset to 1 by refresh, by
      * comment success and by resume, and is raised by one for each load-more.
      */
     private int page=1;
    private Boolean mCollect=false;
    /**
     * Reset to 0 whenever the comment area is pressed.
     */
    private int  count=0;
    /**
     * Id sent by deleteComment; reset to "0" whenever the comment input loses focus.
     */
    private String commentid="0";
    /**
     * After a first page this is the same List object the adapter was built on. So addAll on a
     * load-more shows up in the adapter after notifyDataSetChanged, and item clicks read from it
     * by position.
     */
    private List<InformationDetailsEntity.ListBean.CommentBean> list=new ArrayList<>();
    /**
     * True while the pending request is a load-more and false for a first page; it picks between
     * appending and rebuilding, and decides whether a failure gives the page back.
     */
    private Boolean flag=false;
    private WebSettings settings;
    private InformationDetailsAdapter mInformationDetailsAdapter;
    private String id;
    /**
     * Handler code for a first page arriving; the other codes are written as literals.
     */
    private static final int NOE=1;
    /**
     * Character limit for a comment, checked in afterTextChanged.
     */
    private static final int THREE=300;
    /**
     * Measured height of tvp, rewritten after every layout pass.
     */
    private float TabHitht;
    private Dialog mDialog;
    /**
     * Extra read from the intent; only the value "guideurl" makes leaving the screen start
     * ActivityMainHome first.
     */
    private String guideurl="";


    /**
     * Network callbacks run off the main thread, so they post these codes here and the view work
     * runs on this handler. 1 means a first page arrived: rebuild the web view, header and
     * adapter. 2 means a comment was sent or deleted: clear the input and reload. 3 and 4 set the
     * collect state on or off. 5 means more comments were appended. 6 means a later page came
     * back with no comments, so only the article URL is reloaded. 7 means a load failed or was
     * refused: the spinners stop and a load-more gives its page back.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==NOE){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // urls has to be set before initWeb, which loads it; initAssignment and
                // initAdapter then read the same mEntity.
                urls=mEntity.getList().getNews().getWeburl();
                initWeb();
                initAssignment();
                initAdapter();
            }
            if (msg.what==2){
               CommonUntil.isKeyboard(context,mBinding.etComment);
                mBinding.etComment.setText("");
                // clearFouse moves focus to llBottom, which fires the input's focus-loss handler
                // and so also resets commentid and the hint.
                clearFouse();
                // Going back to page 1 with flag false makes the reload replace the list rather
                // than append to it.
                flag=false;
                page=1;
                initData();
            }
            if (msg.what==3){
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
                // Storing the other code makes the next tap on the icon call alreadyCollected.
                mEntity.getList().getNews().setCollect_code("40006");
            }
            if (msg.what==4){
                mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
                // Storing this code makes the next tap on the icon call collect.
                mEntity.getList().getNews().setCollect_code("40005");
            }
            if (msg.what==5){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mInformationDetailsAdapter.notifyDataSetChanged();
            }
            if (msg.what==6){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mBinding.webView.loadUrl(mEntity.getList().getNews().getWeburl());
            }
            if (msg.what==7){
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // Example: a load-more raises page from 1 to 2; if that fails, flag is true and
                // page is 2, so it drops back to 1 and the next load-more asks for page 2 again. A
                // failed first-page load keeps page at 1.
                if (flag&&page>1){
                    page--;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init method runs, since each of them reaches views
        // through mBinding.
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_information_details);
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar();
        initRefresh();
        initData();
        initView();
        // initClick runs after initView, so the send button keeps the listener set in initClick.
        initClick();
    }

    private void initToolBar() {
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);// 进度条
        mBinding.toolbar.setTitleTextColor(0xffffffff);//设置标题文字
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.app_bar));//设置背景色
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);//设置返回键图标
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: launched with guideurl "guideurl", the back arrow starts
                // ActivityMainHome and then finishes; with any other value, or none, it only
                // finishes.
                if (guideurl!=null&&guideurl.equals("guideurl")){
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();
            }
        });
    }

    private void initRefresh() {
        // Load-more stays off until a response with comments turns it on in initData.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh starts over at page 1 and lets the response rebuild the list.
                flag=false;
                page=1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
               // Load-more asks for the next page, and flag makes the response append to the list.
               flag=true;
                page++;
                initData();
            }
        });
    }

    private void initData() {
        // Each call re-reads id and guideurl from the intent extras; without extras they keep
        // their earlier values.
        Bundle mBundle=getIntent().getExtras();
        if (mBundle!=null){
            id=mBundle.getString("id");
            guideurl=mBundle.getString("guideurl");
        }
        // Both callbacks call stopLoad first, so the indicator started here ends on success, on a
        // server error and on a network failure.
        startLoad(4);
        // The token goes in the query string; id and page come from the fields, so page must
        // already hold the wanted page.
        String url="apps/news/detail?id="+id+"&page="+page+"&token="+ UserUntil.getToken(context);
        Log("apps/news/detail?id="+id+"&page="+page);
        Call call=getHttpCall(url);
        // OkHttp runs these callbacks on a worker thread, so changes to views go through mHandler.
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                // Message 7 stops the refresh spinners and gives back the page a load-more had
                // taken.
                mHandler.sendEmptyMessage(7);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String body=response.body().string();
                Log(body+"----");
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    String code=jsonObject.optString("code");
                    // Only code "40000" is parsed into mEntity. Any other code shows the server's
                    // hint and posts message 7. A body that isn't JSON is only printed, and no
                    // message is posted for it.
                    if (code.equals("40000")){
                        mEntity=JSON.parseObject(body,InformationDetailsEntity.class);
                        // An empty comment page turns load-more off. A later page only reloads
                        // the article (message 6); a first page is shown like any other (message
                        // 1), so the collect state, the count and the web settings are set too.
                        if (mEntity.getList().getComment().size()==0){
                            mBinding.refresh.setLoadMore(false);
                            if (flag){
                                mHandler.sendEmptyMessage(6);
                            }else {
                                list=mEntity.getList().getComment();
                                mHandler.sendEmptyMessage(NOE);
                            }
                            return;
                        }
                        // A non-empty page turns load-more on so the next page can be asked for.
                        // Example: page 1 with 10 comments enables it, and an empty page 2 turns
                        // it off again in the branch above.
                        mBinding.refresh.setLoadMore(true);
                        if (flag){
                            // Appends to the list the adapter holds, while mEntity now holds only
                            // this page's comments.
                            list.addAll(mEntity.getList().getComment());
                            mHandler.sendEmptyMessage(5);
                        }else {
                            // Replaces list with this page's comments; initAdapter, run on message
                            // 1, builds a new adapter on this same object.
                            list=mEntity.getList().getComment();
                            mHandler.sendEmptyMessage(NOE);
                        }
                    }else {
                        Toast(jsonObject.optString("hint"));
                        mHandler.sendEmptyMessage(7);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initClick() {
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare();
            }
        });
        mBinding.ivCollec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if the user isn't logged in or if the stored code is neither
                // value.
                if (UserUntil.isLogin(context)){
                    // "40005" sends an add request and "40006" a delete request; each success
                    // flips the stored code to the other value.
                    if (mEntity.getList().getNews().getCollect_code().equals("40005")){//40005
                        collect();
                    }else if (mEntity.getList().getNews().getCollect_code().equals("40006")){//40006
                        alreadyCollected();
                    }
                }
            }
        });
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)){
                  sendComment();
                }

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
                // Example: 301 characters gives only the toast and leaves the button as it was; 1
                // to 300 shows the send button and hides tvComment; 0 does the reverse.
                if (mBinding.etComment.length()>THREE){
                    Toast(getString(R.string.tips_words_size300));
                }else if (mBinding.etComment.length()>=1){
                    mBinding.btn.setVisibility(View.VISIBLE);
                    mBinding.tvComment.setVisibility(View.GONE);
                }else {
                    mBinding.btn.setVisibility(View.GONE);
                    mBinding.tvComment.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    // Gaining focus only calls the login check.
                    UserUntil.isLogin(context);
                }else {
                    // Losing focus drops the typed text and any reply target, so anything that
                    // calls clearFouse also empties the input.
                    InputMethodUtils.hideInputMethod(mBinding.etComment);
                    commentid="0";
                    mBinding.etComment.setText("");
                    mBinding.etComment.setHint(getString(R.string.comment));
                }
            }
        });

    }

    /**
     * Sends a delete for this article's collect entry, with favorite_category "1" and the user's
     * token. On "40000", message 4 shows the uncollected icon and stores "40005". A network
     * failure leaves the icon and the code as they were.
     */
    private void alreadyCollected() {
        FormEncodingBuilder mFormEncodingBuilder=new FormEncodingBuilder();
        mFormEncodingBuilder.add("aid",id);
        mFormEncodingBuilder.add("favorite_category","1");
        mFormEncodingBuilder.add("token",UserUntil.getToken(context));
        Call call=getHttpCall("apps/general/collectDel",mFormEncodingBuilder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body=response.body().string();
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    String code=jsonObject.optString("code");
                    if (code.equals("40000")){
                        Toast(jsonObject.optString("hint"));
                        mHandler.sendEmptyMessage(4);
                    }else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Adds a collect entry carrying the article title. On "40000", message 3 shows the collected
     * icon and stores "40006", so the next tap deletes it. A network failure changes nothing.
     */
    private void collect() {
        FormEncodingBuilder mFormEncodingBuilder=new FormEncodingBuilder();
        mFormEncodingBuilder.add("title",mEntity.getList().getNews().getTitle());
        mFormEncodingBuilder.add("favorite_category","1");
        mFormEncodingBuilder.add("aid",id);
        mFormEncodingBuilder.add("token",UserUntil.getToken(context));
        Call call=getHttpCall("apps/general/collectAdd",mFormEncodingBuilder);
        Log(id+"+=====-----");
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body=response.body().string();
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    String code=jsonObject.optString("code");
                    if (code.equals("40000")){
                        Toast(jsonObject.optString("hint"));
                        mHandler.sendEmptyMessage(3);
                    }else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a new dialog on every call; a tap on any item closes it.
     */
    private void initShare() {
        // Thumbnail for the four web shares, decoded again from the logo resource on each call.
        image=new UMImage(this, BitmapFactory.decodeResource(getResources(),R.mipmap.logo));
        mDialog=new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_share, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog width is the display width times Constant.WIDTH, cut to an int; the height is
        // left to the layout.
        p.width = (int) (d.getWidth() * Constant.WIDTH);
        dialogWindow.setGravity(Gravity.CENTER);
        mDialog.onWindowAttributesChanged(p);
        dialogWindow.setAttributes(p);
        LinearLayout llWeixin=(LinearLayout)view.findViewById(R.id.llWEIXIN);
        LinearLayout llWeixinCircle=(LinearLayout) view.findViewById(R.id.llWEIXIN_CIRCLE);
        LinearLayout llQq=(LinearLayout) view.findViewById(R.id.LLQQ);
        LinearLayout llQzone=(LinearLayout) view.findViewById(R.id.llQZINE);
        LinearLayout llSina=(LinearLayout) view.findViewById(R.id.llSINA);
        LinearLayout llCopy=(LinearLayout) view.findViewById(R.id.llCopy);
        Button btn=(Button) view.findViewById(R.id.btnCancel);
        // The four platform handlers differ only in SHARE_MEDIA. Each shares the article's share
        // URL, uses the title plus a space as both title and description, and reports through
        // umShareListener.
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(mEntity.getList().getNews().getShareurl());
                web.setTitle(mEntity.getList().getNews().getTitle()+" ");
                web.setThumb(image);  //缩略图
                web.setDescription(mEntity.getList().getNews().getTitle()+" ");
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener).withMedia(web).share();
                mDialog.dismiss();
            }
        });
        llWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(mEntity.getList().getNews().getShareurl());
                web.setTitle(mEntity.getList().getNews().getTitle()+" ");
                web.setThumb(image);  //缩略图
                web.setDescription(mEntity.getList().getNews().getTitle()+" ");
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).withMedia(web).share();
                mDialog.dismiss();
            }
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(mEntity.getList().getNews().getShareurl());
                web.setTitle(mEntity.getList().getNews().getTitle()+" ");
                web.setThumb(image);  //缩略图
                web.setDescription(mEntity.getList().getNews().getTitle()+" ");
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener).withMedia(web).share();
                mDialog.dismiss();
            }
        });
        llQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(mEntity.getList().getNews().getShareurl());
                web.setTitle(mEntity.getList().getNews().getTitle()+" ");
                web.setThumb(image);  //缩略图
                web.setDescription(mEntity.getList().getNews().getTitle()+" ");
                new ShareAction(context).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener).withMedia(web).share();
                mDialog.dismiss();
            }
        });
        llSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This item skips the share SDK; for a logged-in user it opens
                // ActivityDorviFenPublish with the news id, the title and an image list. The
                // dialog closes either way.
                if (UserUntil.isLogin(context)){
                    Bundle mBundle=new Bundle();
                    mBundle.putString("share_model","news_detail");
                    mBundle.putString("data_id",mEntity.getList().getNews().getNews_id());
                    mBundle.putString("content",mEntity.getList().getNews().getTitle());
                    ArrayList list=new ArrayList();
                    // Example: with three content images only the first goes into "list"; with
                    // none the list is sent empty.
                    if (mEntity.getList().getNews().getContent_img().size()>0){
                        list.add(mEntity.getList().getNews().getContent_img().get(0));
                    }
                    mBundle.putStringArrayList("list",list);
                    StartActivity(ActivityDorviFenPublish.class,mBundle);
                }
                mDialog.dismiss();

            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the share URL, not the web URL, to the clipboard.
                CommonUntil.copy(mEntity.getList().getNews().getShareurl(),context);
                Toast(getString(R.string.tips_copy_success));
                mDialog.dismiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();

    }

    /**
     * Posts the input as a comment on the article id, with the user's token.
     */
    private void sendComment() {
        // Example: "  hi " is sent as "hi".
        String content=mBinding.etComment.getText().toString().trim();
        FormEncodingBuilder mFormEncodingBuilder=new FormEncodingBuilder();
        mFormEncodingBuilder.add("pid",id);
        mFormEncodingBuilder.add("token",UserUntil.getToken(context));
        mFormEncodingBuilder.add("content",content);
        Call call=getHttpCall("apps/news/comment",mFormEncodingBuilder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            // A network failure keeps the input as typed.
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Only code "40000" counts as a sent comment: message 2 clears the input and
                // reloads. Any other code shows the server's hint and keeps the input.
                String body=response.body().string();
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    if (jsonObject.optString("code").equals("40000")){
                        ToastComment(getString(R.string.tips_comment_success));
                        mHandler.sendEmptyMessage(2);
                    }else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        // initWeb installs WebViewClientDemo when the first response arrives, and it replaces this
        // client.
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Clears cache and history on each link the page follows, then lets the base class
                // decide.
                mBinding.webView.clearCache(true);
                mBinding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This compares the raw text, so input of only spaces passes this check.
                if (mBinding.etComment.getText().toString().equals("")){
                    Toast(getString(R.string.tips_input_comment_content));
                    return;
                }
                sendComment();

            }
        });
    }

    private void initWeb() {
        // Runs on every message 1, so the settings are applied again and the clients are replaced
        // on each first-page load.
        settings=mBinding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDisplayZoomControls(false);//设置原网站缩放工具不显示
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A WebView keeps one client of each kind, so the anonymous chrome client set next
        // replaces WebViewChromeClientDemo.
        mBinding.webView.setWebViewClient(new WebViewClientDemo());
        mBinding.webView.setWebChromeClient(new WebViewChromeClientDemo());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    // Only an INVISIBLE bar is made visible here; the progress value is set in
                    // either case.
                    if (View.INVISIBLE == mProgressBar.getVisibility()) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Loads urls only after the settings and clients are in place.
        mBinding.webView.loadUrl(urls);
        // Each call of initWeb adds one more layout listener to tvp.
        mBinding.tvp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TabHitht=mBinding.tvp.getMeasuredHeight();
            }
        });
        // Overrides the LOAD_DEFAULT set above, so later loads use a cached copy when one exists.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Keeps every link inside this WebView and turns image taps into the image preview screen.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            //在这里截取的URl中设置各种url匹配处理事件，很灵活
            Log(url+"url");
            // Example: a URL ending "flag=clickimg&index=3" splits into two parts, the second "3",
            // so the preview opens at position 3. The text after "&index=" must be a plain integer
            // or parseInt throws.
            if (url.contains("flag=clickimg&index=")){
                String inedx=url.split("&index=")[1];
                int num=Integer.parseInt(inedx);
                Bundle mBundle=new Bundle();
                // The cast needs getContent_img to return an ArrayList at run time.
                mBundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getNews().getContent_img());
                mBundle.putInt("position",num);
                mBundle.putString("flag","flagtwo");
                StartActivity(ActivityImageWebPerview.class,mBundle);
                return true;
            }else {
                // Loading the URL here and returning true keeps navigation in this view, so back
                // can step through it.
                view.loadUrl(url);
                return true;
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error stops the loading indicator just as a finished page does.
            stopLoad();
        }

        @Override
        public void onPageFinished(WebView view, java.lang.String url) {
            super.onPageFinished(view, url);

            // Uses the page's own title as the toolbar title when it has one.
            if (view.getTitle()!=null){
                mBinding.title.setText(view.getTitle());
            }

            stopLoad();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    }

    /**
     * 自定义WebChromeClient
     *
     */
    private class WebViewChromeClientDemo extends WebChromeClient {

        /**
         * Each JavaScript dialog callback defers to the default, and the progress and title
         * callbacks do nothing.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar arrow, this path does not check guideurl.
        if (mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
        }else {
            finish();
        }


    }

    /**
     * The icon follows the code; any other code leaves the icon as it was.
     */
    private void initAssignment() {
        if (mEntity.getList().getNews().getCollect_code().equals("40005")){
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);
        }else if (mEntity.getList().getNews().getCollect_code().equals("40006")){
            mBinding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
        // Example: comment_count 12 gives "(12)" in the header, and tvComment gets the comment
        // string followed by 12.
        mBinding.tvCommentNum.setText("("+mEntity.getList().getNews().getComment_count()+")");
        mBinding.tvComment.setText(getString(R.string.comment)+mEntity.getList().getNews().getComment_count());
    }

    private void initAdapter() {
        // The adapter holds the object that list points to, which lets a load-more append without
        // a new adapter.
        mInformationDetailsAdapter=new InformationDetailsAdapter(context,mEntity.getList().getComment());
        mBinding.recyclerview.setAdapter(mInformationDetailsAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
        mInformationDetailsAdapter.setOnItemClickLitener(new InformationDetailsAdapter.OnItemClickLitener() {
            @Override
            public void OnItemClick(View view, int position) {
                // While the input has focus, a tap on a comment only drops focus; a tap without
                // focus opens the reply screen with that comment's id.
                if (!mBinding.etComment.hasFocus()){
                    Bundle mBundle=new Bundle();
                    mBundle.putString("id",list.get(position).getComment_id());
                    StartActivity(ActivityInformationReply.class,mBundle);
                }else {
                    clearFouse();
                }


            }

            @Override
            public void OnItemLongClick(View view, int position) {
            }
        });
        mBinding.lin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Any press on lin drops the input's focus and hides the keyboard.
                        clearFouse();
                        count=0;;
                        break;
                }
                // Returning false lets the touch still reach lin's children.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first (onBackPressed). With none left, the home
        // screen is started only for guideurl set to "guideurl". Other keys don't leave.
        if (keyCode==KeyEvent.KEYCODE_BACK&&!mBinding.webView.canGoBack()){
            if (guideurl!=null&&guideurl.equals("guideurl")){
                StartActivity(ActivityMainHome.class);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toasts on success or error; start and cancel show nothing.
     */
    UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast(getString(R.string.tips_share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast(getString(R.string.tips_share_fail));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back reloads the first page in place of the list, not the last page again.
        flag=false;
        page=1;
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping focus on stop hides the keyboard and, through the focus-loss handler, clears
        // any typed comment.
        clearFouse();
    }

    @Override
    protected void onDestroy() {
        // Clears the web cache and history before super.onDestroy.
        mBinding.webView.clearCache(true);
        mBinding.webView.clearHistory();
        super.onDestroy();
    }

    private void clearFouse() {
        // The keyboard is hidden only while the window has a decor view.
        if (getWindow().peekDecorView() != null) {
            InputMethodUtils.hideInputMethod(mBinding.etComment);
        }
        // Giving llBottom focus takes it from etComment, which runs the input's focus-loss
        // handler.
        mBinding.llBottom.setFocusable(true);//父布局得到焦点
        mBinding.llBottom.setFocusableInTouchMode(true);
        mBinding.llBottom.requestFocus();
    }

    /**
     * Deletes the comment whose id is in commentid. On "40000", message 2 clears the input and
     * reloads page 1, so the deleted comment drops out of the list. A network failure changes
     * nothing.
     */
    private void deleteComment() {
        FormEncodingBuilder mFormEncodingBuilder=new FormEncodingBuilder();
        mFormEncodingBuilder.add("id",commentid);
        mFormEncodingBuilder.add("token", UserUntil.getToken(context));
        Call call=getHttpCall("apps/news/commentDel",mFormEncodingBuilder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }
            @Override
            public void onResponse(Response response) throws IOException {
                String body=response.body().string();
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    String code=jsonObject.optString("code");
                    if (code.equals("40000")){
                        mHandler.sendEmptyMessage(2);
                        Toast(jsonObject.optString("hint"));
                    }else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
