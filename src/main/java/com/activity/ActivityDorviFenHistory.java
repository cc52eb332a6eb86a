/*
 * Pages through the user's posts. page picks the page sent to apps/circle/history: pull-to-refresh
 * resets it to 1 and load-more increments it. responseSucceed clears the list on page 1 and
 * appends rows otherwise. An empty later page rolls page back and turns off load-more.
 * HistoryAdapter reads raw fastjson objects from mList for the content, time and review status,
 * and a tap passes the row's id to ActivityDorviFenDetail.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityDorviFenHistoryBinding;

/**
 * 我的发布: the user's own circle posts with their review state, paged from apps/circle/history.
 * A tap opens the post's detail with its review state shown.
 */
public class ActivityDorviFenHistory extends BaseActivity implements IHttpRequest {

    private ActivityDorviFenHistoryBinding mBinding;
    private final List<JSONObject> mList = new ArrayList<>();
    private HistoryAdapter mAdapter;
    /**
     * Counts from 1 and always holds the page of the last request sent. It is rolled back when a
     * later page returns nothing or fails, so the next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_history);
        initToolBar(mBinding.toolbar, getString(R.string.dorvifen_history_title));
        mAdapter = new HistoryAdapter();
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The list view has no header views added, so the click position indexes mList
            // directly.
            bundle.putString("id", mList.get(position).getString("id"));
            bundle.putString("check_status", "check_status");
            StartActivity(ActivityDorviFenDetail.class, bundle);
        });
        // Load-more is switched on again at every refresh, because an empty page switches it off.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.setLoadMore(true);
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                page++;
                requestData();
            }
        });
        // Only the first load shows the loading overlay; refresh and load-more rely on the refresh
        // layout's own indicator.
        startLoad(1);
        requestData();
    }

    private void requestData() {
        httpGetRequset(this, "apps/circle/history?token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 1);
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        // Both indicators are stopped, whichever gesture started the request.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        JSONObject json = JSON.parseObject(value);
        if ("40000".equals(json.getString("code"))) {
            JSONArray rows = json.getJSONArray("list");
            // Cleared only when the page-1 answer arrives, so the old rows stay visible during a
            // refresh.
            if (page == 1) mList.clear();
            // Example: on page 3 an empty list sets page back to 2, turns off load-more and shows
            // "no more". An empty page 1 just leaves the list empty with load-more still on.
            if (rows == null || rows.size() == 0) {
                if (page > 1) {
                    page--;
                    mBinding.refresh.setLoadMore(false);
                    Toast(getString(R.string.tips_no_more));
                }
            } else {
                for (int i = 0; i < rows.size(); i++) mList.add(rows.getJSONObject(i));
            }
            mAdapter.notifyDataSetChanged();
        } else {
            Toast(json.getString("hint"));
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // A failed load-more steps back, so a failure on page 4 leaves page at 3 and the next
        // swipe asks for 4 again. A failed refresh keeps the old rows.
        if (page > 1) page--;
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        Toast("请求失败");
    }

    private class HistoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given. The three text views are looked up by id
            // on every bind.
            View view = convertView != null ? convertView : View.inflate(context, R.layout.item_friend_cicle_history, null);
            JSONObject row = mList.get(position);
            ((TextView) view.findViewById(R.id.tv_content)).setText(row.getString("content"));
            ((TextView) view.findViewById(R.id.tv_time)).setText(row.getString("ctime"));
            ((TextView) view.findViewById(R.id.tv_status)).setText(row.getString("check_status_name"));
            return view;
        }
    }
}
