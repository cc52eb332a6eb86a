package com.quarevex;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.BaseFragment;
import com.common.StatusBarCompat2;
import com.custom.MyScrollView;
import com.custom.ViewPagerIndicator;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.FragmentFragmentHomeShopBinding;

/**
 * 主页里的商城
 */
public class FragmentHomeShop extends BaseFragment implements MyScrollView.ScrollViewListener {
    public static FragmentHomeShop activityShopClassify;

    private ViewPagerIndicator mTabStrip;
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private FragmentFragmentHomeShopBinding binding;

    private List<Fragment> fragmentlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_shop, container, false);
        StatusBarCompat2.setStatusBarColor(context);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityShopClassify = this;

        initView();
        startLoad(4);
        requestClassifyData();
        initClick();
    }

    private View bottom;
    private LinearLayout mGroupTop1, mGroupTop2;

    private void initView() {
        mTabStrip = binding.indicator;
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
        TabHitht = binding.indicator.getHeight();

    }

    private void initFragment() {
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentShopClassify fragment = new FragmentShopClassify();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        binding.indicator.setTabItemTitles(mDatas, imgs);
        binding.pager.setAdapter(new myPagerAdapter(getChildFragmentManager(), fragmentlist));
        //默认加载第几个fragment
        binding.indicator.setViewPager(binding.pager, 0);
        binding.mScrollView.setScrollViewListener(this);

    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        //大于1/2换位置 小于换位置
        if (y > binding.groupTop2.getHeight() / 2) {
            if (mTabStrip.getParent() == mGroupTop1) {
                return;
            }
            mGroupTop2.removeAllViews();
            binding.indicator.setImgGone(false, mDatas, imgs);
            mGroupTop1.addView(mTabStrip);
            mGroupTop1.addView(bottom);
        } else {
            if (mTabStrip.getParent() == mGroupTop2) {
                return;
            }
            mGroupTop1.removeAllViews();
            binding.indicator.setImgGone(true, mDatas, imgs);
            mGroupTop2.addView(mTabStrip);
            mGroupTop2.addView(bottom);
        }
    }

    class myPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "" + position;
        }


    }

    //获取分类
    private void requestClassifyData() {
        getHttpCall("apps/company/category?").enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast(context.getString(R.string.tips_net_error));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String data = response.body().string();
                Log(data);
                try {
                    JSONObject key = new JSONObject(data);
                    if (key.optInt("code") == 40000) {
                        JSONArray cate = key.getJSONObject("list").getJSONArray("category");
                        for (int i = 0; i < cate.length(); i++) {
                            JSONObject obj = cate.getJSONObject(i);
                            ids.add(obj.getString("category_id"));
                            mDatas.add(obj.getString("name"));
                            imgs.add(obj.getString("logo"));
                        }
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(key.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the screen was left builds no tabs.
            if (msg.what == 1 && isAdded()) {
                initFragment();
            }
        }
    };

    private void clearFouse() {
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    private float TabHitht;

    private void initClick() {
    }
}
