/*
 * Loads the category list and builds one page fragment and one icon tab per category. The pages
 * sit inside a scroll view and do not scroll themselves. The refresh layout sends pull-to-refresh
 * and load-more to the page shown through refreshPage and loadMorePage. That page answers with a
 * HideImgEvent carrying its category id and list height. The event sizes the pager, ends both
 * spinners and turns load-more off when the height did not change. ids, mDatas, imgs and
 * fragmentlist are filled in category order, so one pager position indexes all four.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.custom.MyScrollView;
import com.dorvifen.HideImgEvent;
import com.google.android.material.tabs.TabLayout;
import com.quarevex.FragmentAsktoBuyList;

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
import org.obvaren.valvofen.databinding.ActivityAskToBuyClassifyBinding;

/**
 * 求购分类：the buying-request categories as tabs, one FragmentAsktoBuyList per category, with a
 * search box. The pages have no scrolling of their own: this screen's refresh layout refreshes and
 * loads more for the page shown, and each page reports its list height (HideImgEvent, under
 * pageName()). ActivityApplyClassify is the same screen with supply pages.
 */
public class ActivityAskToBuyClassify extends BaseActivity implements IHttpRequest, MyScrollView.ScrollViewListener {

    /**
     * Set in onCreate. FragmentAsktoBuyList reads the search box text through this field.
     */
    public static ActivityAskToBuyClassify activityAskToBuyClassify;
    /**
     * Public; null until setContentView runs in onCreate.
     */
    public ActivityAskToBuyClassifyBinding binding = null;

