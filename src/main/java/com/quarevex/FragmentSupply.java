/*
 * Shows supply categories as tabs over a pager of FragmentSupplyListItem pages, inside a scroll
 * view wrapped by a pull-to-refresh/load-more layout. onActivityCreated stores this instance in a
 * static field, where the child pages read the search box, and requests the category list. When
 * the response code is 40000, it fills three parallel lists and posts message 1, whose handler
 * builds one child page per category. Refresh, load-more and search are forwarded to the current
 * child, which reports its list height back through a HideImgEvent on EventBus. That height
 * resizes the pager and decides whether load-more stays on, while scrolling past 47dp moves the
 * tab strip between two containers.
 */
package com.quarevex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.custom.MyScrollView;
import com.dorvifen.HideImgEvent;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentSupplyBinding;

/**
 * 供应
 */

public class FragmentSupply extends BaseFragment implements IHttpRequest, MyScrollView.ScrollViewListener {
    /**
     * Index i in mDatas, imgs and ids describes the same category; all three are cleared and
     * refilled together in responseSucceed.
     */
    private List<String> mDatas = new ArrayList<String>(); // 存放标题数据的列表
    private List<String> imgs = new ArrayList<String>(); // 存放分类图标地址的列表
    private List<String> ids = new ArrayList<String>(); // 存放分类id的列表
    /**
     * Moved together with the tab strip whenever the strip changes container.
     */
    private View bottom;
    /**
     * One child page per category, in the same order as ids, so a pager position also indexes ids.
     */
    private List<FragmentSupplyListItem> fragmentlist = new ArrayList<FragmentSupplyListItem>();
    private TabAdapterMy tabAdapter;
    /**
     * mGroupTop1 holds the tab strip once scrolled past the threshold, and mGroupTop2 holds it
     * otherwise.
     */
    private LinearLayout mGroupTop1, mGroupTop2;
    /**
     * Set in onActivityCreated; FragmentSupplyListItem reads binding.edittext through it to get
     * the search title.
     */
    public static FragmentSupply activityAskToBuyClassify;
    public FragmentSupplyBinding binding = null;
    /**
     * Last list height reported by the current child; two equal reports in a row turn load-more
     * off, and a refresh resets it to 0.
     */
    private int height = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before any child page exists, so children that read the search box find it set.
        activityAskToBuyClassify = this;
        requestClassifyData();
        initView();
        initClick();
        // The isRegistered check keeps a second onActivityCreated from registering this instance
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

    private void initFragment() {
        // Cleared so that rebuilding after another category response keeps no pages from the old
        // list.
        fragmentlist.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentSupplyListItem tab_fragment = new FragmentSupplyListItem();
            Bundle bundle = new Bundle();
            // Each child receives its category id as an argument and reads it when it becomes
            // visible.
            bundle.putString("id", ids.get(i));
            tab_fragment.setArguments(bundle);
            fragmentlist.add(tab_fragment);
        }
        // getCount uses mDatas, so fragmentlist must be rebuilt whenever mDatas changes, as
        // responseSucceed does through message 1.
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per page from getPageTitle, so the custom tab views
        // can only be set after this call.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mDatas.size(); i++) {
            binding.tabs.getTabAt(i).setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //刷新高度
                binding.refresh.setLoadMore(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Installed only after the tabs exist, because onScrollChanged walks them with getTabAt.
        binding.mScrollView.setScrollViewListener(this);

    }

