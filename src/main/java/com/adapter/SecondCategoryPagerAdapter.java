/*
 * Pages a fixed list of prebuilt views in a ViewPager, using each view itself as the page key.
 */
package com.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SecondCategoryPagerAdapter extends PagerAdapter {

    private List<View>                                        textViews;

    public SecondCategoryPagerAdapter(List<View> textViews) {
        this.textViews = textViews;
    }

    @Override
    public int getCount() {
        return textViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the pager asks to
        // add it again.
        container.addView(textViews.get(position));
        return textViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(textViews.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough here because instantiateItem returns the page view itself.
        return view == object;
    }
}
