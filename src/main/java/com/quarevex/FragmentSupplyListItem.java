/*
 * Shows one category page of supply entries, loaded page by page from "apps/index/apply" and
 * filtered by category id and search title. FragmentSupply drives it: setUserVisibleHint(true)
 * reads the id argument and the parent's search text and then refreshes, and the parent calls
 * onRefresh and onLoadMore. Each response updates list and then posts handler messages in a chain.
 * Message 1 builds the adapter, message 2 only notifies it, and both lead to message 4, which
 * measures the ListView and posts a HideImgEvent so the parent can resize its pager. The page and
 * flag fields work as in the coupon list: one-based page, append when flag is true.
 */
package com.quarevex;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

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
import org.obvaren.valvofen.databinding.FragmentFragmentSupplyListItemBinding;

/**
 * 供应
 */

public class FragmentSupplyListItem extends BaseFragment implements IHttpRequest {
    private SupplyListAdapter adapter;
    private ApplyClassifyEntity entity;
    private FragmentFragmentSupplyListItemBinding binding = null;
    /**
     * Category id from the arguments; it stays empty until the page first becomes visible.
     */
    private String id = "";
    /**
     * Backing data for the adapter; a first page replaces the reference, which is why message 1
     * builds a new adapter, and load-more appends in place.
     */
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    private boolean flag = false;
    private int page = 1;
    /**
     * Copied from the parent's search box each time the page becomes visible.
     */
    private String title = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_supply_list_item, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }

    public void onRefresh() {
        // Clearing and notifying empties the visible list right away while page 1 loads.
        if (list != null) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        flag = false;
        page = 1;
        requestData();
    }

    public void onLoadMore() {
        flag = true;
        // Advanced before the request; requestFailure rolls it back.
        page = page + 1;
        requestData();
    }


    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // position indexes list, the same data the adapter shows.
                bundle.putString("id", list.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class, bundle);
            }
        });
    }

    private void requestData() {
        // Only the title is URL-encoded, e.g. title "a b", id 7, page 2 give
        // "apps/index/apply?&title=a%20b&cid=7&page=2".
        httpGetRequset(this, "apps/index/apply?&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page, null, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getArguments() != null) {
                id = getArguments().getString("id");
            }
            // Message 5 shows the loading indicator through the handler.
            handler.sendEmptyMessage(5);
            // Reads through FragmentSupply's static field, so the parent's onActivityCreated must
            // have run first.
            title = FragmentSupply.activityAskToBuyClassify.binding.edittext.getText().toString();
            onRefresh();
        }
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 40000) {
                entity = JSON.parseObject(response, ApplyClassifyEntity.class);
                // Empty result: with no title or beyond page 1, only the height is re-sent; a
                // search whose first page is empty shows a hint and clears the list.
                if (entity.getList().getNeed_list().size() == 0) {//判断是否有数据
                    if (title.equals("") || page != 1) {//不是搜索首页时只刷新高度，搜索首页无数据时提示并清空列表
                        handler.sendEmptyMessage(4);
                    } else {
                        Toast(context.getString(R.string.tips_search_no_data));
                        list.clear();
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    if (flag) {
                        // Appending keeps the list instance the adapter already holds, so a notify
                        // is enough.
                        list.addAll(entity.getList().getNeed_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // Replacing the reference leaves any existing adapter on the old list, so
                        // message 1 builds a new one.
                        list = entity.getList().getNeed_list();
                        handler.sendEmptyMessage(1);
                    }
                }

            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new SupplyListAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Every display path ends in message 4, so the parent always receives a height
                // after new data.
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            }else if(msg.what == 4){
                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                int heigth = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                // The height is sent with this page's id; the parent ignores it unless this page
                // is the current one.
                EventBus.getDefault().post(new HideImgEvent("FragmentSupplyListItem",heigth,id));
            } else if (msg.what == 5) {
                startLoad(4);
            }
        }
    };

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Gives back a load-more page that failed, so the next attempt asks for it again.
        if (flag && page > 1) {
            page = page - 1;
        }
    }

}
