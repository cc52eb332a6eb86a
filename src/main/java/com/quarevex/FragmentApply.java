/*
 * Shows a paged list of purchase requests for one category id, filtered by the text in the
 * ActivityApplyClassify screen's edit field, and posts the list's measured height through
 * EventBus. Each time it becomes visible, it re-reads the category and search text, shows loading
 * and restarts from page 1. onRefresh and onLoadMore are public entry points that set page and
 * flag before requesting. Responses are passed to a Handler whose messages rebuild the adapter
 * (1), refresh it (2), resize the ListView and post a HideImgEvent (4), or show loading (5).
 */
package com.quarevex;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityApplyDetail;
import com.adapter.SupplyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.ApplyClassifyEntity;
import com.dorvifen.HideImgEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentApplyBinding;

/**
 * 作用：求购列表
 */
public class FragmentApply extends BaseFragment implements IHttpRequest {
    private FragmentApplyBinding binding = null;
    private SupplyListAdapter adapter;
    private ApplyClassifyEntity entity;
    private String id = "";
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    /**
     * When true, the pending request is a load-more and its items are appended; when false, they
     * replace the list.
     */
    private boolean flag = false;
    private int page = 1;
    /**
     * Read in setUserVisibleHint from the static activityAskToBuyClassify instance, which must
     * already have its binding.
     */
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply, container, false);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A new adapter is built because responseSucceed may have replaced list with a new
                // object that an older adapter would not see.
                adapter = new SupplyListAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Both message 1 and message 2 end by sending message 4, so the ListView height is
                // recalculated after every data change.
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            } else if (msg.what == 4) {
                // Sizes the ListView to its children, then posts the resulting height together
                // with this fragment's tag and category id.
                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                EventBus.getDefault().post(new HideImgEvent("FragmentApply", height, id));
            } else if (msg.what == 5) {
                startLoad(4);
            }
        }
    };

    public void onRefresh() {
        if (list != null) {
            // The list is cleared before the page 1 request, so an empty result with no search
            // title leaves an empty list.
            list.clear();
        }
        flag = false;
        page = 1;
        requestData();
    }

    public void onLoadMore() {
        flag = true;
        page++;
        requestData();
    }

    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                // When CommonUntil.onClick() returns true, the click is dropped.
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class, bundle);
            }


        });
    }

    private void requestData() {
        // For example, title "a b", id "3" and page 2 give
        // "apps/index/apply?&title=a%20b&cid=3&page=2", because Uri.encode escapes the space.
        String path = "apps/index/apply?&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page;
        httpGetRequset(this, path, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pager shows the first page before its view is created, so the category is read
            // here as well.
            if (getArguments() != null) {
                id = getArguments().getString("id");
            }
            handler.sendEmptyMessage(5);
            title = ActivityApplyClassify.activityAskToBuyClassify.binding.edittext.getText().toString();
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int responseCode, String result, Object tag) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt returns 0 when "code" is missing or not a number, which falls through to the
            // hint toast.
            if (jsonObject.optInt("code") == 40000) {
                entity = JSON.parseObject(result, ApplyClassifyEntity.class);
                // An empty page with a search title shows a hint and, on a refresh, clears the
                // list. Without a title it refreshes the existing adapter.
                if (entity.getList().getNeed_list().size() == 0) {
                    // A search with no matches shows a hint toast and clears the list on a
                    // refresh. Without a title, an empty page only refreshes the adapter.
                    if (!title.equals("")) {
                        Toast(context.getString(R.string.tips_search_no_data));
                        if (!flag) {
                            list.clear();
                        }
                        handler.sendEmptyMessage(2);
                    } else {
                        handler.sendEmptyMessage(2);
                    }

                } else {
                    if (flag) {
                        list.addAll(entity.getList().getNeed_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // A refresh takes the response's list object itself, so message 1 rebuilds
                        // the adapter around it.
                        list = entity.getList().getNeed_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                // For any other code, the server's "hint" text is shown.
                Toast(jsonObject.optString("hint"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // page is rolled back only for a failed load-more, so it never drops below 1.
        if (flag && page > 1) {
            page--;
        }
    }

}
