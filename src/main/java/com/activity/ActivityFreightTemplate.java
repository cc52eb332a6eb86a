/*
 * Shows the freight-template screen: it inflates its layout through data binding and sets the
 * toolbar title, with no data loaded.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityFreightTemplateBinding;

/**
 * The merchant's freight templates: a plain screen with its title.
 */
public class ActivityFreightTemplate extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because nothing after onCreate reads it.
        ActivityFreightTemplateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_freight_template);
        initToolBar(binding.toolbar, getString(R.string.office_title_freight));
    }
}
