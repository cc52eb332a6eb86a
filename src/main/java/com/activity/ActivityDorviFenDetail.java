/*
 * Displays one circle post fetched by the "id" extra, lets the user comment on it, reply to it,
 * like it, collect it or delete it, and returns the updated counts to the caller when it closes.
 * onCreate reads the extras and sends the detail GET, and the IHttpRequest callback dispatches
 * each response by task id (1 detail, 2 post delete, 3 comment, 4 comment delete). UI updates run
 * through the Handler's what codes. Like and collect go through DynamicPresenterImpl and come back
 * via refreshPraiseData and refreshCollectData. Any successful comment or comment delete re-runs
 * requestData, which rebuilds the view through initData, so detailbean, list and the reply target
 * commentid are shared state reset on every reload.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.adapter.DorviFenCommentAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.swipeback.SwipeBackLayout;
import com.common.CommonUntil;
import com.common.EmojiUtil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.DialogTool;
import com.custom.emoji.ChooseEmoticonView;
import com.entity.DorviFenDetailEntity;
import com.entity.DorviFenItemEntity;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.adapter.GridViewAdapter;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.InputMethodUtils;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.view.alertview.AlertView;
import com.view.alertview.OnItemClickListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityDorviFenDetailBinding;

import valvofen.java.share.BaseShareParam;
import valvofen.java.share.ShareUI;

/**
 * Works as the HTTP callback (IHttpRequest) for its own requests and as the presenter's view
 * (DynamicView), so one instance receives both raw JSON responses and the parsed like and collect
 * results.
 */