    private void initClick() {
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search box only shows a hint.
                if (binding.edittext.getText().toString().equals("")) {
                    Toast(context.getString(R.string.tips_input_search_content));
                } else if (binding.edittext.getText().toString().equals("")) {
                    Toast(context.getString(R.string.tips_input_search_content));
                } else {
                    clearFouse();
                    // Searching reloads the visible page by calling its setUserVisibleHint(true),
                    // which rereads the search text and refreshes from page 1.
                    fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                }
            }
        });
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);

                }
            }
        });
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                binding.refresh.setLoadMore(true);
                // Zeroed so the first height reported after a refresh counts as a change and keeps
                // load-more on, unless the reported height is itself 0.
                height = 0;
                // The indicators are finished later, in onEventMainThread, when the child reports
                // its new height.
                fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }
    private void requestClassifyData() {
        // Shows the loading indicator; both response callbacks call stopLoad.
        startLoad(4);
        httpGetRequset(this, "apps/index/needCategory?", null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(response);
            // 40000 is the success code; any other code shows the server's hint text.
            if (json.optInt("code") == 40000) {
                JSONObject list = json.getJSONObject("list");
                JSONArray category = list.getJSONArray("category");
                // 将数据加入分类列表
                ids.clear();
                mDatas.clear();
                imgs.clear();
                for (int i = 0; i < category.length(); i++) {
                    JSONObject data = category.getJSONObject(i);
                    ids.add(data.getString("category_id"));
                    mDatas.add(data.getString("name"));
                    imgs.add(data.getString("logo"));
                }
                // Building the pages is left to the handler, which runs initFragment from its
                // message loop.
                handler.sendEmptyMessage(1);
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * 分类数据加载完成后初始化各分类页面
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HideImgEvent msg) {
        if (msg.getMsg().equals("FragmentSupplyListItem")) {
            // Events from pages other than the one shown are ignored, matched by the category id
            // the event carries.
            if (ids.get(binding.pager.getCurrentItem()).equals(msg.getmId())) {
                ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
                // Sets the pager as tall as the child's list so the outer scroll view scrolls the
                // whole list.
                layoutParams.height = msg.getHeight();
                binding.pager.setLayoutParams(layoutParams);
                // An unchanged height means the last load added nothing, e.g. 1200 then 1200
                // disables load-more, while 1200 then 1800 keeps it on.
                if (height == msg.getHeight()) {
                    binding.refresh.setLoadMore(false);
                } else {
                    binding.refresh.setLoadMore(true);
                }
                height = msg.getHeight();
                // One event ends whichever of refresh or load-more was running, so both are
                // finished.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The threshold is 47dp converted to pixels for this device.
        int dx =  CommonUntil.dip2px(context, 47);
        if (y > dx) {
            // Only moves the strip when it is in the other container, so repeated scroll events do
            // no work.
            if (binding.tabs.getParent() != mGroupTop1) {
                // Emptying the old container detaches the strip and bottom, since a view can have
                // only one parent before addView.
                mGroupTop2.removeAllViews();
                for (int j = 0; j < mDatas.size(); j++) {
                    // Stops at the first tab whose icon is already gone, taking the rest as gone
                    // too.
                    if (binding.tabs.getTabAt(j).getCustomView().findViewById(R.id.img).getVisibility() == View.GONE) {
                        break;
                    }
                    binding.tabs.getTabAt(j).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                }
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);
            }
        } else {
            if (binding.tabs.getParent() != mGroupTop2) {
                mGroupTop1.removeAllViews();
                for (int k = 0; k < mDatas.size(); k++) {
                    // Stops at the first tab whose icon is already visible.
                    if (binding.tabs.getTabAt(k).getCustomView().findViewById(R.id.img).getVisibility() == View.VISIBLE) {
                        break;
                    }
                    binding.tabs.getTabAt(k).getCustomView().findViewById(R.id.img).setVisibility(View.VISIBLE);
                }
                mGroupTop2.addView(binding.tabs);
                mGroupTop2.addView(bottom);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    class TabAdapterMy extends FragmentStatePagerAdapter {
        private List<FragmentSupplyListItem> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentSupplyListItem> list) {
            super(fm);
            fragmentList = list;
        }


        @Override
        public BaseFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Counts mDatas rather than fragmentList; the two have the same size once initFragment
            // has run.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        /**
         * Builds a custom tab from the title and icon at the same index in mDatas and imgs.
         */
        public View getTabView(int position) {
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            LoadImage(img,imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }
}
