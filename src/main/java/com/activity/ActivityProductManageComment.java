/*
 * Shows the merchant's product comment screen. onCreate binds the comment list layout through data
 * binding, then passes its toolbar and the comment title to BaseActivity's initToolBar; nothing is
 * loaded here.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductManageCommentBinding;

/**
 * The comments on the merchant's products: a plain screen with its title.
 */
public class ActivityProductManageComment extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductManageCommentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_comment_list);
        initToolBar(binding.toolbar, getString(R.string.office_title_product_comment));
    }
}