public class ActivityDorviFenDetail extends BaseActivity implements
        ChooseEmoticonView.IEmojiSelectedListener, DynamicView,
        AdapterView.OnItemClickListener, IHttpRequest {

    ActivityDorviFenDetailBinding binding;
    private DynamicPresenterImpl impl;
    private SwipeBackLayout mSwip;
    /**
     * Tap counter read by onReply: odd taps on a replyable comment open the keyboard and the
     * second tap closes it. Scroll touches and onDelete reset it to 0.
     */
    private int count = 0;
    private boolean isEmojiLayoutShow = false;
    private int page = 1;
    /**
     * Declared here, so setResult in resultFinish sends 100 rather than the platform
     * Activity.RESULT_OK value. The caller must test for 100.
     */
    private static final int RESULT_OK = 100;
    /**
     * Is replaced by the parsed comment list on every detail response that has comments, and is
     * the list the comment adapter is built on.
     */
    List<DorviFenItemEntity.CommentBean> list = new ArrayList<>();

    private DorviFenDetailEntity bean;

    private DorviFenCommentAdapter adapter;
    private GridViewAdapter mGridViewAdapter;

    /**
     * Parent comment id sent as cid. It is "0" unless a comment row was tapped, and it goes back
     * to "0" whenever the edit text loses focus, the delete dialog is cancelled or a reload
     * starts.
     */
    private String   commentid = "0";
    /**
     * These four values are what resultFinish hands back to the caller. They are refreshed by
     * initData and by the like and collect handler messages.
     */
    private String   commentcount = "";
    private Boolean praise = false;
    private String   praisecount = "";
    private Boolean collect = false;

    private DorviFenDetailEntity.ListBean.DetailBean detailbean;
    private String id = "";
    /**
     * Holds the raw "check_status" extra. The status label is shown only when that extra equals
     * the literal "check_status".
     */
    private String check_stauts = "";

    /**
     * initBundle must run before requestData because the request is built from id. The click
     * listeners set up afterwards read detailbean, which exists only after the first detail
     * response reaches initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_detail);
        binding.chooseEmoticonView.initView(this);
        impl = new DynamicPresenterImpl(this);
        initSwip();
        initToolBar();
        initBundle();
        requestData();
        initClick();
        EmojiUtil.setProhibitEmoji(binding.editText);
    }



    /**
     * The id extra is read without a default. requestData checks it with CommonUntil.isEmpty
     * before any request is sent, and closes the screen if it is empty.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle  != null){
            check_stauts = bundle.getString("check_status","");
            id = bundle.getString("id");
            if (check_stauts.equals("check_status")){
                binding.tvStatus.setVisibility(View.VISIBLE);
            }else {
                binding.tvStatus.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The back arrow goes through resultFinish, so closing from the toolbar also returns the
     * counts.
     */
    private void initToolBar(){
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> resultFinish());
    }

    /**
     * Runs after every detail response (handler what 1, or what 7 when no comments are held), so
     * each step here must be safe to repeat on a reload.
     */
    private void initData(){

        detailbean = bean.getList().getDetail();

        // No avatar request is made when head_pic is empty, so the view keeps whatever it showed
        // before.
        if (!detailbean.getHead_pic().equals("")){
            LoadImage(binding.avatar,detailbean.getHead_pic());
        }
        binding.nick.setText(detailbean.getUsername());
        if (detailbean.getCompany_name().equals("")){
            binding.line.setVisibility(View.INVISIBLE);
            binding.companyName.setVisibility(View.INVISIBLE);
        }else {
            binding.line.setVisibility(View.VISIBLE);
            binding.companyName.setText(detailbean.getCompany_name());
        }
        binding.createTime.setText(detailbean.getCtime());
        // Check status 0, 1 and 2 select orange, dark and red text. Any other value keeps the
        // current color but still sets the status name.
        if (detailbean.getCheck_status().equals("0")){
            binding.tvStatus.setTextColor(ContextCompat.getColor(context,org.obvaren.upload.R.color.app_text_orange));
        }else if (detailbean.getCheck_status().equals("1")){
            binding.tvStatus.setTextColor(ContextCompat.getColor(context,org.obvaren.upload.R.color.app_text_dark));
        }else if (detailbean.getCheck_status().equals("2")){
            binding.tvStatus.setTextColor(ContextCompat.getColor(context,org.obvaren.upload.R.color.app_text_red));
        }
        binding.tvStatus.setText(detailbean.getCheck_status_name());
        /*文字*/
        binding.itemTextField.setVisibility(View.VISIBLE);
        binding.itemTextField.setText("");
        // An empty share_model, "news_detail" and "company_home" all use addTextNoSee. Every other
        // model uses addTextHasSee.
        if (detailbean.getShare_model().equals("")){
            binding.itemTextField.addTextNoSee(detailbean.getCname(),detailbean.getContent(),context);
        }else if (detailbean.getShare_model().equals("news_detail") || detailbean.getShare_model().equals("company_home")){
            binding.itemTextField.addTextNoSee(detailbean.getCname(),detailbean.getContent(),context);
        }else {
            binding.itemTextField.addTextHasSee(detailbean.getCname(),detailbean.getContent(),context);
        }

        // Counts above 999 are capped in the label. For example, "1200" shows "999+" and "42"
        // shows "42". A non-numeric count makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(detailbean.getComment_count())){
            if (Integer.parseInt(detailbean.getComment_count()) > 999){
                binding.commentNum.setVisibility(View.VISIBLE);
                binding.commentNum.setText("999+");
            }else {
                binding.commentNum.setVisibility(View.VISIBLE);
                binding.commentNum.setText(detailbean.getComment_count());
            }

        }
        commentcount = detailbean.getComment_count();
        // Praise code "40007" means the post is not yet liked here, and the like handler messages
        // switch it between "40007" and "40008".
        if (detailbean.getPraise_code().equals("40007")){
            binding.praise.setBackgroundResource(R.mipmap.praisefalse);
            praise = false;
        }else {
            binding.praise.setBackgroundResource(R.mipmap.praisetrue);
            praise = true;
        }

        if (!TextUtils.isEmpty(detailbean.getPraise_count())){
            if (Integer.parseInt(detailbean.getPraise_count()) > 999){
                binding.praiseNum.setVisibility(View.VISIBLE);
                binding.praiseNum.setText("999+");
            }else {
                binding.praiseNum.setVisibility(View.VISIBLE);
                binding.praiseNum.setText(detailbean.getPraise_count());
            }

        }
        praisecount = detailbean.getPraise_count();
        // Collect code "40005" means the post is not collected, and messages 5 and 6 switch it
        // between "40006" and "40005".
        if (detailbean.getCollect_code().equals("40005")){
            binding.collect.setBackgroundResource(R.mipmap.collectfalse);
            binding.collectNum.setText("收藏");
            collect = false;
        }else {
            binding.collect.setBackgroundResource(R.mipmap.collecttrue);
            binding.collectNum.setText("已收藏");
            collect = true;
        }

        /*删除条目权限*/
        if (detailbean.getDelete_code().equals("40009")){
            // A delete code of "40009" hides the delete button. Any other code shows it.
            binding.del.setVisibility(View.INVISIBLE);
        }else {
            binding.del.setVisibility(View.VISIBLE);
        }



        // Shared news and company posts show a link card built from the share image and title.
        // Every other post shows its own images instead.
        if (detailbean.getShare_model().equals("news_detail") || detailbean.getShare_model().equals("company_home")){
            /*分享的新闻和公司主页*/
            binding.newshare.setVisibility(View.VISIBLE);
            LoadImage(binding.webThumb,detailbean.getShare_image());
            binding.webTitle.setText(detailbean.getShare_title());
        }else {
            /*图片*/
            if (detailbean.getImage().size() == 1){
                binding.contentsingleimg.setVisibility(View.VISIBLE);
                LoadImage(binding.imgSingle,detailbean.getImage().get(0));
            }else if (detailbean.getImage().size() > 1){
                binding.contentimg.setVisibility(View.VISIBLE);
                // The grid listener and adapter are attached only on the first load. Later reloads
                // reuse the same adapter and push the new image list through reSetData below.
                if (binding.itemGrid.getOnItemClickListener() == null){
                    binding.itemGrid.setOnItemClickListener(this);
                }
                if (binding.itemGrid.getAdapter() == null){
                    mGridViewAdapter = new GridViewAdapter(context,detailbean.getImage());
                    binding.itemGrid.setAdapter(mGridViewAdapter);
                }
                // Exactly 4 images lay out as a 2×2 grid. Any other count of 2 or more uses 3
                // columns, so 5 images give rows of 3 and 2.
                if (detailbean.getImage().size() == 4){
                    binding.itemGrid.setNumColumns(2);
                }else {
                    binding.itemGrid.setNumColumns(3);
                }
                mGridViewAdapter.reSetData(detailbean.getImage());
            }
        }




        // A new comment adapter is created on each reload because list may be a different object
        // after each response.
        if (bean.getList().getComment().size() == 0){
            binding.listview.setVisibility(View.GONE);
        }else {
            binding.listview.setVisibility(View.VISIBLE);
            adapter = new DorviFenCommentAdapter(context,list);
            binding.listview.setAdapter(adapter);
            binding.listview.setFocusable(false);
            // Runs after the adapter is set, so the height is measured from the current rows.
            CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
        }



    }

    /**
     * Every handler here reads detailbean or bean, which are set only after the first detail
     * response.
     */
    private void initClick(){
        /*分享*/
        binding.ivShare.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                BaseShareParam shareParam = new BaseShareParam();

                // Share parameters come straight from the post detail, and the sheet offers four
                // targets: WeChat, Moments, mini program and copy.
                shareParam.img = detailbean.getShare_image();
                shareParam.shareTitle = detailbean.getShare_title();
                shareParam.shareContent = detailbean.getContent();
                shareParam.shareUrl = detailbean.getShareurl();
                shareParam.miniPage = detailbean.getMini();
                new ShareUI(context,shareParam, ShareUI.Platform.wx, ShareUI.Platform.wxCircle, ShareUI.Platform.mini, ShareUI.Platform.copy);

            }
        });
        // The link card opens the news detail for "news_detail" and the company page for
        // "company_home", both keyed by data_id.
        binding.newshare.setOnClickListener(v -> {
            if (detailbean.getShare_model().equals("news_detail")){
                Intent intent = new Intent(context, ActivityInformationsDetails.class);
                intent.putExtra("id", detailbean.getData_id());
                startActivity(intent);
            }else if (detailbean.getShare_model().equals("company_home")){
                Bundle bundle = new Bundle();
                bundle.putString("id",detailbean.getData_id());
                GoToActivity.gotoCompany(context,bundle);
            }
        });
        /*文字内容*/
        binding.itemTextField.setOnClickListener(v -> {
            // Tapping the post text routes by share_model. Product, request, news and company
            // targets each get data_id. Plain posts with an empty model do nothing.
            if (detailbean.getShare_model().equals("product_detail")){
                Intent intent = new Intent(context, ActivityProductDetail.class);
                intent.putExtra("id",detailbean.getData_id());
                startActivity(intent);
            }else if (detailbean.getShare_model().equals("need_detail")){
                Intent intent = new Intent(context, ActivityAsToBuyDetail.class);
                intent.putExtra("id",detailbean.getData_id());
                startActivity(intent);
            }else if (detailbean.getShare_model().equals("company_album")){
                Bundle bundle = new Bundle();
                bundle.putString("id",detailbean.getData_id());
                GoToActivity.gotoCompany(context,bundle);
            }else if (detailbean.getShare_model().equals("news_detail")){
                Intent intent = new Intent(context, ActivityInformationsDetails.class);
                intent.putExtra("id",detailbean.getData_id());
                startActivity(intent);
            }else if (detailbean.getShare_model().equals("company_home")){
                Bundle bundle = new Bundle();
                bundle.putString("id",detailbean.getData_id());
                GoToActivity.gotoCompany(context,bundle);
            }
        });
        /*评论*/
        binding.comment.setOnClickListener(v1 -> {
            // When the user is logged in, focus moves to the comment box and the keyboard opens,
            // unless the box already has focus.
            if (UserUntil.isLogin(context)){
                if (!binding.editText.hasFocus()){
                    binding.editText.requestFocus();
                    InputMethodUtils.showInputMethod(binding.editText);
                }
            }

        });
        /*单图*/
        binding.imgSingle.setOnClickListener(v -> showPhoto((ArrayList<String>)detailbean.getImage(),0,context));
        /*名称*/
        binding.companyName.setOnClickListener(v -> {
            // Nothing happens when the post carries no company id.
            if (!bean.getList().getDetail().getCompany_id().equals("")){
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.getList().getDetail().getCompany_id());
                GoToActivity.gotoCompany(context,bundle);
            }
        });

        /*电话*/
        binding.phone.setOnClickListener(v -> {
            // One number goes straight to the call confirmation. Two numbers open a picker first.
            // An empty list or more than two numbers does nothing.
            if (detailbean.getMobile().size() == 1){
                callPhone(detailbean.getMobile().get(0));
            }else if (detailbean.getMobile().size() == 2){
                initDialog();
            }
        });

        /*listview*/
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            if (isEmojiLayoutShow){
                showEmojiLayout(false);
            }
            // commentid is set before the focus check. If the box had focus, clearFouse moves
            // focus away, and the focus listener resets commentid to "0", so that tap only closes
            // the input.
            commentid = list.get(position).getComment_id();
            if (binding.editText.hasFocus()){
                clearFouse();
            }else {
                // Reply code 40014 with delete code 40009 gives a reply only, 40014 with any other
                // delete code offers reply or delete, and any other reply code goes straight to
                // delete unless the delete code is 40009.
                if (list.get(position).getReply_code().equals("40014")){
                    if (list.get(position).getDelete_code().equals("40009")){
                        onReply();
                        binding.editText.setHint(getString(R.string.reply) + list.get(position).getUsername() + ":");
                    }else {
                        onReplyDeleteItemClickListener = new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int which) {
                                if (which == 0){
                                    onReply();
                                    binding.editText.setHint(getString(R.string.reply) + list.get(position).getUsername() + ":");
                                }else if (which == 1){
                                    onDelete();
                                }
                            }
                        };
                        new AlertView(null, null, null,  new String[]{"回复","删除"}, null, new String[]{context.getString(R.string.cancle)}, context, AlertView.Style.Alert, onReplyDeleteItemClickListener).show();
                    }

                }else if (!list.get(position).getDelete_code().equals("40009")) {
                    onDelete();
                }
            }

        });
        /*scrollview*/
        binding.scrollview.setOnTouchListener((v, event) -> {
            // Any touch-down on the scroll view closes the keyboard and emoji panel and restarts
            // the onReply tap count. Returning false lets the scroll view still handle the touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clearFouse();
                count = 0;
            }
            return false;
        });

        /*edittext*/
        binding.editText.setOnClickListener(v -> {
            if (isEmojiLayoutShow){
                showEmojiLayout(false);
            }
        });

        // UserUntil.isLogin's result is not checked here, so focus is kept either way. The
        // keyboard is hidden while the emoji panel is open so the two do not stack.
        binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                UserUntil.isLogin(context);
                if (isEmojiLayoutShow) {
                    InputMethodUtils.hideInputMethod(binding.editText);
                }

                if (binding.listview.getVisibility() == View.VISIBLE){
                    ViewTreeObserver vto2 = binding.scrollview.getViewTreeObserver();
                    // Scrolls to the bottom after the next layout pass so the comment list end and
                    // input stay in view.
                    vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.scrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            binding.scrollview.post(() -> binding.scrollview.fullScroll(View.FOCUS_DOWN));
                        }
                    });
                }
            }else {
                // Losing focus drops any reply target and draft, so a later send without tapping a
                // comment goes out with cid "0".
                commentid = "0";
                binding.editText.setText("");
                binding.editText.setHint(getString(R.string.comment));
            }

        });

        // onTextChanged records where the last edit started and how many characters it inserted.
        // afterTextChanged passes those to EmojiUtil.replaceEmoticons so only the new span is
        // converted.
        binding.editText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                EmojiUtil.replaceEmoticons(ActivityDorviFenDetail.this, editable, start, count);
                // The watcher is removed and added again after the replacement, so it stays
                // attached for the next edit.
                binding.editText.removeTextChangedListener(this);
                binding.editText.addTextChangedListener(this);
                TextUtils.isEmpty(editable.toString().trim());
            }
        });

        binding.emoji.setOnClickListener(v -> switchEmojiShow());

        binding.send.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                // An empty box shows a hint instead of sending. Whitespace-only text is not empty
                // here and is sent.
                if (binding.editText.getText().toString().equals("")) {
                    this.Toast(getString(R.string.tips_input_comment_content));
                    return;
                }
                page = 1;
                sendComment();
            }
        });

        /*点赞*/
        binding.praise.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)){
                // Calls addPraise or cancelPraise depending on the current code. The screen
                // changes only when refreshPraiseData reports success.
                if (detailbean.getPraise_code().equals("40007")){
                    impl.addPraise(2,0,detailbean.getCircle_id());
                }else {
                    impl.cancelPraise(2,0,detailbean.getCircle_id());
                }
            }
        });
        /*收藏*/
        binding.collect.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)){
                if (detailbean.getCollect_code().equals("40005")){
                    String remark = "";
                    if (!detailbean.getContent().equals("")){
                        // The remark is cut to 19 characters only when content is longer than 20.
                        // For example, 25 characters give the first 19, and exactly 20 characters
                        // are kept whole.
                        if (detailbean.getContent().length() > 20){
                            remark = detailbean.getContent().substring(0,19);
                        }else {
                            remark = detailbean.getContent();
                        }
                    }
                    impl.addCollect(0,remark,detailbean.getCircle_id());
                }else {
                    impl.cancelCollect(0,detailbean.getCircle_id());
                }
            }
        });
        /*删除条目*/
        binding.del.setOnClickListener(v -> {
            // Confirming the dialog posts the post delete (task 2). A success closes the screen
            // without resultFinish.
            if (binding.del.getVisibility() == View.VISIBLE){
                DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow("温馨提示","确认删除吗？","","取消","确认");
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        deleteDorviFenDetail();
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
            }

        });
        /*审核被拒*/
        binding.tvStatus.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Only a rejected post (status "2") reacts. Its dialog shows the reason and can
                // reopen the publish screen with the same text and images as a non-shared post.
                if (detailbean.getCheck_status().equals("2")){
                    DialogTool dialogTool = new DialogTool(context);
                    dialogTool.dialogShow("审核被拒",detailbean.getReason(),"","取消","重新发布");
                    dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("share_model","");
                            bundle.putString("data_id","");
                            bundle.putString("content",detailbean.getContent());
                            ArrayList<String> list = new ArrayList<>();
                            // The images are copied into a new ArrayList because the bundle needs
                            // an ArrayList<String>.
                            if (detailbean.getImage().size() > 0){
                                for (int i = 0;i< detailbean.getImage().size();i++){
                                    list.add(detailbean.getImage().get(i));
                                }
                            }
                            bundle.putStringArrayList("list",list);
                            bundle.putBoolean("is_share",false);
                            StartActivity(ActivityDorviFenPublishNew.class,bundle);
                        }
                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });
    }


    /**
     * isEmojiLayoutShow must change together with the panel's visibility, because several handlers
     * read the flag instead of the view.
     */
    private void showEmojiLayout(boolean isShow) {
        if (isShow) {
            isEmojiLayoutShow = true;
            binding.chooseEmoticonView.setVisibility(View.VISIBLE);
        } else {
            isEmojiLayoutShow = false;
            binding.chooseEmoticonView.setVisibility(View.GONE);
        }
    }

    /**
     * When hiding the panel, the keyboard opens. When showing it, a 200 ms delayed task opens the
     * panel, scrolls to the bottom, focuses the box and hides the keyboard in that order.
     */
    private void switchEmojiShow() {
        if (isEmojiLayoutShow) {
            InputMethodUtils.showInputMethod(binding.editText);
            showEmojiLayout(false);
        } else {
            new Handler().postDelayed(() -> {
                showEmojiLayout(true);
                binding.scrollview.fullScroll(View.FOCUS_DOWN);
                binding.editText.requestFocus();
                InputMethodUtils.hideInputMethod(binding.editText);
            }, 200);
        }
    }

