/*
 * Loads the book categories once and turns each one into a tab backed by its own
 * FragmentToolBookIndex page. responseSucceed copies each category's id, name, flags and type into
 * four parallel lists that share one index, and initFragment then builds the fragments, the pager
 * adapter and the tab strip from them. A ToolBookRefreshEvent with the message "refresh", received
 * on the main thread, refreshes the fragment on the tab being shown. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.entity.BookCategoryEntity;
import com.entity.ToolBookRefreshEvent;
import com.quarevex.FragmentToolBookIndex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityToolBookBinding;

/**
 * 书籍分类
 */
public class ActivityToolBook extends BaseActivity implements IHttpRequest {
    private ActivityToolBookBinding mBinding = null;
    //数据实体
    private BookCategoryEntity mEntity = null;

    /**
     * Fragments in category order, so index i here matches index i in the four string lists.
     */
    private List<FragmentToolBookIndex> fragmentList = new ArrayList<>();//fragment列表

    private List<String> mTitle = new ArrayList<>();
    /**
     * Category ids in response order, read by index in initFragment.
     */
    private List<String> mIds = new ArrayList<>();
    private List<String> mType = new ArrayList<>();
    private List<String> mFlags = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tool_book);
        initToolBar(mBinding.toolbar);
        // Registered before the request is sent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        // Starts the loading indicator; both responseSucceed and requestFailure stop it.
        startLoad(4);
        String mURL = "apps/book/category";
        httpGetRequset(this, mURL, null, null, 0);
    }

    @Override
    public void responseSucceed(int tag, String result, Object data) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Categories are read only when the response code is 40000; otherwise the server's
            // hint text is shown and no tabs are built.
            if (jsonObject.optInt("code") == 40000) {
                mEntity = JSON.parseObject(result, BookCategoryEntity.class);
                // All four lists are filled in the same pass, so they keep the same length and
                // order.
                for (int i = 0; i < mEntity.getList().size(); i++) {
                    mIds.add(mEntity.getList().get(i).getCid());
                    mTitle.add(mEntity.getList().get(i).getCname());
                    mFlags.add(mEntity.getList().get(i).getFlags());
                    mType.add(mEntity.getList().get(i).getType());
                }
                initFragment();
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not valid JSON ends here with a toast, and no tabs are built.
            Toast("数据解析失败");
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * 加载fragment数据
     */
    private void initFragment() {
        // One fragment per title; each gets its category's id, flags and type as arguments.
        for (int i = 0; i < mTitle.size(); i++) {
            FragmentToolBookIndex mFragment = new FragmentToolBookIndex();
            Bundle bundle = new Bundle();
            bundle.putString("id", mIds.get(i));
            bundle.putString("flags", mFlags.get(i));
            bundle.putString("type", mType.get(i));
            mFragment.setArguments(bundle);
            fragmentList.add(mFragment);
        }
        TabAdapter mAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, mTitle);
        mBinding.viewpager.setAdapter(mAdapter);
        /** 初始化指示器页签*/
        initMagicIndicator3(mTitle);
    }


    /**
     * 动态初始化指示器页签(TabLayout)
     *
     * @param dataName 指示器页签
     */
    private void initMagicIndicator3(List<String> dataName) {
        mBinding.magicIndicator3.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With fewer than five titles, adjust mode fits the titles to the width of the bar.
        if (dataName.size() < 5) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return dataName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_bar));
                // Each title changes color as the pager moves between the normal and selected
                // colors.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(dataName.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager to that tab's page.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // The underline is 2dp high, converted to pixels for the current screen.
                indicator.setLineHeight(CommonUntil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        mBinding.magicIndicator3.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping pages moves the tab selection too.
        ViewPagerHelper.bind(mBinding.magicIndicator3, mBinding.viewpager);
    }

    //==========================================================================================
    //====================================EventBus消息通信 =======================================
    //==========================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)//定义方法接收线程,默认为ThreadMode.POSTING
    public void onEventMainThread(ToolBookRefreshEvent event) {
        if (event.getMsg().equals("refresh")) {
            // The fragment is looked up by the pager's current index, the same index that
            // TabAdapter uses for getItem.
            fragmentList.get(mBinding.viewpager.getCurrentItem()).onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pager adapter that hands out the fragments built in initFragment; the count and the page
     * titles come from the title list, which is as long as the fragment list.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentToolBookIndex> fragmentList;
        private List<String> mList;


        public TabAdapter(FragmentManager duction, List<FragmentToolBookIndex> fragmentList, List<String> list) {
            super(duction);
            this.fragmentList = fragmentList;
            this.mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built beforehand for that position rather than a new one, so
            // fragmentList and the pager refer to the same objects.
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
}
