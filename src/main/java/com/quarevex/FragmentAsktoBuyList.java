/*
 * Loads purchase requests a page at a time, in one of two layouts picked once by isHosted.
 * onRefresh and onLoadMore set the add-or-replace flag and the page number, then requestData sends
 * them with the token, the encoded title and the category id. The flag also travels as the request
 * code, so responseSucceed reads the mode a request was sent with rather than the field. A reply
 * counts only with code 40000; it is then parsed into the entity type of the active layout.
 * requestFailure winds the page number back after a failed load-more.
 */
package com.quarevex;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.adapter.AskToBuyListAdapter;
import com.adapter.NeedListStateAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.dorvifen.HideImgEvent;
import com.entity.AskToBuyClassifyEntity;
import com.entity.AskToBuyEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentAsktoBuyListBinding;

/**
 * 求购列表: pages apps/index/need by title, category ("id" argument, sent as cid) and page.
 * As the need_list tab it has its own search box and refresh layout and lists with
 * NeedListStateAdapter. Hosted as a category page of ActivityAskToBuyClassify, it lists in a
 * ListView with AskToBuyListAdapter: the host's search box gives the title, the host refreshes and
 * loads more through onRefresh and onLoadMore, and the page reports its list height
 * (HideImgEvent "FragmentAsktoBuyList" with its category id).
 */
public class FragmentAsktoBuyList extends BaseFragment implements IHttpRequest {

    /**
     * Null until onCreateView inflates it; responseSucceed returns early while it is null, so a
     * reply that arrives before the view exists changes nothing.
     */
    private FragmentFragmentAsktoBuyListBinding binding = null;
    /**
     * Category id, sent as cid; it stays empty on the tab, which is given no arguments.
     */
    private String id = "";
    /**
     * Search text, URL-encoded into the request; an empty title means no search and also picks the
     * plain "no data" toast over the "no search results" one.
     */
    private String title = "";
    /**
     * One-based page number, raised before a load-more request and lowered again when that
     * load-more comes back empty or fails.
     */
    private int page = 1;
    /** true: the next reply is added to the list (load more); false: it replaces it. */
    private boolean flag = false;

    /**
     * Tab layout only; it is given the list at construction, and replies then go through its
     * setNewData and addData.
     */
    private NeedListStateAdapter mAdapter;
    private final List<AskToBuyEntity.ListBean.NeedListBean> list = new ArrayList<>();

