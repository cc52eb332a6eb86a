/*
 * Lists, pages and deletes the user's collected items of one category. onCreate reads the extras,
 * registers with EventBus and loads page 1. responseSucceed tells the list GET (request code 0)
 * from the delete POST (request code 1). The selected collect ids live in mChecked, which the
 * select-all box and the adapter's CheckEntity events fill and which is cleared whenever edit mode
 * is switched. A successful delete leaves edit mode and reloads page 1, and onDestroy undoes the
 * EventBus registration.
 */
package com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.CollectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.CheckEntity;
import com.entity.CollectEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyCollectBinding;

/**
 * My collections of one kind. Extras: "id" (the title) and "favorite_category" (1 news, 2
 * products, 3 companies, 4 needs, 5 circle posts). A row slides left to delete it; in edit mode the
 * check boxes (reported by CollectAdapter as CheckEntity events) pick several to delete at once.
 */
public class ActivityMyCollect extends BaseActivity implements IHttpRequest {

    private ActivityMyCollectBinding mBinding = null;
    private CollectAdapter mAdapter = null;
    /**
     * Backing list shared with CollectAdapter; rows are added here, and the adapter is notified
     * afterwards.
     */
    private final List<CollectEntity.ListBean.CollectBean> mList = new ArrayList<>();
    /**
     * Collect ids picked for deletion, in the order they were checked; a duplicate check event
     * adds nothing.
     */
    private final Set<String> mChecked = new LinkedHashSet<>();
    /**
     * Category sent to the server; 1 when the extra is missing.
     */
    private int favoriteCategory = 1;
    private int page = 1;
    private boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        Bundle bundle = getIntent().getExtras();
        String title = getString(R.string.office_title_collect);
        if (bundle != null) {
            favoriteCategory = bundle.getInt("favorite_category", 1);
            if (!TextUtils.isEmpty(bundle.getString("id"))) title = bundle.getString("id");
        }
        initToolBar(mBinding.toolbar, title);
        EventBus.getDefault().register(this);
        mAdapter = new CollectAdapter(mList, context, favoriteCategory);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        initClick();
        initData();
    }

    private void initClick() {
        mBinding.swipe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh re-enables load-more, which an empty later page switches off.
                mBinding.swipe.setEnableLoadMore(true);
                page = 1;
                initData();
            }
        });
        mBinding.tvEdit.setOnClickListener(v -> setEditing(!editing));
        mBinding.cbAll.setOnClickListener(v -> {
            // Select-all rebuilds the set from the rows loaded so far; rows not yet paged in are
            // not included.
            mChecked.clear();
            if (mBinding.cbAll.isChecked()) {
                mAdapter.setSelect(1);
                mAdapter.selectOfAddAll();
                for (CollectEntity.ListBean.CollectBean bean : mList) mChecked.add(bean.getCollect_id());
            } else {
                mAdapter.setSelect(0);
                mAdapter.selectOfRemoveAll();
            }
            mAdapter.notifyDataSetChanged();
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            if (mChecked.isEmpty()) {
                Toast(getString(R.string.office_pick_collect));
                return;
            }
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            // Ids are sent as one comma-separated string; for example, checking 3 and then 7 sends
            // "3,7".
            builder.add("id", TextUtils.join(",", mChecked));
            startLoad(1);
            // Request code 1 marks this as the delete call in responseSucceed.
            httpPostRequset(this, "apps/member/collectDel", builder, null, null, 1);
        });
    }

    private void setEditing(boolean on) {
        editing = on;
        // Entering or leaving edit mode always starts from an empty selection in the set, the
        // select-all box and the adapter.
        mChecked.clear();
        mBinding.cbAll.setChecked(false);
        mAdapter.setSelect(0);
        mAdapter.selectOfRemoveAll();
        mAdapter.Opearable(on);
        mBinding.tvEdit.setText(getString(on ? R.string.office_complete : R.string.office_edit));
        mBinding.llBottom.setVisibility(on ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread because it touches the select-all box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheck(CheckEntity entity) {
        if (entity.isChecked()) {
            mChecked.add(entity.getCollect_id());
        } else {
            mChecked.remove(entity.getCollect_id());
            // Unchecking any row clears select-all; checking the last unchecked row does not set
            // it.
            mBinding.cbAll.setChecked(false);
        }
    }

    private void initData() {
        httpGetRequset(this, "apps/member/collect?token=" + UserUntil.getToken(context) + "&favorite_category="
                + favoriteCategory + "&page=" + page, null, null, 0);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
        try {
            JSONObject json = new JSONObject(value);
            // Delete reply: shows the hint, and on success reloads from page 1 outside edit mode;
            // it never reaches the list parsing below.
            if (what == 1) {
                Toast(json.optString("hint"));
                if (json.optString("code").equals("40000")) {
                    setEditing(false);
                    page = 1;
                    initData();
                }
                return;
            }
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The reply is parsed a second time, with fastjson, into the typed entity; a missing list
        // or collect array counts as zero rows.
        CollectEntity entity = JSON.parseObject(value, CollectEntity.class);
        List<CollectEntity.ListBean.CollectBean> rows = entity.getList() == null || entity.getList().getCollect() == null
                ? new ArrayList<>() : entity.getList().getCollect();
        // Page 1 replaces the rows; later pages append.
        if (page == 1) mList.clear();
        // An empty later page ends paging, while an empty page 1 just shows an empty list.
        if (page > 1 && rows.isEmpty()) mBinding.swipe.setEnableLoadMore(false);
        mList.addAll(rows);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only a failed list GET rolls back the page, because a delete POST never advanced it.
        if (page > 1 && request != null && "GET".equals(request.method())) page--;
        stopLoad();
        mBinding.swipe.finishRefresh();
        mBinding.swipe.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops CheckEntity events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
