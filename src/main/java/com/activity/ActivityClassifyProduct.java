/*
 * Hosts FragmentClassifyProduct in fl_content and passes the intent's "id" extra as its argument,
 * or an empty string when there is no extra.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.quarevex.FragmentClassifyProduct;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityClassifyProductBinding;

/**
 * 产品分类: FragmentClassifyProduct as a screen; the "id" extra (a top category) is selected first.
 */
public class ActivityClassifyProduct extends BaseActivity {

    private ActivityClassifyProductBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_classify_product);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_classify));
        // Only on first creation; after a recreation the fragment manager restores the fragment,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentClassifyProduct fragment = new FragmentClassifyProduct();
            Bundle args = new Bundle();
            Bundle extras = getIntent().getExtras();
            args.putString("id", extras == null ? "" : extras.getString("id", ""));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
