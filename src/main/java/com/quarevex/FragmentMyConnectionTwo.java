/*
 * Shows a paged list of connection members with a contribution total, fetched over HTTP. Page 1 is
 * requested when the activity is created and again each time the page becomes visible.
 * Pull-to-refresh and load-more change the shared `page` and `flag` fields before calling
 * `initData`, and `responseSucceed` reads `flag` to replace or append the list. A failed or empty
 * load-more reply rolls `page` back, so the next attempt asks for the same page. The adapter is
 * attached to the list only by `getUrlData`, so appended pages appear only after a replacing reply
 * has arrived.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.MyConnectionTwoAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.ConnectionEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentMyConnectionTwoBinding;

public class FragmentMyConnectionTwo extends BaseFragment implements IHttpRequest {
    /**
     * The token is appended directly to this path, and `initData` then adds the type and page
     * parameters.
     */
    private static final String MURL = "apps/member/connection?token=";
    private FragmentMyConnectionTwoBinding mBinding = null;

    /**
     * Holds one shared instance: every call after the first returns the same object.
     */
    private static FragmentMyConnectionTwo mFragmentMyConnectionTwo;
    private int page = 1;
    /**
     * True while the pending request is a load-more, false for a first load or refresh; it decides
     * whether the reply appends or replaces.
     */
    private boolean flag = false;
    private MyConnectionTwoAdapter mAdapter = null;
    private ConnectionEntity mEntity = null;

    public static FragmentMyConnectionTwo newFragmentMyConnectionTwo() {
        if (mFragmentMyConnectionTwo == null) {
            mFragmentMyConnectionTwo = new FragmentMyConnectionTwo();
        }
        return mFragmentMyConnectionTwo;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_connection_two, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData(page);

        mBinding.swipe1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                flag = true;
                // For example, page 1 becomes 2 and page 2 is requested; if that fails, page goes
                // back to 1.
                page++;
                initData(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on here because an empty page turns it off.
                mBinding.swipe1.setEnableLoadMore(true);
                flag = false;
                page = 1;
                initData(page);
            }
        });
    }

    private void initView() {
        mEntity = new ConnectionEntity();
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data and is not yet attached to the list; `getUrlData` attaches it.
        mAdapter = new MyConnectionTwoAdapter(context, null);

    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // Both indicators are finished whichever gesture started the request.
        mBinding.swipe1.finishLoadMore();
        mBinding.swipe1.finishRefresh();
        stopLoad();
        mEntity = JSON.parseObject(result, ConnectionEntity.class);
        // An unparsable reply or one without a list leaves the shown data unchanged.
        if (mEntity == null || mEntity.getList() == null) {
            if (flag) {
                page--;
            }
            return;
        }
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    private void getUrlAddData() {
        //上拉加载数据
        mAdapter.addData(mEntity.getList().getMember_list());
        // The page is appended before its size is checked; an empty page ends paging by turning
        // off load-more and adding the `item_head` view as a footer.
        if (mEntity.getList().getMember_list().size() == 0) {
            mBinding.swipe1.setEnableLoadMore(false);
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    /**
     * Replaces the rows, attaches the adapter, shows the total and removes any footer left by the
     * end of earlier paging.
     */
    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getMember_list());
        mBinding.rvView1.setAdapter(mAdapter);
        mBinding.tvPrice.setText(mEntity.getList().getContribute_total());
        mAdapter.removeAllFooterView();
    }


    private void initData(int page) {
        // Page 3 gives "apps/member/connection?token=" + token + "&type=2&page=3".
        String mParam = MURL + UserUntil.getToken(context) + "&type=" + 2 + "&page=" + page;
        // The request uses code 1, and its result comes back to this fragment's `responseSucceed`
        // or `requestFailure`.
        httpGetRequset(this, mParam, null, null, 1);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe1.finishLoadMore();
        mBinding.swipe1.finishRefresh();
        stopLoad();
        // Undoes the increment from `onLoadMore`, so a retry asks for the same page.
        if (flag) {
            page--;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, a fresh adapter and entity are built and the list
        // restarts at page 1, so the reply replaces the data and attaches the new adapter.
        if (isVisibleToUser) {
            initView();
            mBinding.swipe1.setEnableLoadMore(true);
            flag = false;
            page = 1;
            initData(page);
        }
    }
}
