/*
 * Builds one FragmentCouponManage for each title in office_coupon_manage_tabs, with ids "1", "2",
 * … in tab order, and pages them with ActivityMyCoupon.PagerAdapter. Edit mode is not passed to
 * the fragments directly. It is stored in the coupon_manage_flag preference, and refreshAll asks
 * each fragment that has a view to refresh. Both the Edit toggle and a RefreshCouponEvent end in
 * refreshAll.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.dorvifen.RefreshCouponEvent;
import com.quarevex.FragmentCouponManage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCouponManageBinding;

/**
 * The merchant's coupons by type, one FragmentCouponManage per tab ("1" running, "2" not started,
 * "3" expired). "Edit" turns on the check boxes (preference coupon_manage_flag) so the picked
 * coupons can be stopped; RefreshCouponEvent reloads the tabs.
 */
public class ActivityCouponManage extends BaseActivity {

    private ActivityCouponManageBinding mBinding = null;
    private final List<FragmentCouponManage> fragments = new ArrayList<>();
    private boolean editing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_manage);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_coupon_manage));
        // Reset on open, so the screen always starts out of edit mode whatever the preference
        // held, in step with editing starting false.
        LSharePreference.getInstance(context).setString("coupon_manage_flag", "false");
        // Registered here and unregistered in onDestroy. Every RefreshCouponEvent posted while the
        // screen exists reaches onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        String[] titles = getResources().getStringArray(R.array.office_coupon_manage_tabs);
        for (int i = 0; i < titles.length; i++) {
            Bundle args = new Bundle();
            // Tab ids follow the array order, so reordering office_coupon_manage_tabs changes
            // which coupon type each tab loads.
            args.putString("id", String.valueOf(i + 1));
            FragmentCouponManage fragment = new FragmentCouponManage();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        mBinding.viewpager.setAdapter(new ActivityMyCoupon.PagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
        mBinding.tvEdit.setOnClickListener(v -> {
            editing = !editing;
            // The preference is written before refreshAll, so the fragments refresh after the new
            // mode is stored.
            LSharePreference.getInstance(context).setString("coupon_manage_flag", editing ? "true" : "false");
            mBinding.tvEdit.setText(getString(editing ? R.string.office_complete : R.string.office_edit));
            refreshAll();
        });
    }

    private void refreshAll() {
        for (FragmentCouponManage fragment : fragments) {
            // Skips fragments that are not added or have no view, so refresh is only called on
            // fragments that have a view.
            if (fragment.isAdded() && fragment.getView() != null) fragment.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCouponEvent event) {
        refreshAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Set back to "false" on close, so edit mode does not outlive this screen.
        LSharePreference.getInstance(context).setString("coupon_manage_flag", "false");
    }
}
