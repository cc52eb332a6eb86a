/*
 * Hosts the merchant order list as scrollable tabs, one FragmentOrderManager per order state, each
 * given a "title" and an "id" argument. The toolbar search icon opens ActivityOrderManageSearch.
 * While alive, the activity listens on EventBus for a RefreshOrderEvent carrying
 * "FRAGMENT_REFRESH", which ActivityOrderManageDetail posts when it finishes. It then refreshes
 * the fragment of the currently selected tab.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentOrderManager;
import com.dorvifen.RefreshOrderEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityOrderManagerBinding;

public class ActivityOrderManager extends BaseActivity {
    private ActivityOrderManagerBinding mBinding;
    /**
     * Replaced in initFragment; the TabAdapter keeps that same list instance.
     */
    private List<FragmentOrderManager> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_manager);
        initToolBar(mBinding.toolbar, getString(R.string.title_order_manager));
        initClick();
        initFragment();
        // Registered after initFragment because the handler reads the pager's adapter. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }
    private void initClick()
    {
        mBinding.imgSearch.setOnClickListener(view -> {
            StartActivity(ActivityOrderManageSearch.class);

        });
    }
    private void initFragment() {
        fragmentList = new ArrayList<>();
        // Titles and state ids are parallel lists: index i of mList is the title of the fragment
        // whose id is mListId.get(i).
        List<String> mList = new ArrayList<>();
        List<String> mListId = new ArrayList<>();
        mList.add(getString(R.string.tips_order_wait_pay));
        mListId.add("0");
        mList.add(getString(R.string.tips_order_wait_deliver));
        mListId.add("1");
        mList.add(getString(R.string.tips_order_wait_receipt));
        mListId.add("2");
        mList.add(getString(R.string.tips_order_wait_comment));
        mListId.add("3");

        // Tab order does not follow the numeric ids; the seven tabs carry "0", "1", "2", "3", "4",
        // "8", "5" in that order.
        mList.add(getString(R.string.title_order_refund));
        mListId.add("4");

        mList.add(getString(R.string.title_order_complete));
        mListId.add("8");
        mList.add(getString(R.string.title_order_close));
        mListId.add("5");


        for (int i = 0; i < mList.size(); i++) {
            Bundle mBundle = new Bundle();
            mBundle.putString("title", mList.get(i));
            mBundle.putString("id",mListId.get(i));
            FragmentOrderManager fragment = new FragmentOrderManager();
            fragment.setArguments(mBundle);
            fragmentList.add(fragment);
        }

        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabAdapter mAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, mList);
        mBinding.viewpager.setAdapter(mAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after the adapter is set.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Serves pages from the prebuilt fragment list. getCount uses the title list, which has the
     * same length because both lists are filled in one loop.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentOrderManager> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentOrderManager> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshOrderEvent event) {
        // instantiateItem hands back the fragment the pager already holds for the current
        // position, so refresh reaches the visible tab's fragment. Other messages are ignored.
        if (event.getMsg().equals("FRAGMENT_REFRESH")) {
            ((FragmentOrderManager) mBinding.viewpager.getAdapter().instantiateItem(mBinding.viewpager,
                    mBinding.viewpager.getCurrentItem())).refresh();
        }

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering here stops event delivery once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

}
