package com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarevex.FragmentInformation;

import java.util.List;

/**
 * The pages of the news categories when a category is preselected: one FragmentInformation per
 * category, titled by the category's name.
 */
public class InformationclassAdapter extends FragmentStatePagerAdapter {

    private final List<String> mTitles;
    private final List<FragmentInformation> mFragments;

    public InformationclassAdapter(FragmentManager fm, List<String> titles, List<FragmentInformation> fragments) {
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
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
