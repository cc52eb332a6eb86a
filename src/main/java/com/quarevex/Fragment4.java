/*
 * Runs the circle feed: a paged list requested with the user's token, loaded on start, on
 * pull-to-refresh, when scrolling reaches the bottom, and when a RefreshDorviFenEvent with an
 * empty message arrives. The loading and noMore flags gate load-more, and page is rolled back when
 * a later page comes back empty or fails. Row actions go through DynamicPresenterImpl, which calls
 * back through the DynamicView methods to patch one row's praise, comment or collect state and
 * redraw only that row. A bottom input box handles comments, its target row and comment kept in
 * inputPos and inputComment between opening and sending.
 */
package com.quarevex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.adapter.DorviFenAdapter;
import com.dorvifen.mvp.presenter.DynamicPresenterImpl;
import com.dorvifen.mvp.view.DynamicView;
import com.dorvifen.utils.InputMethodUtils;
import com.dorvifen.widget.commentwidget.CommentWidget;
import com.entity.DorviFenItemEntity;
import com.view.alertview.AlertView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.Fragment4Binding;

/**
 * 行业圈: the circle feed, paged from apps/circle/index. Praise, comment and collect go through
 * DynamicPresenterImpl; a tap on a post opens its detail, whose result updates the row.
 */
public class Fragment4 extends BaseFragment implements IHttpRequest, DynamicView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * ActivityDorviFenDetail finishes with this result code.
     */
    private static final int RESULT_DETAIL = 100;
    /**
     * Request code for the detail screen; onActivityResult ignores results for any other code.
     */
    private static final int REQUEST_DETAIL = 1;

    private Fragment4Binding binding = null;
    private DorviFenAdapter adapter = null;
    private DynamicPresenterImpl presenter = null;
    private List<DorviFenItemEntity> list = new ArrayList<>();
    private int page = 1;
    /**
     * True while a feed request is in flight; it keeps the scroll listener from firing duplicate
     * load-more requests.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back empty; load-more stays off until a refresh resets it.
     */
    private boolean noMore = false;
    /**
     * The row and the comment the open input box answers; the comment is null for a new comment.
     */
    private int inputPos = -1;
    private DorviFenItemEntity.CommentBean inputComment = null;
    /**
     * Row whose detail screen is open, kept so the result can be written back to that row.
     */
    private int detailPos = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment4, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DynamicPresenterImpl(this);
        // Only outside the main home activity does the toolbar get a back arrow, which finishes
        // the host activity.
        if (!(context instanceof ActivityMainHome)) {
            binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
            binding.toolbar.setNavigationOnClickListener(v -> context.finish());
        }
        binding.rvView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DorviFenAdapter(context, list, presenter);
        adapter.setOnItemClickListener(this::openDetail);
        binding.rvView.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(this);
        binding.rvView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the list cannot move further down, so load-more runs at the bottom.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        binding.tvPublish.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                StartActivity(ActivityDorviFenPublishNew.class);
            }
        });
        binding.btnSend.setOnClickListener(v -> sendComment());
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        startLoad(1);
        requestData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A refresh does not check loading; it always asks for page 1, and the page-1 reply clears
        // the list.
        page = 1;
        noMore = false;
        requestData();
    }

    public void onLoadMore() {
        if (loading || noMore) return;
        // page is raised before the request; the reply or the failure lowers it again if nothing
        // came back.
        page++;
        requestData();
    }

    private void requestData() {
        loading = true;
        httpGetRequset(this, "apps/circle/index?page=" + page + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void openDetail(int position) {
        detailPos = position;
        Bundle bundle = new Bundle();
        bundle.putString("id", list.get(position).getId());
        StartActivityForResult(ActivityDorviFenDetail.class, bundle, REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from this fragment's detail request, with code RESULT_DETAIL and an
        // intent, is applied.
        if (requestCode != REQUEST_DETAIL || resultCode != RESULT_DETAIL || data == null) return;
        Bundle bundle = data.getBundleExtra("data");
        if (bundle == null || detailPos < 0 || detailPos >= list.size()) return;
        DorviFenItemEntity item = list.get(detailPos);
        // Missing counts keep the row's current values, but the praise and collect flags default
        // to false, so an absent key turns them off.
        item.setComment_count(bundle.getString("commentcount", item.getComment_count()));
        item.setPraise_count(bundle.getString("praisecount", item.getPraise_count()));
        // These are the same values refreshPraiseData and refreshCollectData set for true and
        // false.
        item.setPraise_code(bundle.getBoolean("praise") ? "40008" : "40007");
        item.setCollect_code(bundle.getBoolean("collect") ? "40006" : "40005");
        @SuppressWarnings("unchecked")
        List<DorviFenItemEntity.CommentBean> comments = (List<DorviFenItemEntity.CommentBean>) bundle.getSerializable("commentlist");
        // The comment list is replaced only when the detail screen sent one.
        if (comments != null) item.setComment(comments);
        adapter.notifyItemChanged(detailPos);
    }

    /**
     * A publish, a delete or a login posts the empty message: the feed starts again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDorviFenEvent event) {
        // Other messages, such as fragment_hide and fragment_show that this class posts itself,
        // are ignored here.
        if (event.getMsg().equals("")) {
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        // loading is cleared and the spinner stopped before parsing, so load-more works again even
        // after an error reply.
        loading = false;
        binding.refresh.setRefreshing(false);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 40000) {
                JSONArray rows = JSON.parseObject(response).getJSONArray("list");
                // A reply with no list array is treated like an empty page.
                List<DorviFenItemEntity> data = rows == null ? new ArrayList<DorviFenItemEntity>() : rows.toJavaList(DorviFenItemEntity.class);
                if (page == 1) {
                    list.clear();
                }
                if (data.size() == 0) {
                    noMore = true;
                    // An empty later page undoes the page++ of onLoadMore: asking for page 4 and
                    // getting nothing leaves page at 3 and shows the no-more tip; an empty first
                    // page only sets noMore.
                    if (page > 1) {
                        page--;
                        Toast(getString(R.string.tips_no_more));
                    }
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        loading = false;
        binding.refresh.setRefreshing(false);
        // A failed later page rolls back its page++ so the next scroll asks for it again; page
        // never drops below 1 here.
        if (page > 1) page--;
        Toast("请求失败");
    }

    // ---- DynamicView ----

    /**
     * Reply code 40014 lets the user answer the comment, delete code 40009 forbids deleting it:
     * a comment that may be both answered and deleted offers the choice, one that may only be
     * deleted asks to confirm the delete.
     */
    @Override
    public void showInputBox(int curPos, CommentWidget widget, DorviFenItemEntity.CommentBean commentBean) {
        // A null comment means a new comment on the post, so the box opens at once.
        if (commentBean == null) {
            openInput(curPos, null);
            return;
        }
        boolean canReply = "40014".equals(commentBean.getReply_code());
        boolean canDelete = !"40009".equals(commentBean.getDelete_code());
        // Reply-only comments open the box directly; if neither reply nor delete is allowed,
        // nothing happens.
        if (canReply && !canDelete) {
            openInput(curPos, commentBean);
        } else if (canReply) {
            new AlertView(null, null, null, new String[]{getString(R.string.reply), getString(R.string.dorvifen_delete)}, null,
                    new String[]{getString(R.string.cancle)}, context, AlertView.Style.Alert, (o, which) -> {
                // which is the index in the first button array, 0 for reply and 1 for delete;
                // other values do nothing.
                if (which == 0) {
                    openInput(curPos, commentBean);
                } else if (which == 1) {
                    confirmDelete(curPos, commentBean);
                }
            }).show();
        } else if (canDelete) {
            confirmDelete(curPos, commentBean);
        }
    }

    private void openInput(int curPos, DorviFenItemEntity.CommentBean commentBean) {
        inputPos = curPos;
        inputComment = commentBean;
        // The box is cleared and its hint set to the comment prompt, or to the reply text followed
        // by the username and a colon.
        binding.etComment.setText("");
        if (commentBean == null) {
            binding.etComment.setHint(getString(R.string.comment));
        } else {
            binding.etComment.setHint(getString(R.string.reply) + commentBean.getUsername() + ":");
        }
        binding.llComment.setVisibility(View.VISIBLE);
        InputMethodUtils.showInputMethod(binding.etComment);
        // Inside the main home activity, fragment_hide is posted while the box opens and
        // fragment_show when it closes; this class's own handler ignores both.
        if (context instanceof ActivityMainHome) {
            EventBus.getDefault().post(new RefreshDorviFenEvent("fragment_hide"));
        }
    }

    private void closeInput() {
        InputMethodUtils.hideInputMethod(binding.etComment);
        binding.etComment.setText("");
        binding.llComment.setVisibility(View.GONE);
        // Resetting the target means a send without reopening the box closes it instead of
        // posting.
        inputPos = -1;
        inputComment = null;
        if (context instanceof ActivityMainHome) {
            EventBus.getDefault().post(new RefreshDorviFenEvent("fragment_show"));
        }
    }

    private void sendComment() {
        String content = binding.etComment.getText().toString();
        // Whitespace-only text counts as empty, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(content.trim())) {
            Toast(getString(R.string.tips_input_comment_content));
            return;
        }
        // A target row outside the list, such as after a refresh shrank it, just closes the box.
        if (inputPos < 0 || inputPos >= list.size()) {
            closeInput();
            return;
        }
        // A null inputComment sends an empty id, otherwise its comment_id; the box stays open
        // until refreshCommentData reports an add.
        presenter.addComment(inputPos, list.get(inputPos).getId(), inputComment == null ? "" : inputComment.getComment_id(), content);
    }

    private void confirmDelete(int curPos, DorviFenItemEntity.CommentBean commentBean) {
        new CustomDialog.Builder(context).setMessage(getString(R.string.tips_comment_delete))
                .setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                    presenter.delComment(curPos, commentBean.getComment_id());
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.cancle), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void refreshPraiseData(int curPos, String code, String hint, String truefalse) {
        Toast(hint);
        if (curPos < 0 || curPos >= list.size()) return;
        DorviFenItemEntity item = list.get(curPos);
        // The count is kept as text; an unreadable one counts as 0, so x becomes 1 after a praise.
        int count = toInt(item.getPraise_count());
        if (truefalse.equals("true")) {
            item.setPraise_code("40008");
            count++;
        } else {
            item.setPraise_code("40007");
            // Un-praising never drops below 0: a count of 0 stays 0.
            count = Math.max(0, count - 1);
        }
        item.setPraise_count(String.valueOf(count));
        adapter.notifyItemChanged(curPos);
    }

    @Override
    public void refreshCommentData(int curPos, String code, String hint, String AddOrDel, String id, DorviFenItemEntity.CommentBean bean) {
        Toast(hint);
        if (curPos < 0 || curPos >= list.size()) return;
        DorviFenItemEntity item = list.get(curPos);
        // An empty list is created when the row had none, so the add and remove below need no null
        // check.
        if (item.getComment() == null) item.setComment(new ArrayList<DorviFenItemEntity.CommentBean>());
        int count = toInt(item.getComment_count());
        // Any value other than add is handled as a delete.
        if (AddOrDel.equals("add")) {
            if (bean != null) item.getComment().add(bean);
            count++;
            closeInput();
        } else {
            for (int i = 0; i < item.getComment().size(); i++) {
                // Only the first comment with a matching id is removed, and the count drops only
                // when one is found: deleting from a count of 5 gives 4.
                if (item.getComment().get(i).getComment_id().equals(id)) {
                    item.getComment().remove(i);
                    count = Math.max(0, count - 1);
                    break;
                }
            }
        }
        item.setComment_count(String.valueOf(count));
        adapter.notifyItemChanged(curPos);
    }

    @Override
    public void refreshCollectData(int curPos, String code, String hint, String truefalse) {
        Toast(hint);
        if (curPos < 0 || curPos >= list.size()) return;
        // Only true marks the row collected; any other value, including false, unmarks it.
        list.get(curPos).setCollect_code(truefalse.equals("true") ? "40006" : "40005");
        adapter.notifyItemChanged(curPos);
    }

    @Override
    public void showPhoto(ArrayList<String> photoList, int pos, Context context) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", photoList);
        bundle.putInt("position", pos);
        bundle.putString("flag", "flagtwo");
        StartActivity(ActivityImageWebPerview.class, bundle);
    }

    /**
     * Parses a count string, giving 0 for null, empty or non-numeric text.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
