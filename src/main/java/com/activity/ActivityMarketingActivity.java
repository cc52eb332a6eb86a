/*
 * Builds the merchant marketing screen. Each title in office_marketing_tabs gets one
 * FragmentActivityMyJoin, told its index through the "pos" argument and shown as a tab through
 * ActivityMyCoupon.PagerAdapter. A separate button opens ActivityCouponManage.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.quarevex.FragmentActivityMyJoin;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMarketingBinding;

/**
 * The merchant's marketing: one FragmentActivityMyJoin per activity kind (pos 0-3) and one for the
 * products in none (pos 4), and the shop's coupons.
 */
public class ActivityMarketingActivity extends BaseActivity {

    private ActivityMarketingBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketing);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_marketing));
        String[] titles = getResources().getStringArray(R.array.office_marketing_tabs);
        List<FragmentActivityMyJoin> fragments = new ArrayList<>();
        // The tab count follows the string array, so titles and pages stay paired by index.
        for (int i = 0; i < titles.length; i++) {
            Bundle args = new Bundle();
            args.putInt("pos", i);
            FragmentActivityMyJoin fragment = new FragmentActivityMyJoin();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // The shared adapter marks the page on show as visible once its view exists.
        mBinding.viewpager.setAdapter(new ActivityMyCoupon.PagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
        mBinding.tvCoupon.setOnClickListener(v -> {
            // The tap is ignored whenever CommonUntil.onClick() returns true.
            if (CommonUntil.onClick()) return;
            StartActivity(ActivityCouponManage.class);
        });
    }
}
