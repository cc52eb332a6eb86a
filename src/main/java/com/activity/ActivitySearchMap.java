/*
 * Shows the activity_search_map layout through data binding and sets up its toolbar with the
 * BaseActivity helper; nothing else happens in this screen.
 */
package com.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivitySearchMapBinding;

public class ActivitySearchMap extends BaseActivity{


    private ActivitySearchMapBinding mBinding = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_search_map);

        initToolBar(mBinding.toolbar);
    }
}
