/*
 * Hosts Fragment3 in a screen titled by the "title" extra, or by a fixed string when that extra is
 * empty. The "cid" extra is passed on as the fragment's argument, empty when absent.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.quarevex.Fragment3;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductBinding;

/**
 * 全部产品: Fragment3 as a screen. Optional extras "cid" (a category, passed on to Fragment3) and
 * "title" (the screen title).
 */
public class ActivityProduct extends BaseActivity {

    private ActivityProductBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? "" : extras.getString("title", "");
        initToolBar(mBinding.toolbar, title.equals("") ? getString(R.string.shop_title_product) : title);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            Fragment3 fragment = new Fragment3();
            Bundle args = new Bundle();
            args.putString("cid", extras == null ? "" : extras.getString("cid", ""));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
