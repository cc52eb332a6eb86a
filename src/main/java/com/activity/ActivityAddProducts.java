/*
 * Loads the product form from the server and lists its sections in a RecyclerView. onCreate calls
 * initBundle, initView and initData in that order. initBundle sets the toolbar title, shows the
 * guide image on the first visit and reads an optional product id that switches the screen to edit
 * mode. initView resets the shared static mEntity and sets the layout manager. initData sends the
 * request tagged 0, and responseSucceed parses the result into mEntity and builds the adapter.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.AddProductsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.AddProductEntity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityAddProductsBinding;

/**
 * 功  能：添加产品
 */
public class ActivityAddProducts extends BaseActivity implements IHttpRequest {

    private ActivityAddProductsBinding mBinding = null;
    /**
     * Public and static so other classes can read the loaded form; initView resets it to an empty
     * entity and responseSucceed replaces it with the parsed result.
     */
    public static AddProductEntity mEntity;
    /**
     * Stays empty in add mode, so the request then ends in "&id=" with no value.
     */
    private String mProductId = "";
    private AddProductsAdapter mAdapter = null;
    private static final String MURL = "apps/company/productAdd?&token=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_products);
        initBundle();
        initView();
        initData();
    }

    private void initData() {
        // Shows the loading indicator; responseSucceed hides it.
        startLoad(1);
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&id=" + mProductId, null, null, 0);
    }

    private void initView() {
        mEntity = new AddProductEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initBundle() {
        initToolBar(mBinding.toolbar, getString(R.string.title_add_product));
        // An empty guide value means a first visit: the loader is stopped, the guide image is
        // shown, and a marker is stored so later visits skip it.
        if (UserUntil.getGuideAdd(context).equals("")) {
            stopLoad();
            mBinding.ivIamge.setVisibility(View.VISIBLE);
            UserUntil.setGuideAdd(context, "guideadd");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any extras put the screen in edit mode, and the toolbar is set again with the edit
            // title.
            mProductId = bundle.getString("id");
            initToolBar(mBinding.toolbar, getString(R.string.title_edit_product));
        }
    }

    @Override
    public void responseSucceed(int what, String value, Object object) {
        stopLoad();
        // what 0 matches the tag passed in initData.
        if (what == 0) {
            mEntity = JSON.parseObject(value, AddProductEntity.class);
            mAdapter = new AddProductsAdapter(context, mEntity.getList().getSection(), mEntity.getList().getCategory());
            mBinding.rvView.setAdapter(mAdapter);
        }
    }
}
