/*
 * Builds a tabbed company directory from the category reply: mNames and mIds get "全部" with an
 * empty id first, then one entry per category. initPager creates one FragmentCompanyList per id,
 * binds the indicator titles and selects the tab asked for by the "id" argument. Loading is lazy:
 * loadCurrent refreshes only the page being shown, at most once for each set of keyword and
 * region, and mLoaded records which pages are done. The pager adapter's finishUpdate calls
 * loadCurrent after each page change, while search and the region filter clear mLoaded and call it
 * at once. mReady keeps loadCurrent idle while initPager is still choosing the first tab.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.custom.AddressFiltratePop;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCompanyIndexBinding;

/**
 * 企业名录: the company directory (the company_list tab, and ActivityCompanyIndex's page). One
 * FragmentCompanyList per company category from apps/company/category ("全部" first), with a
 * keyword search and a region filter (AddressFiltratePop) applied to the list shown.
 * Arguments: "id" opens that category's tab; "back" shows the back button.
 */
public class FragmentCompanyIndex extends BaseFragment implements IHttpRequest, AddressFiltratePop.IFiltratePopListener {

    private ActivityCompanyIndexBinding mBinding;
    /**
     * mNames and mIds run in parallel: tab i has title mNames[i] and category id mIds[i], and
     * index 0 is "全部" with an empty id.
     */
    private final List<String> mNames = new ArrayList<>();
    private final List<String> mIds = new ArrayList<>();
    /**
     * In the same order as mIds, and returned by position to the pager adapter; mLoaded holds
     * these same instances.
     */
    private final List<FragmentCompanyList> mPages = new ArrayList<>();
    /** The pages already loaded with the current keyword and region. */
    private final List<FragmentCompanyList> mLoaded = new ArrayList<>();
    /** False until the first tab to show is chosen, so no other page loads before it. */
    private boolean mReady = false;
    private AddressFiltratePop mFiltratePop;
    /**
     * Matched against mIds to pick the first tab; an id that is not in the list falls back to
     * "全部".
     */
    private String mCategoryId = "";
    /**
     * The keyword and the three region names are passed to each page when it refreshes; they stay
     * empty until they are set.
     */
    private String title = "";
    private String province_name = "";
    private String city_name = "";
    private String country_name = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_company_index, container, false);
        if (getArguments() != null) {
            mCategoryId = getArguments().getString("id", "");
            // The back button shows only when "back" is true; getBoolean gives false when the key
            // is missing.
            mBinding.back.setVisibility(getArguments().getBoolean("back") ? View.VISIBLE : View.GONE);
        } else {
            mBinding.back.setVisibility(View.GONE);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
        startLoad(1);
        // The request code 1 is not read by responseSucceed.
        httpGetRequset(this, "apps/company/category?", null, null, 1);
    }

    private void initClick() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        mBinding.edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search and consumes the event; any
                // other action returns false and is left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mBinding.llFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once on first use and then reused, so it keeps its state
                // between openings.
                if (mFiltratePop == null) {
                    mFiltratePop = new AddressFiltratePop(context, FragmentCompanyIndex.this);
                }
                // Tapping the filter row while the popup is open closes it instead.
                if (mFiltratePop.isShowing()) {
                    mFiltratePop.dismiss();
                } else {
                    mFiltratePop.showAsDropDown(mBinding.line, 0, 0, android.view.Gravity.START);
                }
            }
        });
    }

    private void search() {
        title = mBinding.edittext.getText().toString().trim();
        reload();
    }

    @Override
    public void onFiltrateResult(String province_name, String city_name, String country_name) {
        this.province_name = province_name;
        this.city_name = city_name;
        this.country_name = country_name;
        // The region chosen in the popup is stored in the fields and takes effect through the same
        // reload as a keyword search.
        reload();
    }

    /** The filters changed: the page shown loads again, the others when they are next shown. */
    private void reload() {
        // Clearing marks every page as stale; only the page on screen loads now, and each other
        // page loads when it is next shown.
        mLoaded.clear();
        loadCurrent();
    }

    private void loadCurrent() {
        // Before initPager finishes, or with no pages, nothing loads; the keyword and region stay
        // in the fields and are used later.
        if (!mReady || mPages.isEmpty()) return;
        FragmentCompanyList page = mPages.get(mBinding.viewpager.getCurrentItem());
        // A page whose view does not exist yet is skipped, and finishUpdate tries again later. It
        // is marked loaded before onRefresh runs, so repeated finishUpdate calls do not reload it.
        // For example, searching "abc" on tab 2 loads tab 2; swiping to tab 3 loads it with "abc";
        // swiping back to tab 2 does nothing.
        if (!mLoaded.contains(page) && page.getView() != null) {
            mLoaded.add(page);
            page.onRefresh(title, province_name, city_name, country_name);
        }
    }

    @Override
    public void responseSucceed(int what, String response, Object tag) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            // Success is judged by comparing the code as a string with "40000".
            if (object.optString("code").equals("40000")) {
                mNames.clear();
                mIds.clear();
                mNames.add(getString(R.string.company_all));
                mIds.add("");
                // getJSONObject and getJSONArray throw when "list" or "category" is missing; the
                // catch below then leaves the pager unbuilt.
                JSONArray category = object.getJSONObject("list").getJSONArray("category");
                for (int i = 0; i < category.length(); i++) {
                    mNames.add(category.getJSONObject(i).optString("name"));
                    mIds.add(category.getJSONObject(i).optString("category_id"));
                }
                initPager();
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void initPager() {
        // mReady stays false while the adapter is set, so a finishUpdate during setAdapter cannot
        // load tab 0 before the wanted tab is selected.
        mReady = false;
        mPages.clear();
        // New fragment instances start with nothing loaded, so the old entries are dropped too.
        mLoaded.clear();
        for (String id : mIds) {
            FragmentCompanyList page = new FragmentCompanyList();
            Bundle bundle = new Bundle();
            // Each page gets its own category id, and the "全部" page gets the empty one.
            bundle.putString("id", id);
            page.setArguments(bundle);
            mPages.add(page);
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.app_text_bar));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                titleView.setTextSize(15);
                titleView.setText(mNames.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title tap moves the pager, and ViewPagerHelper.bind keeps the
                        // indicator in step with swipes.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(CommonUntil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        mBinding.magicIndicator3.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator3, mBinding.viewpager);
        mBinding.viewpager.setAdapter(new PagesAdapter(getChildFragmentManager()));
        // indexOf gives -1 for an unknown id and Math.max turns that into 0; for example, an id of
        // "7" that is not in mIds opens the "全部" tab, and null is treated as empty.
        int index = mIds.indexOf(mCategoryId == null ? "" : mCategoryId);
        // false jumps straight to the tab without scrolling through the ones between.
        mBinding.viewpager.setCurrentItem(Math.max(index, 0), false);
        mReady = true;
        // loadCurrent is called directly because the finishUpdate calls made while mReady was
        // false loaded nothing.
        loadCurrent();
    }

    /** Each page loads once it is shown and its view exists. */
    private class PagesAdapter extends FragmentStatePagerAdapter {

        PagesAdapter(FragmentManager fm) {
            // With this behavior only the current page is moved to resumed; the pages beside it
            // stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The prebuilt instance is returned, so the object that mLoaded tracks is the one the
            // pager shows.
            return mPages.get(position);
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            // finishUpdate runs after the pager adds, removes or changes its current page, which
            // lets a newly shown page load once its view exists.
            loadCurrent();
        }
    }
}