    /**
     * Tab titles. ids holds the category id and imgs the tab icon at the same index.
     */
    private final List<String> mDatas = new ArrayList<>();
    private final List<String> imgs = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private final List<Fragment> fragmentlist = new ArrayList<>();
    /**
     * The last pager height reported by the page shown; the same height again means no rows came.
     */
    private int height = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout exists; onDestroy clears it again through the same hook.
        setInstance(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_to_buy_classify);
        binding.edittext.setHint(getString(searchHint()));
        // Registered for HideImgEvent until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initClick();
        startLoad(4);
        // The only request this screen sends, so responseSucceed ignores the request code.
        httpGetRequset(this, "apps/index/needCategory?", null, null, 0);
    }

    private void initClick() {
        binding.back.setOnClickListener(v -> finish());
        binding.search.setOnClickListener(v -> {
            // Empty text only shows a tip. Before the categories arrive, a search does nothing.
            if (binding.edittext.getText().toString().equals("")) {
                Toast(getString(R.string.tips_input_search_content));
            } else if (!fragmentlist.isEmpty()) {
                CommonUntil.isKeyboard(context, binding.edittext);
                // Moving focus away from the search box triggers its focus listener, which calls
                // translationLeft(false).
                binding.lineTop.requestFocus();
                // The page shown reads the search text again and reloads from page 1.
                fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
            }
        });
        binding.edittext.setOnFocusChangeListener((v, hasFocus) -> binding.edittext.translationLeft(hasFocus));
        // Load-more starts on. A refresh and a page change turn it back on, because a HideImgEvent
        // can turn it off.
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Before any page exists, the spinner is ended at once.
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefresh();
                    return;
                }
                binding.refresh.setLoadMore(true);
                // Resetting height makes the next report count as a change, so load-more stays on
                // after a refresh.
                height = 0;
                refreshPage(fragmentlist.get(binding.pager.getCurrentItem()));
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefreshLoadMore();
                    return;
                }
                loadMorePage(fragmentlist.get(binding.pager.getCurrentItem()));
            }
        });
    }

    private void initFragment() {
        for (int i = 0; i < ids.size(); i++) {
            Fragment fragment = newPage();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Custom tab views are set after setupWithViewPager, which creates the tabs from
        // getPageTitle.
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) tab.setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.refresh.setLoadMore(true);
                // Switching pages resets the same state as a refresh.
                height = 0;
            }
        });
        // Scroll handling starts only once the tabs exist to be moved.
        binding.mScrollView.setScrollViewListener(this);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object tag) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(response);
            // optInt accepts the code as a number or as a numeric string.
            if (json.optInt("code") == 40000) {
                JSONArray category = json.getJSONObject("list").getJSONArray("category");
                for (int i = 0; i < category.length(); i++) {
                    JSONObject data = category.getJSONObject(i);
                    // getString throws when category_id or name is missing. The catch then skips
                    // initFragment, and the entries added so far stay.
                    ids.add(data.getString("category_id"));
                    mDatas.add(data.getString("name"));
                    imgs.add(data.optString("logo"));
                }
                initFragment();
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HideImgEvent msg) {
        // Events named for another page type, or arriving before any category, are ignored.
        if (!pageName().equals(msg.getMsg()) || ids.isEmpty()) return;
        // Only the page shown sizes the pager.
        if (!ids.get(binding.pager.getCurrentItem()).equals(msg.getmId())) return;
        ViewGroup.LayoutParams layoutParams = binding.pager.getLayoutParams();
        // The pager takes the page's full list height, so the outer scroll view scrolls the whole
        // list.
        layoutParams.height = msg.getHeight();
        binding.pager.setLayoutParams(layoutParams);
        // E.g. height 0 and a report of 1200 leave load-more on and store 1200. If load-more then
        // adds nothing and 1200 comes again, load-more turns off.
        binding.refresh.setLoadMore(height != msg.getHeight());
        height = msg.getHeight();
        // Both are ended because the event may answer either a refresh or a load-more.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The tab strip pins below the search bar once the page scrolls past it.
        if (y > CommonUntil.dip2px(context, 47)) {
            // Views move only when the scroll crosses the threshold. Clearing the old group first
            // detaches tabs and bottom before they are added elsewhere.
            if (binding.tabs.getParent() != binding.groupTop1) {
                binding.groupTop2.removeAllViews();
                binding.groupTop1.addView(binding.tabs);
                binding.groupTop1.addView(binding.bottom);
            }
        } else if (binding.tabs.getParent() != binding.groupTop2) {
            binding.groupTop1.removeAllViews();
            binding.groupTop2.addView(binding.tabs);
            binding.groupTop2.addView(binding.bottom);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs after unregistering; setInstance clears the static field only when it still points
        // at this screen.
        setInstance(null);
    }

    /**
     * Sets the static instance that this screen's pages read the search box through, or clears it
     * when it is this screen.
     */
    protected void setInstance(ActivityAskToBuyClassify screen) {
        // E.g. screen A is open and screen B then sets the field to B. When A is destroyed, the
        // field is not A, so it stays B.
        if (screen != null || activityAskToBuyClassify == this) activityAskToBuyClassify = screen;
    }

    protected int searchHint() {
        return R.string.shop_hint_search_need;
    }

    /**
     * The page of one category, and the name it reports its height under (HideImgEvent).
     */
    protected Fragment newPage() {
        // Each page type is paired with the pageName it reports under and with the refresh and
        // load-more casts below.
        return new FragmentAsktoBuyList();
    }

    protected String pageName() {
        return "FragmentAsktoBuyList";
    }

    /**
     * The cast requires page to be the type that newPage creates.
     */
    protected void refreshPage(Fragment page) {
        ((FragmentAsktoBuyList) page).onRefresh();
    }

    protected void loadMorePage(Fragment page) {
        ((FragmentAsktoBuyList) page).onLoadMore();
    }

    /**
     * Reads fragmentlist, mDatas and imgs by the same position.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        View getTabView(int position) {
            // Inflated with no parent; the tab layout attaches it as the tab's custom view.
            View v = getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = v.findViewById(R.id.title_tv);
            ImageView img = v.findViewById(R.id.img);
            LoadImage(img, imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }
}
