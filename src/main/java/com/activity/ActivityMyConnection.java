/*
 * Shows two tabs of connections, FragmentMyConnectionOne and then FragmentMyConnectionTwo, titled
 * from office_connection_tabs and paged by the shared ActivityMyCoupon.PagerAdapter.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.BaseActivity;
import com.quarevex.FragmentMyConnectionOne;
import com.quarevex.FragmentMyConnectionTwo;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityMyConnectionBinding;

/**
 * My connections: the members I invited (level 1) and those they invited (level 2), each with
 * what they contributed.
 */
public class ActivityMyConnection extends BaseActivity {

    private ActivityMyConnectionBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_connection);
        initToolBar(mBinding.toolbar, getString(R.string.office_title_connection));
        // Fragment order must match the order of the titles in office_connection_tabs, because the
        // adapter pairs them by index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentMyConnectionOne());
        fragments.add(new FragmentMyConnectionTwo());
        String[] titles = getResources().getStringArray(R.array.office_connection_tabs);
        // With the resume-only-current behaviour, only the tab on show is resumed.
        mBinding.viewpager.setAdapter(new ActivityMyCoupon.PagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }
}