//    接口开始
    @Override
    public void responseSucceed(int taskId, String result, Object paramObject) {
        // A body that is not JSON stops the loader and is otherwise ignored. A non-40000 code
        // shows the server's hint for any task.
        JSONObject resultObject = null;
        try {
            resultObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            stopLoad();
            return;
        }
        int code = resultObject.optInt("code");
        if (code == 40000) {
            if (taskId == 1) {
                // A detail with no comments goes to what 7 and leaves list as it was. Otherwise
                // list takes the new comments before what 1 rebuilds the screen.
                bean = JSON.parseObject(result, DorviFenDetailEntity.class);
                if (bean.getList().getComment().size() == 0){
                    handler.sendEmptyMessage(7);
                }else {
                    list = bean.getList().getComment();
                    handler.sendEmptyMessage(1);
                }
            }else if (taskId == 2){
                // Post deleted: an event tells other screens to refresh, then the activity
                // finishes.
                Toast(resultObject.optString("hint"));
                EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                finish();
            }else if (taskId == 3){
                // A new comment and a deleted comment both lead to what 2, which clears the input
                // and reloads the whole detail.
                Toast(getString(R.string.tips_comment_success));
                handler.sendEmptyMessage(2);
            }else if (taskId == 4){
                Toast(resultObject.optString("hint"));
                handler.sendEmptyMessage(2);
            }
        }else {
            stopLoad();
            Toast(resultObject.optString("hint"));
        }

    }

    /**
     * Any network failure stops the loader and shows a generic toast. No retry is made.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast("请求失败");
    }

    /**
     * These listeners are rebuilt each time their dialog is opened, so each one captures the
     * current row or number list.
     */
    private OnItemClickListener onReplyDeleteItemClickListener;
    private OnItemClickListener onCallPhoneItemClickListener;

    /**
     * Opens the image viewer at the given index over the full image list, with flag "flagtwo".
     */
    @Override
    public void showPhoto(ArrayList<String> screenshotList, int position, Context context) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list",screenshotList);
        bundle.putInt("position",position);
        bundle.putString("flag","flagtwo");
        StartActivity(ActivityImageWebPerview.class,bundle);
    }

    /**
     * Grid positions match image indexes one to one, so tapping the third cell opens the viewer at
     * index 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showPhoto((ArrayList<String>)detailbean.getImage(),position,context);
    }

    /**
     * Moving focus to rel makes the edit text lose focus, which fires its focus listener and
     * resets commentid, the text and the hint.
     */
    private void clearFouse() {
        if (isEmojiLayoutShow) {
            showEmojiLayout(false);
        }
        if (getWindow().peekDecorView() != null) {
            InputMethodUtils.hideInputMethod(binding.editText);
        }
        binding.rel.setFocusable(true);
        binding.rel.setFocusableInTouchMode(true);
        binding.rel.requestFocus();
    }


    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that built the activity. Every view update from network or presenter callbacks goes
     * through here.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                initData();
                stopLoad();
            }else if (msg.what == 2){
                clearFouse();
                commentid = "0";
                binding.editText.setText("");
                binding.editText.setHint(getString(R.string.comment));
                list.clear();
                requestData();
            }else if (msg.what == 3){
                //点赞
                detailbean.setPraise_code("40008");
                binding.praise.setBackgroundResource(R.mipmap.praisetrue);
                // Liking adds one to the stored count, for example "5" becomes "6". The 999+ cap
                // from initData is not applied here.
                int num = Integer.parseInt(detailbean.getPraise_count()) + 1;
                detailbean.setPraise_count(num + "");
                if (binding.praiseNum.getVisibility() == View.INVISIBLE){
                    binding.praiseNum.setVisibility(View.VISIBLE);
                }
                binding.praiseNum.setText(num + "");
                praise = true;
                praisecount = binding.praiseNum.getText().toString();
            }else if (msg.what == 4){
                //取消点赞
                detailbean.setPraise_code("40007");
                binding.praise.setBackgroundResource(R.mipmap.praisefalse);
                // Unliking subtracts one, and reaching 0 hides the count label. For example, "1"
                // becomes "0" and the label is hidden.
                int num = Integer.parseInt(detailbean.getPraise_count()) - 1;
                detailbean.setPraise_count(num + "");
                if (num == 0){
                    binding.praiseNum.setVisibility(View.INVISIBLE);
                }
                binding.praiseNum.setText(num + "");
                praise = false;
                praisecount = binding.praiseNum.getText().toString();
            }else if (msg.what == 5){
                // Collect success stores code "40006" so the next tap cancels. Message 6 stores
                // "40005" so the next tap collects again.
                detailbean.setCollect_code("40006");
                binding.collect.setBackgroundResource(R.mipmap.collecttrue);
                binding.collectNum.setText("已收藏");
                collect = true;
            }else if (msg.what == 6){
                detailbean.setCollect_code("40005");
                binding.collect.setBackgroundResource(R.mipmap.collectfalse);
                binding.collectNum.setText("收藏");
                collect = false;
            }else if (msg.what == 7){
                // Reached only when the detail had no comments. An empty list still needs a full
                // initData, and a non-empty one only needs the adapter refreshed.
                if (list.size() == 0){
                    initData();
                    stopLoad();
                }else {
                    adapter.notifyDataSetChanged();
                }
            }else if (msg.what == 8){
                adapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * The loader starts before the id check. A missing id shows a deleted-post toast and finishes,
     * and a logged-out user sends an empty token.
     */
    private void requestData(){
        startLoad(4);
        String token = "";
        if (!UserUntil.getToken(context).equals("")){
            token = UserUntil.getToken(context);
        }
        if (CommonUntil.isEmpty(id)){
            Toast("该发布已删除");
            finish();
            return;
        }
        httpGetRequset(ActivityDorviFenDetail.this,"apps/circle/detail?id=" + id +"&token=" + token,null,null,1);
    }

    /**
     * Posts the circle id with the token as task 2. It reads bean, so it needs a loaded detail.
     */
    private void deleteDorviFenDetail(){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id",bean.getList().getDetail().getCircle_id());
        builder.add("token",UserUntil.getToken(context));
        httpPostRequset(ActivityDorviFenDetail.this,"apps/circle/del",builder,null,null,2);
    }

    /**
     * pid is the post and cid is commentid, either "0" or the comment row being replied to. The
     * response comes back as task 3.
     */
    private void sendComment(){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pid",bean.getList().getDetail().getCircle_id());
        builder.add("content",binding.editText.getText().toString());
        builder.add("cid",commentid);
        builder.add("token",UserUntil.getToken(context));
        httpPostRequset(ActivityDorviFenDetail.this,"apps/circle/comment",builder,null,null,3);
    }

    /**
     * Deletes the comment held in commentid, which the row tap set before onDelete opened its
     * dialog. The response comes back as task 4.
     */
    private void deleteComment(){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id",commentid);
        builder.add("token",UserUntil.getToken(context));
        httpPostRequset(ActivityDorviFenDetail.this,"apps/circle/commentDel",builder,null,null,4);
    }

    /**
     * Closes the keyboard and emoji panel whenever the screen stops being visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        clearFouse();
    }

    /**
     * On code "40000", data "true" marks the post liked and any other data marks it unliked. The
     * notice is shown whatever the code.
     */
    @Override
    public void refreshPraiseData(int type, String code, String notice, String data) {
        Toast(notice);
        if (code.equals("40000")){
            if (data.equals("true") ){
                //点赞
                handler.sendEmptyMessage(3);
            }else {
                //取消点赞
                handler.sendEmptyMessage(4);
            }
        }
    }

    /**
     * Same pattern as likes: "40000" with "true" means collected, and any other data means not
     * collected.
     */
    @Override
    public void refreshCollectData(int type, String code, String notice, String data) {
        Toast(notice);
        if (code.equals("40000")){
            if (data.equals("true")){
                handler.sendEmptyMessage(5);
            }else {
                handler.sendEmptyMessage(6);
            }
        }
    }

    @Override
    public void refreshCommentData(int type, String code, String notice, String total, String object, DorviFenItemEntity.CommentBean commentBean) {

    }

    @Override
    public void showInputBox(int position, CommentWidget commentWidget, DorviFenItemEntity.CommentBean comment) {

    }

//    接口结束

//    弹框开始
    private void initDialog(){
        // Picker entries 0 and 1 map to the first and second number. Each still goes through the
        // call confirmation dialog.
        onCallPhoneItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0){
                    callPhone(detailbean.getMobile().get(0));
                }else if (position == 1){
                    callPhone(detailbean.getMobile().get(1));
                }
            }
        };
        new AlertView(null, null,null,new String[]{detailbean.getMobile().get(0),detailbean.getMobile().get(1)},null,new String[]{getString(R.string.cancle)}, context, AlertView.Style.Alert,onCallPhoneItemClickListener).show();

    }

    private void callPhone(String num){

        // The negative button carries the confirm label and places the call. The positive button
        // carries the cancel label and only dismisses.
        new CustomDialog.Builder(context).setMessage(getString(R.string.tips_callphone)).setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
            CommonUntil.callPhone(context, num);
            dialog.dismiss();
        }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss()).create().show();
    }

