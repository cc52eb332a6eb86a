/*
 * Pages through a list of image URLs full screen with an "n/total" counter. onCreate reads the
 * "list" and "position" extras and installs ImagePagerAdapter, which builds one ImageView per page
 * on demand. onPageSelected keeps the counter in step with the page. A tap on any image finishes
 * the activity.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.BaseActivity;

import java.util.ArrayList;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityImageWebpreviewBinding;

/**
 * Shows the images it is handed ("list" of URLs) one per page, starting at "position"; a tap
 * closes it.
 */
public class ActivityImageWebPerview extends BaseActivity {

    private ActivityImageWebpreviewBinding mBinding;
    private ArrayList<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_webpreview);
        Bundle bundle = getIntent().getExtras();
        int position = 0;
        if (bundle != null) {
            // Without a list the field keeps its empty default, so the pager shows no pages.
            if (bundle.getStringArrayList("list") != null) mList = bundle.getStringArrayList("list");
            position = bundle.getInt("position", 0);
        }
        mBinding.viewpager.setAdapter(new ImagePagerAdapter());
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // An out-of-range start position is ignored, and the pager stays on page 0.
        if (position >= 0 && position < mList.size()) {
            mBinding.viewpager.setCurrentItem(position, false);
        }
        // Set directly so the counter is filled even when no page change fired, as when starting
        // at page 0; with 5 images and position 2 it reads "3/5".
        showIndex(mBinding.viewpager.getCurrentItem());
    }

    private void showIndex(int index) {
        // An empty list shows no counter instead of "1/0".
        mBinding.tvIndex.setText(mList.size() == 0 ? "" : (index + 1) + "/" + mList.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each image is loaded when the pager creates its page, and the view is removed again
            // in destroyItem, so only the pages the pager keeps hold images.
            LoadImage(imageView, mList.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
