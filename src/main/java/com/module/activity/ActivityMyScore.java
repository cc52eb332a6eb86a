/*
 * Shows the user's points balance together with three tabs of point history. Each onResume
 * re-requests the balance, and the fastjson-parsed result replaces entity. Every response then
 * shows the balance and rebuilds the tabs with fresh FragmentMyScore instances, given ids "1", "2"
 * and "3". The underlined exchange link opens ActivityChangeCoin with the balance, and the tips
 * text opens a web page. Both click handlers read entity, so they show values from the latest
 * response, or from the default-constructed entity before any response arrives.
 */
package com.module.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.activity.ActivityWeb;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.module.entity.WyqMyScoreEntity;
import com.module.fragment.FragmentMyScore;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyScoreBinding;

public class ActivityMyScore extends BaseActivity implements IHttpRequest {
    private ActivityMyScoreBinding mBinding = null;
    /**
     * Replaced on each type-0 response; the click handlers read the balance and web URL from
     * whichever instance is current.
     */
    private WyqMyScoreEntity entity = new WyqMyScoreEntity();
    private List<FragmentMyScore> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_my_score);
        // setFlags replaces every paint flag with the underline flag, which drops anti-aliasing,
        // so the next line turns it back on.
        mBinding.tvDuihuan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvDuihuan.getPaint().setAntiAlias(true);//抗锯齿
        initToolBar(mBinding.toolbar);
        // Stopped in responseSucceed, which runs stopLoad before checking the request type.
        startLoad(1);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume means the balance and tabs reload whenever the user returns, for
        // example after an exchange.
        initData();
    }

    private void initData() {
        httpGetRequset(this, "apps/member/myScore?token=" + UserUntil.getToken(context) + "&page=1&type=1", null, null, 0);
    }

    private void initClick() {
        mBinding.tvDuihuan.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passed under the "score" key, which ActivityChangeCoin reads back and parses as an
            // integer.
            bundle.putString("score", entity.getList().getMyScore());
            StartActivity(ActivityChangeCoin.class, bundle);
        });
        mBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", entity.getList().getWebUrl());
                StartActivity(ActivityWeb.class, bundle);
            }
        });
    }

    @Override
    public void responseSucceed(int requestType, String response, Object data) {
        stopLoad();
        if (requestType == 0) {
            // Parsed without checking a status code; the whole tab set is rebuilt after the
            // balance is shown.
            entity = JSONObject.parseObject(response, WyqMyScoreEntity.class);
            mBinding.tvScore.setText(entity.getList().getMyScore());
            initFragment();
        }
    }

    private void initFragment() {
        // A fresh list, fresh fragments and a new adapter are built on every response, so tabs do
        // not pile up across resumes.
        fragmentList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        List<String> mListFragmentId = new ArrayList<>();
        mList.add("全部记录");
        // Titles and ids are parallel lists: index i of mList titles the fragment that receives
        // mListFragmentId[i] as its "id" argument.
        mListFragmentId.add("1");
        mList.add("收入记录");
        mListFragmentId.add("2");
        mList.add("支出记录");
        mListFragmentId.add("3");
        for (int i = 0; i < mList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mListFragmentId.get(i));
            FragmentMyScore fragment = new FragmentMyScore();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, mList);
        mBinding.viewpager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per page and labels it from getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Serves the prepared fragments by position and takes tab titles from the parallel title list.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentMyScore> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager manager, List<FragmentMyScore> fragmentList, List<String> mList) {
            super(manager);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list; both lists are filled to three entries
            // together, so getItem never indexes past fragmentList.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}