//   弹框结束

//    返回
    @Override
    public void onBackPressed() {
        // resultFinish sets the result and calls finish before the platform back handling runs.
        resultFinish();
        super.onBackPressed();
    }

    /**
     * Returns commentcount, praise, praisecount and collect in a bundle under "data". The comment
     * list is added only when a detail has loaded.
     */
    public void resultFinish(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtra("data",bundle);
        bundle.putString("commentcount", commentcount);
        bundle.putBoolean("praise", praise);
        bundle.putString("praisecount", praisecount);
        bundle.putBoolean("collect", collect);
        if (bean != null && bean.getList().getComment() != null){
            List<DorviFenItemEntity.CommentBean> commentlist = bean.getList().getComment();
            bundle.putSerializable("commentlist", (Serializable) commentlist);
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * The confirm dialog keeps commentid until OK sends the delete, or until cancel resets it. The
     * input is then cleared and the tap counter restarts.
     */
    final void onDelete() {
        InputMethodUtils.hideInputMethod(binding.editText);
        DialogTool dialogTool = new DialogTool(context);
        dialogTool.dialogShow(getString(R.string.tips_comment_delete), getString(R.string.cancle), getString(R.string.confirm));
        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                page = 1;
                deleteComment();
            }

            @Override
            public void onDialogCancelClick() {
                commentid = "0";
            }
        });
        binding.editText.setHint(getString(R.string.comment));
        clearFouse();
        count = 0;
    }

    /**
     * Example: the first tap makes count 1 and opens the keyboard. A second tap makes count 2, so
     * the keyboard closes, the hint resets and count returns to 0.
     */
    final void onReply() {
        count++;
        if (count != 2) {
            InputMethodUtils.showInputMethod(binding.editText);
        } else {
            binding.rel.setFocusable(true);
            binding.rel.setFocusableInTouchMode(true);
            binding.rel.requestFocus();
            binding.editText.setHint(getString(R.string.comment));
            InputMethodUtils.hideInputMethod(binding.editText);
            count = 0;
        }

    }

//    选择表情的回调
    @Override
    public void onEmojiSelected(String key) {
        // The "/DEL" key sends a backspace key event so the box deletes as if typed. Any other key
        // is text inserted at the cursor.
        final Editable mEditable = binding.editText.getText();
        if (key.equals("/DEL")) {
            binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = binding.editText.getSelectionStart();
            int end = binding.editText.getSelectionEnd();
            // A negative selection start, meaning no selection, inserts at position 0.
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    /**
     * Turns off the swipe-back gesture, so the screen closes only through the toolbar or back key,
     * both of which go through resultFinish.
     */
    public void initSwip() {
        mSwip = getSwipeBackLayout();
        mSwip.setEnableGesture(false);
    }
}
