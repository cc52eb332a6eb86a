/*
 * On activity creation it shows a loader and requests the category list; responseSucceed parses a
 * reply with code 40000 into mEntity and calls setData, while any other code shows the reply's
 * hint. setData turns each category into a tab title and a page whose Bundle carries the
 * category's id, type, flags and name, hands the pages to the ViewPager, and passes the same
 * titles to initMagicIndicator. That method builds a tab strip over the titles and binds it to the
 * pager, so taps and swipes keep both in step.
 */
package com.quarevex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.adapter.ExamplePagerAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.entity.InformationclassEntity;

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

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.Fragment2Binding;

/**
 * The news tab of the main screen: the news categories of apps/news/category as tabs, each a
 * FragmentInformation with the category's list, the same parts as ActivityInformations.
 */
public class Fragment2 extends BaseFragment implements IHttpRequest {

    private Fragment2Binding mBinding = null;
    /**
     * Starts as an empty entity so the field is never null, and is replaced whole by each
     * successful parse.
     */
    private InformationclassEntity mEntity = new InformationclassEntity();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment2, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader is shown before the request and hidden in both callbacks, success or failure.
        startLoad(4);
        httpGetRequset(this, "apps/news/category", null, null, 0);
    }

    @Override
    public void responseSucceed(int requestCode, String response, Object result) {
        stopLoad();
        try {
            // The reply is read twice: org.json for the code and hint, then fastjson for the typed
            // entity; malformed text throws at the first step and only a stack trace results.
            JSONObject obj = new JSONObject(response);
            if (obj.optInt("code") == 40000) {
                mEntity = JSON.parseObject(response, InformationclassEntity.class);
                setData();
            } else {
                Toast(obj.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On a network failure only the loader is hidden; no tabs are built and no message is
        // shown.
        stopLoad();
    }

    private void setData() {
        // The reply can arrive after the fragment is detached, when its child fragment manager is
        // unavailable, so the data is dropped.
        if (!isAdded()) return;
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // names and fragments are filled in the same order, so tab i always matches page i; a list
        // of three categories gives three titles and three pages.
        for (int i = 0; i < mEntity.getList().size(); i++) {
            InformationclassEntity.ListBean bean = mEntity.getList().get(i);
            names.add(bean.getCname());
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getCid());
            bundle.putString("type", bean.getType());
            bundle.putString("flags", bean.getFlags());
            bundle.putString("name", bean.getCname());
            fragments.add(FragmentInformation.FragmentInformation(bundle));
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        mBinding.viewpager.setAdapter(new ExamplePagerAdapter(getChildFragmentManager(), names, fragments));
        initMagicIndicator(names);
    }

    private void initMagicIndicator(final List<String> names) {
        mBinding.magicIndicator3.setBackgroundColor(ContextCompat.getColor(context, R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.app_text_bar));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                titleView.setText(names.get(index));
                titleView.setTextSize(16);
                // Each title captures its own index, so tapping the third tab selects pager item
                // 2.
                titleView.setOnClickListener(v -> mBinding.viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        mBinding.magicIndicator3.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page events to the strip, so swiping moves the
        // underline and recolours the titles.
        ViewPagerHelper.bind(mBinding.magicIndicator3, mBinding.viewpager);
    }
}