    /**
     * Hosted layout only; replies change hostedList directly and then call notifyDataSetChanged on
     * this adapter.
     */
    private AskToBuyListAdapter mListAdapter;
    private final List<AskToBuyClassifyEntity.ListBean.NeedListBean> hostedList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_askto_buy_list, container, false);
        if (getArguments() != null) {
            id = getArguments().getString("id", "");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is decided here for the fragment's whole life: a hosted page hides its own
        // search box and refresh layout and uses the plain ListView.
        if (isHosted()) {
            binding.llSearch.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.GONE);
            binding.listview.setVisibility(View.VISIBLE);
            mListAdapter = new AskToBuyListAdapter(context, hostedList);
            binding.listview.setAdapter(mListAdapter);
            binding.listview.setOnItemClickListener((parent, view, position, rowId) -> {
                // The tap is ignored whenever CommonUntil.onClick returns true.
                if (CommonUntil.onClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", hostedList.get(position).getNeed_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            });
        } else {
            mAdapter = new NeedListStateAdapter(context, list, "1");
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerview.setAdapter(mAdapter);
            // Load more stays on until a load-more reply comes back empty; each refresh reply
            // switches it on again.
            binding.refresh.setLoadMore(true);
            binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    FragmentAsktoBuyList.this.onRefresh();
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    onLoadMore();
                }
            });
            binding.search.setOnClickListener(v -> {
                title = binding.edittext.getText().toString().trim();
                CommonUntil.isKeyboard(context, binding.edittext);
                binding.llSearch.requestFocus();
                // A new search always starts again from page 1 with the new title.
                startLoad(4);
                onRefresh();
            });
            // Only the tab loads as soon as it is created; a hosted page waits until
            // setUserVisibleHint reports it visible.
            startLoad(4);
            onRefresh();
        }
    }

    /**
     * Only ActivityAskToBuyClassify gives a category ("id" argument); the tab has none.
     */
    private boolean isHosted() {
        // containsKey is tested, so an "id" argument that is present but empty still counts as
        // hosted.
        return getArguments() != null && getArguments().containsKey("id");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hosted page reloads from page 1 with the host's search text each time it is shown.
        if (isVisibleToUser && isHosted()) {
            id = getArguments().getString("id", "");
            ActivityAskToBuyClassify host = ActivityAskToBuyClassify.activityAskToBuyClassify;
            if (host != null) {
                // When the host's static instance is null, the last title is kept and sent again.
                title = host.binding.edittext.getText().toString().trim();
            }
            onRefresh();
        }
    }

    /**
     * Public so the host can refresh a hosted page; it replaces the list from page 1.
     */
    public void onRefresh() {
        flag = false;
        page = 1;
        requestData();
    }

    public void onLoadMore() {
        flag = true;
        // For example, with page 2 shown this asks for page 3; an empty tab reply or a failure
        // brings page back to 2.
        page++;
        requestData();
    }

    private void requestData() {
        // A page may be shown before it is attached, so the token is read through the application.
        httpGetRequset(this, "apps/index/need?token=" + UserUntil.getToken(MyApplication.getInstance()) + "&title=" + Uri.encode(title)
                + "&cid=" + id + "&page=" + page, null, null, flag ? 1 : 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        // This local shadows the field and comes from the request code, so each reply is handled
        // in the mode it was sent with.
        boolean flag = requestCode == 1;
        // Spinners stop before the reply is checked, so they also stop on an error code or
        // unreadable JSON.
        stopLoad();
        if (binding == null) return;
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        try {
            JSONObject json = new JSONObject(response);
            // Any code other than 40000 shows the server's hint and leaves the list as it was.
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (isHosted()) {
            AskToBuyClassifyEntity entity = JSON.parseObject(response, AskToBuyClassifyEntity.class);
            if (!flag) hostedList.clear();
            hostedList.addAll(entity.getList().getNeed_list());
            mListAdapter.notifyDataSetChanged();
            // The "no search results" toast appears only after a refresh that used a search title
            // and returned no rows.
            if (!flag && hostedList.isEmpty() && !title.equals("")) {
                Toast(context.getString(R.string.tips_search_no_data));
            }
            // The ListView is measured after the new rows are added, and the height is posted with
            // the category id so the pages can be told apart.
            int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
            EventBus.getDefault().post(new HideImgEvent("FragmentAsktoBuyList", height, id));
        } else {
            AskToBuyEntity entity = JSON.parseObject(response, AskToBuyEntity.class);
            List<AskToBuyEntity.ListBean.NeedListBean> rows = entity.getList().getNeed_list();
            if (flag) {
                // An empty load-more undoes its page step and turns load more off, so the same
                // empty page is not asked for again.
                if (rows.isEmpty()) {
                    page--;
                    binding.refresh.setLoadMore(false);
                    Toast(context.getString(R.string.tips_no_more));
                } else {
                    mAdapter.addData(rows);
                }
            } else {
                // Load more is switched on again because a previous empty load-more may have
                // turned it off.
                binding.refresh.setLoadMore(true);
                mAdapter.setNewData(rows);
                if (rows.isEmpty()) {
                    // An empty first page shows shop_no_data when there is no search text and
                    // tips_search_no_data when there is.
                    Toast(context.getString(title.equals("") ? R.string.shop_no_data : R.string.tips_search_no_data));
                }
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // This reads the field, not the request code, so only a pending load-more past page 1 is
        // rolled back; for example, page 3 becomes 2.
        if (flag && page > 1) page--;
        stopLoad();
        if (binding != null) {
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }
}
