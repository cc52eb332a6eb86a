/*
 * Lists the books of one category with paging. onActivityCreated reads the category from the
 * arguments, builds the adapter on mList and sends the first request. Pull-to-refresh resets page
 * to 1, and load-more raises it; each request sends the current page. responseSucceed replaces
 * mList on page 1 and appends on later pages, and an empty page turns load-more off. A refused or
 * failed load-more moves page back one, so the next load-more asks for the same page again.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityToolBookDetails;
import com.alibaba.fastjson.JSON;
import com.base.BaseCommonAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.BookListEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;

/**
 * One category tab of the tool book: the category's books (apps/book/index), paged, with
 * pull-to-refresh and load-more. A tap opens the book. The arguments carry the category's "id",
 * "flags" and "type".
 */
public class FragmentToolBookIndex extends BaseFragment implements IHttpRequest {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRvView;
    private TextView mTvNodata;
    private final List<BookListEntity.ListBean.BookBean> mList = new ArrayList<>();
    private BaseCommonAdapter<BookListEntity.ListBean.BookBean> mAdapter;
    /**
     * id, flags and type keep their defaults when there are no arguments and are joined into every
     * request's query as they stand.
     */
    private String id = "";
    private String flags = "";
    private String type = "";
    /**
     * Counts from 1. It always holds the page of the request last sent, or the last page that
     * loaded once a failed load-more is rolled back.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool_book_index, container, false);
        mRefresh = view.findViewById(R.id.refresh);
        mRvView = view.findViewById(R.id.rv_view);
        mTvNodata = view.findViewById(R.id.tv_nodata);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id", "");
            flags = getArguments().getString("flags", "");
            type = getArguments().getString("type", "");
        }
        mAdapter = new BaseCommonAdapter<BookListEntity.ListBean.BookBean>(context, mList, R.layout.rv_tool_book_index_item) {
            @Override
            public void convert(CommonViewolder holder, BookListEntity.ListBean.BookBean item, int pos) {
                ImageView ivImg = holder.getView(R.id.iv_img);
                LoadImage(ivImg, item.getImg());
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_short_title, item.getShort_title());
                holder.setText(R.id.tv_time, item.getAddtime());
            }
        };
        mAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList, the same list the adapter draws.
                bundle.putString("id", mList.get(position).getId());
                StartActivity(ActivityToolBookDetails.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mRvView.setLayoutManager(new LinearLayoutManager(context));
        mRvView.setAdapter(mAdapter);
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; the reply handlers lower it again if this
                // page is refused or fails.
                page++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Calls the fragment's own onRefresh, which resets page to 1 and turns load-more
                // back on.
                FragmentToolBookIndex.this.onRefresh();
            }
        });
        initData();
    }

    /**
     * Reloads the list from page 1.
     */
    public void onRefresh() {
        page = 1;
        // Before the view exists only page is reset and no request is sent.
        if (mRefresh != null) {
            // Turns load-more back on after an empty page turned it off.
            mRefresh.setEnableLoadMore(true);
            initData();
        }
    }

    private void initData() {
        // For id "5", type "1", empty flags and page 2, the path becomes
        // apps/book/index?cid=5&type=1&flags=&page=2&token=..., with the user's token last.
        httpGetRequset(this, "apps/book/index?cid=" + id + "&type=" + type + "&flags=" + flags
                + "&page=" + page + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // Both are finished because the reply may answer either a refresh or a load-more.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString also turns a numeric code into text, so 40000 sent as a number still
            // matches.
            if (jsonObject.optString("code").equals("40000")) {
                BookListEntity entity = JSON.parseObject(result, BookListEntity.class);
                List<BookListEntity.ListBean.BookBean> books = entity.getList().getBook_list();
                // A page-1 reply replaces the list, so a refresh does not append to the old rows.
                if (page == 1) {
                    mList.clear();
                }
                // If page 1 comes back empty, the list stays empty and the no-data text appears
                // below.
                if (books == null || books.size() == 0) {
                    // An empty page ends the paging.
                    mRefresh.setEnableLoadMore(false);
                } else {
                    mList.addAll(books);
                }
                mAdapter.notifyDataSetChanged();
                // The no-data text depends on the whole list, so an empty later page still shows
                // the rows already loaded.
                mTvNodata.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // For example, a refused load-more of page 3 sets page back to 2, and the next
                // load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Page 1 is never lowered, so a failed refresh retries page 1.
        if (page > 1) {
            page--;
        }
    }
}
