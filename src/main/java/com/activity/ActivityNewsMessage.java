/*
 * Lists replies to the member's news comments with endless scrolling and pull-to-refresh, and in
 * edit mode deletes the checked rows. Every load goes through load(), which uses nextPage and the
 * loading flag so one load is in flight at a time. The reply handler moves page to nextPage. A
 * refresh asked for in the meantime is held in refreshPending and started once the current load
 * ends, whether it succeeds or fails. Deleting posts the checked reply ids, then leaves edit mode
 * and reloads from page 1.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adapter.NewsMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.NewsMessageEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 资讯消息：别人对我的资讯评论的回复；编辑模式下可多选删除
 */
public class ActivityNewsMessage extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes passed to the helper and read back in responseSucceed to tell a page load from
     * a delete.
     */
    private static final int LOAD = 0;
    private static final int DELETE = 1;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private TextView tvEdit, tvEmpty;
    private LinearLayout llEdit;
    private CheckBox cbAll;

    /**
     * Rows of every page loaded so far. The adapter is built on this same list, so it is changed
     * in place and then notified.
     */
    private final List<NewsMessageEntity.ListBean.NewsMessageBean> mList = new ArrayList<>();
    private NewsMessageAdapter mAdapter;
    private int page = 1;
    /** The page asked for by the load on its way; page takes it when the reply comes. */
    private int nextPage = 1;
    /** A refresh asked for while a load was on its way; run when that load ends. */
    private boolean refreshPending = false;
    /**
     * Cleared when a page comes back null or empty, which stops the scroll listener from asking
     * for more. A later reply with rows sets it again.
     */
    private boolean hasMore = true;
    /**
     * True from load() until its reply or failure. It guards both the scroll listener and
     * onRefresh.
     */
    private boolean loading = false;
    private boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_message);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.msg_news));
        mRefresh = findViewById(R.id.refresh);
        mRecyclerView = findViewById(R.id.rv_view);
        tvEdit = findViewById(R.id.tv_edit);
        tvEmpty = findViewById(R.id.tv_empty);
        llEdit = findViewById(R.id.ll_edit);
        cbAll = findViewById(R.id.cb_all);

        // NewsMessageAdapter.mDataId is static and so outlives any earlier instance of this
        // screen. It is cleared here and again in newAdapter.
        NewsMessageAdapter.mDataId.clear();
        newAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll that has reached the bottom. For example, with
                // page 2 shown, nextPage becomes 3, and page moves to 3 only when that reply
                // arrives.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    nextPage = page + 1;
                    load();
                }
            }
        });
        mRefresh.setOnRefreshListener(this);

        tvEdit.setOnClickListener(v -> setEditing(!editing));
        cbAll.setOnClickListener(v -> {
            mAdapter.configCheckMap(cbAll.isChecked());
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> delete());

        // The first load asks for page 1 with the loading dialog shown. stopLoad in either handler
        // hides it.
        startLoad(1);
        load();
    }

    /** A fresh adapter forgets the check marks of the rows it had. */
    private void newAdapter() {
        NewsMessageAdapter.mDataId.clear();
        mAdapter = new NewsMessageAdapter(context, mList, R.layout.rv_news_message_item, cbAll);
        // The new adapter takes the current edit mode through Opearable.
        mAdapter.Opearable(editing);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setEditing(boolean edit) {
        editing = edit;
        tvEdit.setText(edit ? R.string.msg_done : R.string.msg_edit);
        llEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Switching mode clears select-all and, through newAdapter, every row's check mark.
        cbAll.setChecked(false);
        newAdapter();
    }

    private void load() {
        loading = true;
        httpGetRequset(this, "apps/member/newsMessage?token=" + UserUntil.getToken(context) + "&page=" + nextPage, null, mRefresh, LOAD);
    }

    private void delete() {
        // The rows checked in the adapter's map, by position.
        StringBuilder ids = new StringBuilder();
        for (Map.Entry<Integer, Boolean> entry : mAdapter.getIsCheckMap().entrySet()) {
            // Positions past the end of mList are skipped, so a map entry for a row that is no
            // longer loaded adds no id. For example, checked positions 0 and 2 over reply ids 11,
            // 12 and 13 give "11,13".
            if (entry.getValue() && entry.getKey() < mList.size()) {
                if (ids.length() > 0) ids.append(',');
                ids.append(mList.get(entry.getKey()).getReply_id());
            }
        }
        if (ids.length() == 0) {
            Toast(getString(R.string.msg_choose_first));
            return;
        }
        // The loading dialog covers the delete, and responseSucceed or requestFailure hides it.
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", ids.toString());
        httpPostRequset(this, "apps/member/newsMessageDel", builder, null, null, DELETE);
    }

    @Override
    public void onRefresh() {
        // A refresh during a load is deferred rather than sent alongside it, so two replies never
        // race to set page. The flag makes the handlers call onRefresh again later.
        if (loading) {
            refreshPending = true;
            return;
        }
        nextPage = 1;
        load();
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // stopLoad runs on every reply, whether or not a dialog was shown.
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String code = json.optString("code");
            if (code.equals("40004")) {
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
                finish();
                return;
            }
            if (!code.equals("40000")) {
                loading = false;
                // A rejected load still clears loading and runs any deferred refresh before
                // showing the hint.
                if (requestCode == LOAD && refreshPending) {
                    refreshPending = false;
                    onRefresh();
                }
                Toast(json.optString("hint"));
                return;
            }
            if (requestCode == LOAD) {
                loading = false;
                // A refresh asked for during this load wins: this reply is dropped unread and page
                // 1 is requested instead.
                if (refreshPending) {
                    refreshPending = false;
                    onRefresh();
                    return;
                }
                NewsMessageEntity entity = JSON.parseObject(result, NewsMessageEntity.class);
                List<NewsMessageEntity.ListBean.NewsMessageBean> rows = entity.getList().getNews_message();
                // page only advances once rows arrive. For example, nextPage 3 with an empty list
                // sets page to 3, keeps mList, and clears hasMore.
                page = nextPage;
                if (page == 1) mList.clear();
                if (rows != null) mList.addAll(rows);
                hasMore = rows != null && !rows.isEmpty();
                // The empty hint depends on the whole list, not just this page.
                tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == DELETE) {
                Toast(json.optString("hint"));
                // Leaving edit mode rebuilds the adapter, which drops check marks whose positions
                // would no longer match after the reload.
                setEditing(false);
                // Reloads from page 1, or defers the reload if a load is in flight.
                onRefresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed request of either kind clears loading and runs any deferred refresh. page is
        // untouched, so the next scroll to the bottom asks for the same nextPage again.
        loading = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
        Toast(getString(R.string.tips_welcome_error));
    }
}
