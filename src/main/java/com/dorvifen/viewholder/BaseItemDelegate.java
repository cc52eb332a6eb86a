/*
 * Binds the parts shared by every friend-circle feed item and handles their clicks; subclasses
 * fill in the rest through bindData. The shared parts are the author header, the text, the
 * counters, the praise and collect state, and the comment list. onBindData stores the item and its
 * position, finds and caches the views, binds the shared parts, and then calls the subclass.
 * Praise, comment and collect clicks go to the DynamicPresenterImpl set by setPresenter, together
 * with the stored position. Comment rows are CommentWidgets kept in a static pool that every
 * instance shares: a row removed from commentLayout is returned through onChildViewRemoved, and
 * addCommentWidget takes from the pool before creating new widgets.
 */
package com.dorvifen.viewholder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityFocusPersonDetail;
import com.activity.ActivityImageSingleShow;
import com.activity.ActivityProductDetail;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.DorviFenItemEntity;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.utils.UIHelper;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.dorvifen.widget.SuperImageView;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.view.alertview.AlertView;
import com.view.alertview.OnItemClickListener;

import java.util.List;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

/**
 * 动态的基类:负责绑定数据,添加及移除Item的评论控件等,具体操作由子类实现
 */
public abstract class BaseItemDelegate implements BaseItemView<DorviFenItemEntity>, View.OnClickListener, View.OnLongClickListener, OnItemClickListener,
        ViewGroup.OnHierarchyChangeListener {

    /**
     * Static, so every delegate shares the pool; it holds at most 100 widgets.
     */
    private static final CommentPool COMMENT_TEXT_POOL = new CommentPool(100);
    private DorviFenItemEntity mInfo;
    protected Activity context;
    protected ClickShowMoreLayout textField;
    protected RelativeLayout contentLayout;
    protected SuperImageView avatar;
    protected TextView nick, createTime;
    protected TextView commentnum, praisenum, collectnum, companyname;
    protected ImageView comment, phone, praise, collect;
    protected ImageView commentImage;
    protected LinearLayout commentLayout;
    protected View line;
    /**
     * Zero means not yet computed; it is filled on the first bind as 8dp converted to pixels.
     */
    private int commentPaddintRight = 0;
    private DynamicPresenterImpl mPresenter;
    /**
     * Position of the bound item in the adapter; it is sent with each presenter call so the reply
     * refreshes that row.
     */
    private int curPos;

    public BaseItemDelegate() {
    }

    public BaseItemDelegate(Activity context) {
        this.context = context;
    }

    @Override
    public void onBindData(int position, View itemView, DorviFenItemEntity info, int viewType) {
        // context must be set before the first bind, because the dp conversion uses it.
        if (commentPaddintRight == 0) {
            commentPaddintRight = UIHelper.dipToPx(context, 8);
        }
        mInfo = info;
        curPos = position;
        // bindView runs on every bind, but it only looks up views the first time; later calls just
        // set the click listeners again.
        bindView(itemView);
        bindShareData(info);//绑定基本Share的数据
        bindData(position, itemView, info, viewType);//绑定子类的数据
    }

    private void bindShareData(DorviFenItemEntity info) {
        this.initTopData(info);
        this.initCenterData(info);
        this.initBottomData(info);
        this.initCommentData(info);
    }

    @Override
    public void onFindView(View itemView) {
        bindView(itemView);
    }

    private void initTopData(DorviFenItemEntity info) {
        // The divider and the company name are shown or hidden together. A NullPointerException in
        // this step, for example from a layout without those views, is caught so binding
        // continues.
        avatar.loadImageDefault(info.getLogo());
        nick.setText(info.getUsername());
        try {
            if (TextUtils.isEmpty(info.getCompany_name())) {
                line.setVisibility(View.GONE);
                companyname.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
                companyname.setVisibility(View.VISIBLE);
                companyname.setText(info.getCompany_name());
            }
        } catch (NullPointerException e) {

        }
    }

    private void initCenterData(DorviFenItemEntity info) {
        //先清空复用控件中的旧文本
        textField.setText("");
        // An empty share_model, "news_detail" and "company_home" use addTextNoSee; every other
        // value uses addTextHasSee.
        if (info.getShare_model().equals("")) {
            textField.addTextNoSee(info.getCname(), info.getContent(), context);
        } else if (info.getShare_model().equals("news_detail") || info.getShare_model().equals("company_home")) {
            textField.addTextNoSee(info.getCname(), info.getContent(), context);
        } else {
            textField.addTextHasSee(info.getCname(), info.getContent(), context);
        }
        // Dynamic type 10 hides the content block; every other type shows it.
        if (info.getDynamicType() == 10) {
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }
        createTime.setText(info.getCtime());
    }

    private void initBottomData(DorviFenItemEntity info) {
        // Counts are strings and are capped for display: "1500" shows as "999+" and "999" shows as
        // is. An empty count leaves the view's visibility and text as the previous binding left
        // them. A non-numeric count makes parseInt throw.
        if (!TextUtils.isEmpty(info.getComment_count())) {
            commentnum.setVisibility(View.VISIBLE);
            if (Integer.parseInt(info.getComment_count()) > 999) {
                commentnum.setText("999+");
            } else {
                commentnum.setText(info.getComment_count());
            }
        }
        if (!TextUtils.isEmpty(info.getPraise_count())) {
            praisenum.setVisibility(View.VISIBLE);
            if (Integer.parseInt(info.getPraise_count()) > 999) {
                praisenum.setText("999+");
            } else {
                praisenum.setText(info.getPraise_count());
            }
        }

        // Codes other than the two checked here leave the icon from the previous binding
        // unchanged; the collect state below behaves the same way.
        if (info.getPraise_code().equals("40007")) {//未赞
            praise.setBackgroundResource(R.mipmap.praisefalse);
        } else if (info.getPraise_code().equals("40008")) {//点赞
            praise.setBackgroundResource(R.mipmap.praisetrue);
        }

        if (info.getCollect_code().equals("40005")) {//未收藏
            collect.setBackgroundResource(R.mipmap.collectfalse);
            collectnum.setText("收藏");
        } else if (info.getCollect_code().equals("40006")) {//收藏
            collect.setBackgroundResource(R.mipmap.collecttrue);
            collectnum.setText("已收藏");
        }
    }

    private void initCommentData(DorviFenItemEntity info) {
        // With no comments, addCommentWidget returns at once, so any widgets already in the layout
        // stay there, hidden along with it.
        if (info.getComment() == null || info.getComment().size() == 0) {
            commentLayout.setVisibility(View.GONE);
        } else
            commentLayout.setVisibility(View.VISIBLE);
        addCommentWidget(info.getComment());
    }

    /**
     * 将新的Item的评论列表数据添加进去
     *
     * @param result 评论列表
     */
    private void addCommentWidget(List<DorviFenItemEntity.CommentBean> result) {
        if (result == null || result.size() == 0) {
            return;
        }
        // 找出当前已经存在CommentWidget
        int cCount = commentLayout.getChildCount();
        // Set here so that every widget removed below goes back to the shared pool.
        commentLayout.setOnHierarchyChangeListener(this);
        // For example, 2 existing widgets and 5 comments adds 3, taken from the pool first. 5
        // widgets and 2 comments removes children 2 to 4, and each removed widget is pooled.
        if (cCount < result.size()) {
            int jump = result.size() - cCount;
            for (int x = 0; x < jump; x++) {
                // 优先从回收池中取出可复用的控件
                CommentWidget itemView = COMMENT_TEXT_POOL.get();
                // Only newly created widgets get layout params, padding and line spacing. Pooled
                // widgets keep what they were given when they were created, while background and
                // listeners are set on both.
                if (itemView == null) {
                    itemView = new CommentWidget(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = 1;
                    lp.bottomMargin = 1;
                    itemView.setLayoutParams(lp);
                    itemView.setPadding(0, 0, commentPaddintRight, 0);
                    itemView.setLineSpacing(4, 1);
                }
                itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_comment_widget));
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
                commentLayout.addView(itemView);
            }
        } else if (cCount > result.size()) {
            //回收多余的CommentWidget
            commentLayout.removeViews(result.size(), cCount - result.size());
        }
        // Widget j shows comment j; a missing child is skipped rather than cast.
        for (int j = 0; j < result.size(); j++) {
            CommentWidget bindText = (CommentWidget) commentLayout.getChildAt(j);
            if (bindText == null) {
                continue;
            }
            bindText.setCommentText(result.get(j));
        }
    }

    /**
     * 查找公用的控件并设置点击监听
     *
     * @param itemView 条目的根布局
     */
    private void bindView(View itemView) {
        // Each view is looked up once and cached. Later calls keep these references whatever
        // itemView is passed in.
        if (avatar == null) {
            avatar = (SuperImageView) itemView.findViewById(R.id.avatar);
        }
        if (nick == null) {
            nick = (TextView) itemView.findViewById(R.id.nick);
        }
        if (companyname == null) {
            companyname = (TextView) itemView.findViewById(R.id.company_name);
        }
        if (line == null) {
            line = itemView.findViewById(R.id.line);
        }
        if (commentnum == null) {
            commentnum = (TextView) itemView.findViewById(R.id.comment_num);
        }
        if (praisenum == null) {
            praisenum = (TextView) itemView.findViewById(R.id.praise_num);
        }
        if (collectnum == null) {
            collectnum = (TextView) itemView.findViewById(R.id.collect_num);
        }
        if (comment == null) {
            comment = (ImageView) itemView.findViewById(R.id.comment);
        }
        if (praise == null) {
            praise = (ImageView) itemView.findViewById(R.id.praise);
        }
        if (collect == null) {
            collect = (ImageView) itemView.findViewById(R.id.collect);
        }
        if (phone == null) {
            phone = (ImageView) itemView.findViewById(R.id.phone);
        }
        if (commentLayout == null) {
            commentLayout = (LinearLayout) itemView.findViewById(R.id.comment_layout);
        }
        if (textField == null) {
            textField = (ClickShowMoreLayout) itemView.findViewById(R.id.item_text_field);
        }
        if (contentLayout == null) {
            contentLayout = (RelativeLayout) itemView.findViewById(com.chad.library.R.id.content);
        }
        if (createTime == null) {
            createTime = (TextView) itemView.findViewById(R.id.create_time);
        }
        avatar.setOnClickListener(this);
        nick.setOnClickListener(this);
        comment.setOnClickListener(this);
        praise.setOnClickListener(this);
        collect.setOnClickListener(this);
        phone.setOnClickListener(this);
        companyname.setOnClickListener(this);
        textField.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar://头像点击
                // When the "index_template" preference is "1", the tap opens the user's detail
                // page by uid; otherwise it opens the avatar image full size.
                if (LSharePreference.getInstance(context).getString("index_template").equals("1")) {
                    Intent intent = new Intent(context, ActivityFocusPersonDetail.class);
                    intent.putExtra("id", mInfo.getUid());
                    context.startActivity(intent);
                } else {
                    Intent i = new Intent(context, ActivityImageSingleShow.class);
                    i.putExtra("imgurl", mInfo.getLogo());
                    context.startActivity(i);
                }
                break;
            case R.id.comment://评论按钮点击事件
                if (!UserUntil.isLogin(context))
                    return;
                // Opening the input box with no widget and no comment starts a new top-level
                // comment.
                mPresenter.showInputBox(curPos, null, null);
                break;
            case R.id.praise://点赞操作
                if (!UserUntil.isLogin(context))
                    return;
                if (mPresenter == null)
                    return;
                // Type 2 sends the circle praise endpoints. A praise code that is neither value
                // does nothing.
                if (mInfo.getPraise_code().equals("40007")) {
                    //添加动态点赞
                    mPresenter.addPraise(2, curPos, mInfo.getId());
                } else if (mInfo.getPraise_code().equals("40008")) {
                    //取消动态点赞
                    mPresenter.cancelPraise(2, curPos, mInfo.getId());
                }
                break;
            case R.id.collect://收藏
                if (!UserUntil.isLogin(context))
                    return;
                if (mPresenter == null)
                    return;
                if (mInfo.getCollect_code().equals("40005")) {
                    //收藏
                    String collectTitle = "";
                    if (!mInfo.getContent().equals("")) {
                        if (mInfo.getContent().length() > 20)
                            collectTitle = mInfo.getContent().substring(0, 19);
                        else
                            collectTitle = mInfo.getContent();
                    }
                    mPresenter.addCollect(curPos, collectTitle, mInfo.getId());
                } else if (mInfo.getCollect_code().equals("40006")) {
                    //取消收藏
                    mPresenter.cancelCollect(curPos, mInfo.getId());
                }
                break;
            case R.id.company_name://跳到公司主页
                Bundle bundle = new Bundle();
                bundle.putString("id", mInfo.getCompany_id());
                GoToActivity.gotoCompany(context, bundle);
                break;
            case R.id.item_text_field:
                // Only these three share models navigate; any other value makes a text tap do
                // nothing.
                if (mInfo.getShare_model().equals("product_detail")) {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id", mInfo.getData_id());
                    context.startActivity(intent);
                } else if (mInfo.getShare_model().equals("need_detail")) {
                    Intent intent = new Intent(context, ActivityAsToBuyDetail.class);
                    intent.putExtra("id", mInfo.getData_id());
                    context.startActivity(intent);
                } else if (mInfo.getShare_model().equals("company_album")) {
                    bundle = new Bundle();
                    bundle.putString("id", mInfo.getData_id());
                    GoToActivity.gotoCompany(context, bundle);
                }
                break;
            case R.id.phone://电话点击事件
                // No numbers shows a toast, one number goes to the call confirmation, and two open
                // a picker; a list with more than two does nothing.
                if (mInfo.getMobile().size() == 0) {
                    Toast.makeText(context, "暂无联系方式", Toast.LENGTH_SHORT).show();
                } else if (mInfo.getMobile().size() == 1)
                    callPhone((String) mInfo.getMobile().get(0));
                else if (mInfo.getMobile().size() == 2)
                    initDialog();//两个号码时弹窗选择

                break;
        }
        // Comment rows are not matched by the switch above and are handled here. Tapping one opens
        // the input box with that widget's comment, so the text is posted as a reply to it.
        if (v instanceof CommentWidget && mPresenter != null && UserUntil.isLogin(context)) {// 处理评论
            mPresenter.showInputBox(curPos, (CommentWidget) v, ((CommentWidget) v).getData());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Every CommentWidget removed from commentLayout is offered to the pool; once the pool is
        // full, put returns false and the widget is not kept.
        if (child instanceof CommentWidget) {
            COMMENT_TEXT_POOL.put((CommentWidget) child);
        }
    }

    /**
     * Because the pool is static, this empties it for every delegate.
     */
    public void clearCommentPool() {
        COMMENT_TEXT_POOL.clearPool();
    }

    @Override
    public Activity getActivityContext() {
        return context;
    }

    @Override
    public void setActivityContext(Activity context) {
        this.context = context;
    }

    @Override
    public void setPresenter(DynamicPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public DynamicPresenterImpl getPresenter() {
        return mPresenter;
    }

    protected abstract void bindData(int position, View itemView, DorviFenItemEntity info, int viewType);

    @Override
    public void onItemClick(Object o, int position) {
        // Positions 0 and 1 match the order of the two numbers built into the dialog by
        // initDialog.
        if (position == 0)
            callPhone((String) mInfo.getMobile().get(0));
        else if (position == 1)
            callPhone((String) mInfo.getMobile().get(1));
    }

    private void initDialog() {
        // The delegate itself is the item listener, so a choice comes back through onItemClick.
        new AlertView(null, null, null, new String[]{(String) mInfo.getMobile().get(0), (String) mInfo.getMobile().get(1)}, null, new String[]{context.getString(R.string.cancle)}, context, AlertView.Style.Alert, this).show();
    }

    private void callPhone(final String number) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(context.getString(R.string.tips_callphone));
        // The button labelled confirm places the call, and the one labelled cancel below only
        // closes the dialog.
        builder.setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUntil.callPhone(context, number);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(context.getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 简单的回收池
     */
    static class CommentPool {
        /**
         * Used as a stack: curPointer is the index of the top widget, and -1 means empty.
         */
        private CommentWidget[] CommentPool;
        private int curPointer = -1;
        private int size;

        public CommentPool(int size) {
            this.size = size;
            CommentPool = new CommentWidget[this.size];
        }

        public synchronized CommentWidget get() {
            CommentWidget share = null;
            // Pops the top widget and clears its slot; an empty pool returns null, so the caller
            // creates a new widget.
            if (curPointer != -1 && curPointer <= CommentPool.length) {
                share = CommentPool[curPointer];
                CommentPool[curPointer] = null;
                curPointer--;
            }
            return share;
        }

        public synchronized boolean put(CommentWidget share) {
            // With size 100, curPointer reaches 99 after 100 puts, and the 101st put returns
            // false.
            if (curPointer != -1 && curPointer >= (CommentPool.length - 1)) {
                return false;
            }
            curPointer += 1;
            CommentPool[curPointer] = share;
            return true;
        }

        public void clearPool() {
            // Every slot is dropped and the pointer reset, so the next get returns null.
            for (int x = 0; x < CommentPool.length; x++) {
                CommentPool[x] = null;
            }
            curPointer = -1;
        }

    }

}
