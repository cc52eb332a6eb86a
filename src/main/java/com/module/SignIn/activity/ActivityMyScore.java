/*
 * Shows the user's current score above a three-tab pager of score records. Every resume sends
 * request type 0. Its reply replaces entity, writes the score and rebuilds the tabs through
 * initFragment. Both click handlers read their extras from whichever reply was parsed last.
 */
package com.module.SignIn.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.activity.ActivityWeb;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.module.SignIn.entity.WyqMyScoreEntity;
import com.module.SignIn.fragment.FragmentMyScore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyScoreBinding;

import valvofen.java.activity.ActivityChangeCoin;

public class ActivityMyScore extends BaseActivity implements IHttpRequest {

    private ActivityMyScoreBinding mBinding = null;
    /**
     * Replaced wholesale by each successful reply; until the first one arrives it is a
     * default-constructed entity.
     */
    private WyqMyScoreEntity entity = new WyqMyScoreEntity();
    private List<FragmentMyScore> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context,R.layout.activity_my_score);

        // setFlags replaces every paint flag at once, so anti-aliasing has to be switched back on
        // by the next line.
        mBinding.tvDuihuan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvDuihuan.getPaint().setAntiAlias(true);

        initToolBar(mBinding.toolbar);

        // The loading state started here is ended by stopLoad in either responseSucceed or
        // requestFailure.
        startLoad(1);
        initClick();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the score and tabs are
        // reloaded each time the activity comes back to the foreground.
        initData();
    }

    private void initData() {
        // Always asks for page 1 and type 1 with the user's token; the trailing 0 is the request
        // type that responseSucceed checks.
        httpGetRequset(this, "apps/member/myScore?"+ "token="+UserUntil.getToken(context)+"&" +
                "page=1&type=1",null,null,0);
    }

    private void initClick(){
        mBinding.tvDuihuan.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("score",entity.getList().getMyScore());
            StartActivity(ActivityChangeCoin.class,bundle);
        });
        mBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",entity.getList().getWebUrl());
                StartActivity(ActivityWeb.class,bundle);
            }
        });
    }

    @Override
    public void responseSucceed(int requestType, String result, Object tag) {
        stopLoad();
        // Only request type 0 is handled; any other type just ends the loading state.
        if(requestType==0){
            entity = JSONObject.parseObject(result,WyqMyScoreEntity.class);
            mBinding.tvScore.setText(entity.getList().getMyScore());
            initFragment();
        }
    }

    private void initFragment(){
        // A fresh fragment list and adapter are built on every successful reply, so each resume
        // replaces the pager's fragments.
        fragmentList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        List<String> mList2 = new ArrayList<>();
        // Titles and ids are parallel lists: the title at index i labels the tab whose fragment
        // gets id i+1, giving ids 1, 2 and 3.
        mList.add("全部记录");
        mList2.add("1");
        mList.add("收入记录");
        mList2.add("2");
        mList.add("支出记录");
        mList2.add("3");

        for(int i=0;i<mList.size();i++){
            FragmentMyScore f = new FragmentMyScore();
            Bundle bundle = new Bundle();
            bundle.putString("id",mList2.get(i));
            f.setArguments(bundle);
            fragmentList.add(f);
        }
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(),fragmentList,mList);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * getCount uses the title list while getItem indexes the fragment list, so both lists must
     * stay the same length.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentMyScore> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentMyScore> fragmentList, List<String> mlist) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mlist;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failure only ends the loading state; the score and tabs keep whatever the last reply
        // showed.
        stopLoad();
    }
}
