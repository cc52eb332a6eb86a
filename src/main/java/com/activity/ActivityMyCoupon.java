/*
 * Hosts the two coupon tabs and defines PagerAdapter, which the other tabbed screens reuse. The
 * adapter serves a fixed fragment list with titles matched by index, and only the current page
 * reaches the resumed state. It remembers the primary page in setPrimaryItem and delivers the
 * visible hint later, in finishUpdate, after the pager's fragment transaction has run.
 */
package com.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentAppointCoupon;
import com.quarevex.FragmentShopCoupon;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyCouponBinding;

/**
 * My coupons, in two tabs: the platform's (FragmentAppointCoupon, type 1) and the shops'
 * (FragmentShopCoupon, type 2).
 */
public class ActivityMyCoupon extends BaseActivity {

    private ActivityMyCouponBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_my_coupon));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentAppointCoupon());
        fragments.add(new FragmentShopCoupon());
        String[] titles = getResources().getStringArray(R.array.office_my_coupon_tabs);
        mBinding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Fixed pages with the given titles; shared by the other tabbed wallet and shop screens. The
     * page on show gets setUserVisibleHint(true) once its view exists, which is when these pages
     * load their data.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The caller creates the fragments, and they are kept for the adapter's life; getItem
         * returns the same instance for a given position every time.
         */
        private final List<? extends Fragment> fragments;
        /**
         * Must hold at least as many entries as there are fragments, or getPageTitle throws for
         * the extra pages.
         */
        private final String[] titles;
        /**
         * The fragment that was last made primary, used to detect a change of page.
         */
        private Fragment current;
        /**
         * A newly primary page still waiting for its visible hint; null once the hint is
         * delivered.
         */
        private Fragment pending;

        public PagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // setPrimaryItem runs on every pager update, so only a change of page queues a new
            // hint.
            if (object != current) {
                current = (Fragment) object;
                pending = current;
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            // If the fragment has no view yet, the hint stays pending and is retried at the next
            // finishUpdate.
            if (pending != null && pending.isAdded() && pending.getView() != null) {
                Fragment shown = pending;
                // Cleared before the call so that the hint is delivered once per page change.
                pending = null;
                shown.setUserVisibleHint(true);
            }
        }
    }
}
