/*
 * Shows a personal page whose list is rebuilt from data requested through a presenter. `initView`
 * creates the presenter with this fragment as its view, and `initData` passes the user token to
 * it. Replies arrive through `onSuccess`, `onError` and `onLoginOut`. A reload is started by
 * resume, pull-to-refresh, the retry button, matching activity results and an EventBus event of
 * type "1". Only a success with code 7 parses the reply, builds a new adapter and asks the host
 * activity to refresh its unread count.
 */
package com.quarevex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activity.ActivityMainHome;
import com.adapter.MyNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.common.UserUntil;
import com.entity.MyNewEntity;
import com.telbelix.presenter.MyPresenter;
import com.telbelix.presenter.MyPresenterImpl;
import com.telbelix.view.onMyView;
import com.view.event.FragmentMy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.utilslibrary.Loger;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentMyNewBinding;

public class FragmentMyNew extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, onMyView {
    //操作跳转的code值
    private static final int REQUEST_FRAGMENTMY = 0;
    /**
     * Each request code pairs with the next result code; `onActivityResult` reloads only when both
     * match.
     */
    private static final int RESULT_FRAGMENTMY = 1;
    private static final int REQUEST_MSG_NUM = 2;
    private static final int RESULT_MSG_NUM = 3;
    private static final int REQUEST_APPLY = 4;
    private static final int RESULT_APPLY = 5;

    private MyPresenter mMyPresenter;
    private FragmentMyNewBinding mBinding = null;
    private MyNewEntity mEntity = null;
    private MyNewAdapter mAdapter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startLoad(1);
        // When the stored "index_template" is "1" and no guide value is stored yet, the loader and
        // image overlay are hidden and "guidemy" is stored. After that the guide value is no
        // longer empty, so this branch does not run again.
        if (LSharePreference.getInstance(context).getString("index_template").equals("1") && UserUntil.getGuideMy(context).equals("")) {
            stopLoad();
            mBinding.ivImage.setVisibility(View.GONE);
            UserUntil.setGuideMy(context, "guidemy");
        }
        // `initView` must run before any `initData` call, because it creates the presenter that
        // `initData` uses.
        initView();
        initClick();
    }

    private void initClick() {
        //再次刷新请求
        mBinding.include.btnOk.setOnClickListener(view -> {
            // The retry button shows the loader and requests the data again.
            startLoad(1);
            initData();
        });
        mBinding.ivImage.setOnClickListener(view -> mBinding.ivImage.setVisibility(View.GONE));
    }

    public void initData() {
        mMyPresenter.getMyUrlData(UserUntil.getToken(context));
    }

    private void initView() {
        // The presenter receives this fragment as its view.
        mMyPresenter = new MyPresenterImpl(this);
        mEntity = new MyNewEntity();

        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }


    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to this screen shows current data.
        initData();
    }

    /**
     * Casts the host activity, so this works only when the fragment sits in `ActivityMainHome`.
     */
    private void initNum() {
        //-------请求登录之后的消息数量
        ((ActivityMainHome) getActivity()).initUnReadNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRAGMENTMY && resultCode == RESULT_FRAGMENTMY) {
            initData();
            Log("xx刷新方法initData");
        } else if (requestCode == REQUEST_MSG_NUM && resultCode == RESULT_MSG_NUM) {
            initData();
            Log("xx刷新消息数目  ");
        } else if (requestCode == REQUEST_APPLY && resultCode == RESULT_APPLY) {
            initData();
            Log("xx提交申请刷新  ");
        }
        // The loader is stopped for any result, matched or not.
        stopLoad();
    }

    //--------接收修改完数据---------
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onEventMainThread(FragmentMy fragmentMy) {
        // Events of any other type are ignored.
        if (fragmentMy.getType().equals("1")) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onSuccess(int code, String result) {
        // Loader, spinner and error layout are cleared for every code, even one that changes
        // nothing else.
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        mBinding.include.layout.setVisibility(View.GONE);
        // Only code 7 rebuilds the list; any other code only clears the indicators.
        if (code == 7) {
            mEntity = JSON.parseObject(result, MyNewEntity.class);
            // A new adapter is built on each success from the sections and the whole parsed
            // entity.
            mAdapter = new MyNewAdapter(context, mEntity.getList().getSection(), mEntity);
            mBinding.rvView.setAdapter(mAdapter);
            //刷新数据
            initNum();
        }
    }

    @Override
    public void onLoginOut() {
        Loger.e("onLoginOut");
        stopLoad();
        // Logout is handed to `UserUntil.OutLogin` after the loader stops.
        UserUntil.OutLogin(context);
    }

    @Override
    public void onError() {
        stopLoad();
        // Shows the included layout that holds the retry button.
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }

}
