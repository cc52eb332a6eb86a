/*
 * Loads the list of news categories from "apps/news/category" and turns it into a tabbed pager
 * with one FragmentInformation per category. responseSucceed parses the reply only when its code
 * is 40000, then posts message 1 to mHandler, whose handler calls setData. setData builds the
 * fragments, the pager adapter and the MagicIndicator tab bar bound to mViewPager. When the intent
 * carries an "id" extra, the fragments go into fragmentss with InformationclassAdapter, and the
 * pager opens on the matching category and asks that fragment to load. Without the extra,
 * ExamplePagerAdapter is used instead.
 */
package com.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.adapter.ExamplePagerAdapter;
import com.adapter.InformationclassAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.custom.PagerSlidingTabStrip;
import com.entity.InformationclassEntity;
import com.quarevex.FragmentInformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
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

public class ActivityInformations extends BaseActivity implements IHttpRequest {

    /**
     * Starts as an empty entity and is replaced whole by the parsed response; setData reads only
     * its list.
     */
    private InformationclassEntity mEntity = new InformationclassEntity();
    private Toolbar mToolbar = null;
    private ImageView mImageView;
    /**
     * Index of the category whose cid equals mId; it stays 0 when nothing matches, so the first
     * tab is selected.
     */
    private int pos;
    private ViewPager mViewPager = null;
    private PagerSlidingTabStrip mPagerSlidingTabStrip = null;
    /**
     * Defaults to "" rather than null so the equals checks in setData are safe; an empty value
     * means no category was requested.
     */
    private String mId = "";
    /**
     * Filled only when mId is non-empty; kept as a field so setData can call getData on the
     * selected fragment.
     */
    private List<FragmentInformation> fragmentss = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informations);
        mToolbar = findViewById(org.obvaren.upload.R.id.toolbar);
        mViewPager = findViewById(R.id.viewpager);
        mPagerSlidingTabStrip = findViewById(R.id.tabstrip);
        mImageView=findViewById(R.id.iv_img);
        initToolBar(mToolbar, getResources().getString(R.string.title_information),mImageView);
        // Must run before initData so mId is already set when the response reaches setData.
        initBundel();
        initData();
    }

    private void initBundel() {
        /*初始化参数*/
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("id", "");
        }
    }

    private void initData() {
        /*获取资讯分类*/
        startLoad(4);
        httpGetRequset(this, "apps/news/category",
                null, null, 0);
    }

    /*增加分类*/
    private void setData(){

        List<String> mItems = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<String> types = new ArrayList<>();
        List<String> flagss = new ArrayList<>();
        List<Map<String, String>> maps = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        // Fills the parallel lists so index i refers to the same category in each; e.g. cids
        // "a","b","c" with mId "b" give pos 1.
        for (int i = 0; i < mEntity.getList().size(); i++) {
            if(!mId.equals("")){
                if (mId.equals(mEntity.getList().get(i).getCid())) {
                    pos = i;
                }
            }
            ids.add(mEntity.getList().get(i).getCid());
            flagss.add(mEntity.getList().get(i).getFlags());
            types.add(mEntity.getList().get(i).getType());
            names.add(mEntity.getList().get(i).getCname());

            /*分类的名称集合*/
            Map<String, String> map = new HashMap<>();
            // mItems holds the category names used as tab titles by initMagicIndicator3.
            mItems.add(mEntity.getList().get(i).getCname());
            map.put("name", mEntity.getList().get(i).getCname());
            map.put("id", mEntity.getList().get(i).getCid());
            map.put("flags", mEntity.getList().get(i).getFlags());
            map.put("type", mEntity.getList().get(i).getType());
            maps.add(map);
        }

        /*创建分类的fragment*/
        for (int i = 0; i < ids.size(); i++) {
            // Each fragment receives the id, type, flags and name of category i through its
            // arguments.
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            bundle.putString("type", types.get(i));
            bundle.putString("flags", flagss.get(i));
            bundle.putString("name", names.get(i));
            // The target list depends on mId, so only one of fragments or fragmentss is ever
            // filled in a given call.
            if(mId.equals("")){
                fragments.add(FragmentInformation.FragmentInformation(bundle));
            }else{
                fragmentss.add((FragmentInformation) FragmentInformation.FragmentInformation(bundle));
            }

        }

        if(mId.equals("")){
            mViewPager.setAdapter(new ExamplePagerAdapter(getSupportFragmentManager(), mItems, fragments));
        }else{
            mViewPager.setAdapter(new InformationclassAdapter(getSupportFragmentManager(), mItems, fragmentss));
            // Opens the pager on the requested category; getData is then called on that fragment
            // so its content loads right away.
            mViewPager.setCurrentItem(pos);
            mViewPager.setOffscreenPageLimit(pos);
            fragmentss.get(pos).getData();
        }

        /*顶部导航栏风格*/
        initMagicIndicator3(mItems);
    }

    /*顶部导航栏*/
    private void initMagicIndicator3(final List<String> child) {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Tab count follows the name list; each title fades from app_text_bar to app_home_color as
        // its page is selected.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return child.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, org.obvaren.upload.R.color.app_text_bar));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                colorTransitionPagerTitleView.setText(child.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so tapping a tab jumps the pager to
                        // that category.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /*分类获取*/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setData();
            }
        }
    };

    @Override
    public void responseSucceed(int requestCode, String response, Object result) {
        stopLoad();
        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
            // The code is read with org.json first; any value other than 40000 leaves mEntity
            // unchanged and builds no tabs.
            final int code = obj.getInt("code");
            if (code == 40000) {
                mEntity = JSON.parseObject(response, InformationclassEntity.class);
                mHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failed request only hides the loader; nothing is retried and no tabs are built.
        stopLoad();
    }
}
