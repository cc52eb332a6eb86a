/*
 * Displays a poster's user id: reads the "id" extra once in onCreate and appends it to a localized
 * label under a titled toolbar.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityFocusPersonDetailBinding;

/**
 * The poster of a circle post: shows the user id it is handed ("id").
 */
public class ActivityFocusPersonDetail extends BaseActivity {

    private ActivityFocusPersonDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_focus_person_detail);
        initToolBar(mBinding.toolbar, getString(R.string.dorvifen_person_title));
        String id = getIntent().getStringExtra("id");
        // A missing extra leaves only the label, so the text never reads "null".
        mBinding.tvId.setText(getString(R.string.dorvifen_person_id) + (id == null ? "" : id));
    }
}
