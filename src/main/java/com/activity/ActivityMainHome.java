/*
 * Hosts the main tab screen. The footer entries stored as JSON under the homeurl preference are
 * parsed into mEntity, each entry becomes one fragment chosen by its href, and a grid adapter
 * draws them as a bottom bar. onCreate must run initView before initDatas, which needs mEntity and
 * mFragment, and initDatas before initClick, which needs mAdapter. Tabs are switched by showing
 * and hiding fragments tagged with their index. The screen also checks for a newer APK, fetches an
 * unread-message count that toggles a badge flag on the adapter, and reacts to EventBus messages
 * that hide or show the bar, close the screen, or force a fresh login.
 */
package com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.MyApplication;
import com.adapter.homeadapter.HomeBottomAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.swipeback.SwipeBackLayout;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.ApkUpdate;
import com.entity.MessageEntity;
import com.entity.WelcomeEntity;
import com.quarevex.Fragment1;
import com.quarevex.Fragment2;
import com.quarevex.Fragment3;
import com.quarevex.Fragment4;
import com.quarevex.FragmentAsktoBuyList;
import com.quarevex.FragmentClassifyProduct;
import com.quarevex.FragmentCompanyIndex;
import com.quarevex.FragmentCustomerServiceWeb;
import com.quarevex.FragmentMyNew;
import com.quarevex.FragmentNear;
import com.quarevex.FragmentShopClassifyList;
import com.quarevex.FragmentShoppingCart;
import com.quarevex.FragmentSupply;
import com.dorvifen.RefreshDorviFenEvent;
import com.dorvifen.interfaces.OnSoftKeyboardChangeListener;
import com.dorvifen.utils.UIHelper;
import com.view.barlibrary.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMainHomeBinding;

/**
 * 首页
 */
public class ActivityMainHome extends BaseActivity implements OnSoftKeyboardChangeListener, IHttpRequest {

    private SwipeBackLayout mSwip;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private ActivityMainHomeBinding mBinding;


    private FragmentMyNew mFragmentMyNew = null;//我的
    private Fragment1 mFragment1 = null;
    private Fragment2 mFragment2 = null;
    private Fragment3 mFragment3 = null;
    private Fragment4 mFragment4 = null;
    private FragmentShopClassifyList fragmentShopClassifyList = null;//分类
    private FragmentCompanyIndex fragmentCompanyIndex = null;//公司
    private FragmentNear mFragmentNear = null;//附近
    private FragmentAsktoBuyList fragmentAsktoBuyList = null;//询价
    private FragmentShoppingCart mFragmentShoppingCart = null;//购物车
    private FragmentClassifyProduct mFragmentClassifyProduct = null;//分类
    private FragmentSupply mFragmentSupply = null;//供应
    private FragmentCustomerServiceWeb mFragmentCustomerServiceWeb = null;//客服

    private WelcomeEntity mEntity = null;
    private HomeBottomAdapter mAdapter = null;
    /**
     * Index-aligned with the footer list: every branch in initDatas, including the fallback, adds
     * exactly one fragment, so a tab position is also the index here and the fragment tag.
     */
    private List<Fragment> mFragment = null;

    /**
     * Set to the index of the last "home" entry, and stays 0 if none exists.
     */
    private int mHome = 0;//首页Fragment初始化位置
    /**
     * Tracks the selected tab so a repeated tap on it is ignored.
     */
    private int mFlag = 0;//当前点击到Fragment位置
    /**
     * Tag of the fragment currently shown, which is hidden on the next switch; it is null before
     * the first switch.
     */
    private String hiedTag;

