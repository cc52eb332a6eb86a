/*
 * Displays one image full screen from the "imgurl" extra and closes when that image is tapped.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityImageSingleShowBinding;

/**
 * Shows the one image it is handed ("imgurl"); a tap closes it.
 */
public class ActivityImageSingleShow extends BaseActivity {

    private ActivityImageSingleShowBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_single_show);
        String url = getIntent().getStringExtra("imgurl");
        // A missing extra is passed to LoadImage as an empty string rather than as null.
        LoadImage(mBinding.img, url == null ? "" : url);
        mBinding.img.setOnClickListener(v -> finish());
    }
}
