/*
 * Hosts Fragment4 in the container view of the activity_friend_cicle layout, giving the circle
 * feed a screen of its own.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.quarevex.Fragment4;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityDorviFenBinding;

/**
 * 行业圈 as a screen of its own: the same feed as the circle tab.
 */
public class ActivityDorviFen extends BaseActivity {

    private ActivityDorviFenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle);
        // Skipped after recreation, when the fragment manager has already restored Fragment4;
        // adding it again would stack a second feed.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new Fragment4()).commit();
        }
    }
}