    private MessageEntity mMsgEntity = null;
    /**
     * Time of the last back press that showed the exit tip, used for the two-second double-press
     * exit.
     */
    private long exitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        initView();
        initApk();
        initDatas();
        initClick();
        UIHelper.observeSoftKeyboard(context, this);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initDatas() {
        mAdapter = new HomeBottomAdapter(context, mEntity.getList().getFooter_list());
        // The span count equals the footer size so every tab sits in one row; GridLayoutManager
        // needs a span count of at least 1, so the footer list needs at least one entry.
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, mEntity.getList().getFooter_list().size()));
        mBinding.rvView.setAdapter(mAdapter);

        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            if (mEntity.getList().getFooter_list().get(i).getHref().equals("home")) {        //主页
                mFragment1 = new Fragment1();
                mFragment.add(mFragment1);
                mHome = i;
                mFlag = i;
                // Icon flag 0 marks the selected tab and 1 an unselected one, as initClickFragment
                // sets them; only the home entry is set here.
                mEntity.getList().getFooter_list().get(i).setIcon_true(0);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("product_list")) {
                mFragment3 = new Fragment3();
                mFragment.add(mFragment3);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("circle_list")) {
                mFragment4 = new Fragment4();
                mFragment.add(mFragment4);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("cart")) {        //购物车
                mFragmentShoppingCart = new FragmentShoppingCart();
                mFragment.add(mFragmentShoppingCart);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("mine")) {        //个人中心
                mFragmentMyNew = new FragmentMyNew();
                mFragment.add(mFragmentMyNew);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("company_list")) {    //公司
                fragmentCompanyIndex = new FragmentCompanyIndex();
                mFragment.add(fragmentCompanyIndex);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("news_list")) {
                mFragment2 = new Fragment2();
                mFragment.add(mFragment2);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("need_list")) {
                fragmentAsktoBuyList = new FragmentAsktoBuyList();
                mFragment.add(fragmentAsktoBuyList);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("near_list")) {
                mFragmentNear = new FragmentNear();
                mFragment.add(mFragmentNear);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("category_list")) {
                mFragmentClassifyProduct = new FragmentClassifyProduct();
                mFragment.add(mFragmentClassifyProduct);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("apply_list")) {    //供应
                mFragmentSupply = new FragmentSupply();
                mFragment.add(mFragmentSupply);
            } else if (mEntity.getList().getFooter_list().get(i).getHref().equals("enquiry")) {
                mFragment2 = new Fragment2();
                mFragment.add(mFragment2);
            } else {
                mFragment2 = new Fragment2();
                mFragment.add(mFragment2);
            }
        }
        // Opens the home tab first, then asks for the unread count.
        switchFragment(mHome);
        initUnReadNum();
    }

    public void initUnReadNum() {
        // No request is made when no user is logged in.
        if (UserUntil.getLogin(this)) {
            String url = "apps/member/message?token=" + UserUntil.getToken(context);
            httpGetRequset(this, url, null, null, 0);
        }
    }

    private void initApk() {
        String local = LSharePreference.getInstance(context).getString("android_code");
        String android = CommonUntil.getAppVersionName(context);
        // Any difference between the stored android_code and the installed version name starts an
        // update, provided a download URL is stored. This is a string comparison, not an ordering,
        // so an older stored value also triggers it.
        if (!local.equals(android)) {
            String url = LSharePreference.getInstance(context).getString("download_android");
            if (!TextUtils.isEmpty(url)) {
                new ApkUpdate(context, url).update();
            }
        }
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.app_home_color).statusBarDarkFont(false, 0.2f).init();
        mFragment = new ArrayList<>();
        mEntity = new WelcomeEntity();
        // Replaces the empty entity created above with the parsed homeurl JSON; every later method
        // reads footer_list from it.
        mEntity = JSON.parseObject(LSharePreference.getInstance(context).getString("homeurl").toString(), WelcomeEntity.class);
        mSwip = getSwipeBackLayout();
        // Swipe-back is turned off so the home screen cannot be swiped away.
        mSwip.setEnableGesture(false);
    }

    private void initClick() {
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Tapping the tab that is already selected does nothing.
            if (mFlag == position) return;
            // Tabs whose check_login is "1" switch only after the CommonUntil.onClick guard lets
            // the tap through and UserUntil.isLogin reports a logged-in user; other tabs switch at
            // once.
            if (mEntity.getList().getFooter_list().get(position).getCheck_login().equals("1")) {
                if (CommonUntil.onClick()) return;
                if (UserUntil.isLogin(context)) {
                    if (initClickAdapter(position)) return;
                }
            } else {
                if (initClickAdapter(position)) return;
            }
        });
    }

    private boolean initClickAdapter(int position) {
        // Switches to the tab and returns false.
        initClickFragment(position);
        return false;
    }

    private void initClickFragment(int position) {
        mFlag = position;
        // Clearing every icon before marking the new one keeps exactly one tab highlighted.
        for (int i = 0; i < mEntity.getList().getFooter_list().size(); i++) {
            mEntity.getList().getFooter_list().get(i).setIcon_true(1);
        }
        mEntity.getList().getFooter_list().get(position).setIcon_true(0);
        mAdapter.notifyDataSetChanged();
        switchFragment(position);
    }

    public void switchFragment(int id) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // A fragment is added under its index tag the first time and only shown afterwards, so
        // each tab keeps its instance across switches.
        Fragment mFragment = mFragmentManager.findFragmentByTag("" + id);
        if (mFragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, this.mFragment.get(id), "" + id);
        } else
            mFragmentTransaction.show(mFragment);

        // Hides the previously shown tab; on the first call nothing has been shown yet, so nothing
        // is hidden.
        Fragment mFragments = mFragmentManager.findFragmentByTag(hiedTag);
        if (mFragments != null) {
            mFragmentTransaction.hide(mFragments);
        }
        hiedTag = "" + id;
        // Committing with state loss allowed lets a switch go through even after the activity
        // state has been saved.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Example: exitTime starts at 0, so the first press always shows the tip and stores the
        // time. A second press 1500 ms later exits all activities, while one 2500 ms later only
        // shows the tip again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast(getString(R.string.tips_exit));
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().finishAllActivity();
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        // The bottom bar is hidden while the soft keyboard is up.
        if (visible) {
            mBinding.rvView.setVisibility(View.GONE);
        } else {
            mBinding.rvView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDorviFenEvent event) {
        // Message strings are the contract with senders: fragment_hide and fragment_show toggle
        // the bar, home_finish closes this screen, and gotohome logs the user out and restarts
        // this activity.
        if (event.getMsg().equals("fragment_hide")) {
            if (mBinding.rvView.getVisibility() == View.VISIBLE) {
                mBinding.rvView.setVisibility(View.GONE);
            }
        } else if (event.getMsg().equals("fragment_show")) {
            if (mBinding.rvView.getVisibility() == View.GONE) {
                // Showing is delayed by 200 ms, while hiding is immediate.
                new Handler().postDelayed(() -> mBinding.rvView.setVisibility(View.VISIBLE), 200);
            }
        } else if (event.getMsg().equals("home_finish")) {
            finish();
        } else if (event.getMsg().equals("gotohome")) {
            // The session is cleared before a fresh home screen is started and this one is
            // finished.
            UserUntil.OutLogin(context);
            Toast("您的账号在其他设备登录，请重新登录");
            StartActivity(ActivityMainHome.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so a late unread-count reply skips the adapter through the null
        // check in responseSucceed.
        mAdapter = null;
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object tag) {
        // Only request code 0, the unread-count query, is handled.
        switch (requestCode) {
            case 0:
                try {
                    JSONObject json = new JSONObject(result);
                    if (json.optString("code").equals("40000")) {
                        mMsgEntity = JSON.parseObject(result, MessageEntity.class);
                        if (mAdapter != null) {
                            // count is compared as text: "3" turns the badge flag on and "0" turns
                            // it off.
                            if (!mMsgEntity.getList().getCount().equals("0")) {
                                mAdapter.isShow = true;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.isShow = false;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        Toast(json.optString("hint").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }
}
