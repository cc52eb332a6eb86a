/*
 * Shows the member's site messages as a paged list that loads the next page when scrolled to the
 * bottom and starts over on pull-to-refresh or a MessageEvent. Every request passes a request code
 * (LOAD, READ, DELETE) and comes back to responseSucceed or requestFailure, which branch on that
 * code. The loading flag lets one list load run at a time. A refresh asked for meanwhile is kept
 * in refreshPending and run when that load ends, whether it succeeds, fails or returns a
 * non-success code. Checked message ids live in the adapter's static mDataId, which this screen
 * clears on create, on each edit toggle and on select-all.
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

import com.adapter.SiteMessageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MessageEvent;
import com.entity.SiteMessageEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 平台消息列表：未读的带红点；点开标为已读并看详情；编辑模式下可多选删除
 */
public class ActivitySiteMessage extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request codes are passed with each request and read back in responseSucceed to tell the
     * replies apart.
     */
    private static final int LOAD = 0;
    private static final int READ = 1;
    private static final int DELETE = 2;

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private TextView tvEdit, tvEmpty;
    private LinearLayout llEdit;
    private CheckBox cbAll;

    private final List<SiteMessageEntity.ListBean.SiteMessageBean> mList = new ArrayList<>();
    private SiteMessageAdapter mAdapter;
    /**
     * The last page shown; 1 means the list was rebuilt from the top.
     */
    private int page = 1;
    /** The page asked for by the load on its way; page takes it when the reply comes. */
    private int nextPage = 1;
    /** A refresh asked for while a load was on its way; run when that load ends. */
    private boolean refreshPending = false;
    /**
     * Set to false once a page comes back empty or missing, which stops scroll paging until a
     * later load returns rows.
     */
    private boolean hasMore = true;
    /**
     * True from load() until a reply or failure arrives. It keeps the scroll listener from
     * stacking page requests and makes onRefresh defer.
     */
    private boolean loading = false;
    /**
     * In edit mode the delete bar and checkboxes show and item taps no longer open messages.
     */
    private boolean editing = false;
    /** The message whose read request is on its way; opened when the reply comes. */
    private SiteMessageEntity.ListBean.SiteMessageBean mOpening;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_message);
        initToolBar((Toolbar) findViewById(R.id.toolbar), getString(R.string.msg_site));
        mRefresh = findViewById(R.id.refresh);
        mRecyclerView = findViewById(R.id.rv_view);
        tvEdit = findViewById(R.id.tv_edit);
        tvEmpty = findViewById(R.id.tv_empty);
        llEdit = findViewById(R.id.ll_edit);
        cbAll = findViewById(R.id.cb_all);

        // mDataId is static and shared with the adapter, so ids checked on an earlier screen are
        // dropped before the new list shows.
        SiteMessageAdapter.mDataId.clear();
        mAdapter = new SiteMessageAdapter(context, mList, R.layout.rv_site_message_item);
        // Select-all stays checked only while every loaded message is checked; an empty list never
        // counts as all checked.
        mAdapter.setCheckBoxChangeInterface(() -> cbAll.setChecked(!mList.isEmpty() && SiteMessageAdapter.mDataId.size() == mList.size()));
        mAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while editing, and the bounds check guards against a position
                // from a list that has since changed.
                if (editing || position < 0 || position >= mList.size()) return;
                mOpening = mList.get(position);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("token", UserUntil.getToken(context));
                builder.add("message_id", mOpening.getMessage_id());
                // The detail opens only once this read request succeeds, in the READ branch of
                // responseSucceed, using mOpening.
                httpPostRequset(ActivitySiteMessage.this, "apps/member/siteMessageRead", builder, null, null, READ);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A downward scroll that can go no further means the bottom was reached; with page
                // 2 shown, nextPage becomes 3.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMore && !loading) {
                    nextPage = page + 1;
                    load();
                }
            }
        });
        mRefresh.setOnRefreshListener(this);

        tvEdit.setOnClickListener(v -> setEditing(!editing));
        // The id set is rebuilt from mList on select-all, so it holds exactly the loaded messages'
        // ids; unchecking leaves it empty.
        cbAll.setOnClickListener(v -> {
            SiteMessageAdapter.mDataId.clear();
            if (cbAll.isChecked()) {
                mAdapter.setSelect(1);
                mAdapter.selectOfAddAll();
                for (SiteMessageEntity.ListBean.SiteMessageBean bean : mList) {
                    SiteMessageAdapter.mDataId.add(bean.getMessage_id());
                }
            } else {
                mAdapter.setSelect(0);
                mAdapter.selectOfRemoveAll();
            }
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> delete());

        EventBus.getDefault().register(this);
        // startLoad(1) shows the loading state that stopLoad ends in the reply callbacks.
        startLoad(1);
        load();
    }

    /**
     * Entering or leaving edit mode always drops every check, so a selection never carries across
     * modes.
     */
    private void setEditing(boolean edit) {
        editing = edit;
        tvEdit.setText(edit ? R.string.msg_done : R.string.msg_edit);
        llEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        SiteMessageAdapter.mDataId.clear();
        cbAll.setChecked(false);
        mAdapter.setSelect(2);
        mAdapter.selectOfRemoveAll();
        mAdapter.Opearable(edit);
        mAdapter.notifyDataSetChanged();
    }

    private void load() {
        loading = true;
        // The page number comes from nextPage, which callers set first. page itself changes only
        // when the reply arrives, so a failed request leaves it as it was.
        httpGetRequset(this, "apps/member/siteMessage?token=" + UserUntil.getToken(context) + "&page=" + nextPage, null, mRefresh, LOAD);
    }

    /**
     * Joins the checked ids with commas, so ids "3" and "7" become "3,7", and posts them as one
     * delete request.
     */
    private void delete() {
        if (SiteMessageAdapter.mDataId.isEmpty()) {
            Toast(getString(R.string.msg_choose_first));
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (String id : SiteMessageAdapter.mDataId) {
            if (ids.length() > 0) ids.append(',');
            ids.append(id);
        }
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", ids.toString());
        httpPostRequset(this, "apps/member/siteMessageDel", builder, null, null, DELETE);
    }

    @Override
    public void onRefresh() {
        // A refresh during a load is deferred rather than sent alongside it, so two list replies
        // never race over page and mList.
        if (loading) {
            refreshPending = true;
            return;
        }
        nextPage = 1;
        load();
    }

    /** Posted by ActivitySiteMessageDetail: the read state has changed, so the list is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        onRefresh();
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // The loading state ends for every reply, whatever its code.
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String code = json.optString("code");
            // A code of "40004" clears the login, opens ActivityLogin and closes this screen.
            if (code.equals("40004")) {
                UserUntil.OutLogin(context);
                StartActivity(ActivityLogin.class);
                finish();
                return;
            }
            if (!code.equals("40000")) {
                loading = false;
                // Any other non-"40000" code still ends the load, and a refresh deferred behind it
                // runs now.
                if (requestCode == LOAD && refreshPending) {
                    refreshPending = false;
                    onRefresh();
                }
                Toast(json.optString("hint"));
                return;
            }
            if (requestCode == LOAD) {
                loading = false;
                // A deferred refresh wins over this page's data: the reply is dropped and page 1
                // is asked for instead.
                if (refreshPending) {
                    refreshPending = false;
                    onRefresh();
                    return;
                }
                SiteMessageEntity entity = JSON.parseObject(result, SiteMessageEntity.class);
                List<SiteMessageEntity.ListBean.SiteMessageBean> rows = entity.getList().getSite_message();
                // page takes the requested number only here. Page 1 replaces the list and later
                // pages append: 10 rows on page 1 and then 0 rows on page 2 keep 10 rows with
                // hasMore false.
                page = nextPage;
                if (page == 1) mList.clear();
                if (rows != null) mList.addAll(rows);
                hasMore = rows != null && !rows.isEmpty();
                tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == READ && mOpening != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("site_detail", mOpening);
                // Cleared so that a later READ reply opens nothing unless a new tap has set it
                // again.
                mOpening = null;
                StartActivity(ActivitySiteMessageDetail.class, bundle);
            } else if (requestCode == DELETE) {
                Toast(json.optString("hint"));
                setEditing(false);
                // After a delete, edit mode ends and the list reloads from page 1, or after the
                // running load if one is on its way.
                onRefresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failure frees loading for the next request and leaves page and the list unchanged.
        loading = false;
        if (refreshPending) {
            refreshPending = false;
            onRefresh();
        }
        Toast(getString(R.string.tips_welcome_error));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
