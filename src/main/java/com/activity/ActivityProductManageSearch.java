/*
 * Lets the merchant search one status tab of their products by title. onCreate reads the tab id.
 * Each tap on the search button builds a new FragmentProductManageNew from that id and the typed
 * title and swaps it into fl_content, so each search replaces the previous result list.
 */
package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.quarevex.FragmentProductManageNew;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityProductManageSearchBinding;

/**
 * Searches the merchant's products of one status tab (the "id" extra) by title: the same list as
 * that tab, with the typed title as its filter.
 */
public class ActivityProductManageSearch extends BaseActivity {

    private ActivityProductManageSearchBinding mBinding = null;
    /**
     * Default tab id, used when the intent carries no "id" string.
     */
    private String id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_search);
        initToolBar(mBinding.toolbar);
        Bundle bundle = getIntent().getExtras();
        // The null check keeps the default "1" when the extra is absent.
        if (bundle != null && bundle.getString("id") != null) id = bundle.getString("id");
        mBinding.btnsearch.setOnClickListener(v -> search());
    }

    private void search() {
        String title = mBinding.edittext.getText().toString().trim();
        // Input of only spaces trims to empty, so it gets a prompt instead of starting a search.
        if (title.isEmpty()) {
            Toast(getString(R.string.office_search_product));
            return;
        }
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("search", title);
        FragmentProductManageNew fragment = new FragmentProductManageNew();
        fragment.setArguments(args);
        // commitNowAllowingStateLoss runs the replacement at once and does not throw if the
        // activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNowAllowingStateLoss();
    }
}
