/*
 * Backs a tabbed pager with two parallel lists: the fragment at index i is page i, and the title
 * at the same index labels its tab.
 */
package com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The pages of the news categories: one fragment per category, titled by the category's name.
 */
public class ExamplePagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    /**
     * Both lists are held by reference and must line up index for index; a titles list shorter
     * than the fragments list fails in getPageTitle.
     */
    public ExamplePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments alone, so titles beyond that count are never
        // asked for.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
