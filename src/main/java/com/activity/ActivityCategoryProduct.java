/*
 * Hosts FragmentCategoryProduct for one category and lets a logged-in user toggle its favourite
 * state. getBundler reads cid, title, company_id and the collect code from the extras, and
 * initView picks the favourite icon from that code before placing the fragment. A favourite tap
 * calls Collects, which was built with this activity as its ICollects listener, and Collect
 * updates the icon and code when the result comes back. Code 40005 means not collected and 40006
 * means collected.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.base.BaseActivity;
import com.common.Collects;
import com.common.UserUntil;
import com.quarevex.FragmentCategoryProduct;
import com.view.interfaces.ICollects;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityCategoryProductBinding;

public class ActivityCategoryProduct extends BaseActivity implements ICollects {

    private ActivityCategoryProductBinding mBinding = null;
    private String titlename;
    private String cid = "";
    private FragmentCategoryProduct fragmentCategoryProduct;
    private Collects mCollects = null;
    private String mCollectCode = "40005";
    private String company_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_product);
        initToolBar(mBinding.toolbar, "", mBinding.ivImg);
        getBundler();
        initView();
        initOnClick();
    }

    private void getBundler() {
        //申请收藏
        mCollects = new Collects(this);
        if (getIntent().getExtras() != null) {
            cid = getIntent().getExtras().getString("cid", "");
            titlename = getIntent().getExtras().getString("title", "");
            company_id = getIntent().getExtras().getString("company_id", "");
            mCollectCode = getIntent().getExtras().getString("collect_code", "40005");

            // getString with a default never returns null here, so this branch runs and the check
            // below decides: an empty company_id shows the search button, and any other value
            // shows the search bar llsearch.
            if (company_id != null) {
                mBinding.btnsearch.setVisibility(View.GONE);
                mBinding.llsearch.setVisibility(View.VISIBLE);
            }
            if (company_id.equals("")) {
                mBinding.btnsearch.setVisibility(View.VISIBLE);
                mBinding.llsearch.setVisibility(View.GONE);
            }
            mBinding.title.setText(titlename);
        }
    }

    private void initView() {
        // When logged out, the icon keeps its layout default; any code other than 40005 or 40006
        // also leaves it unchanged.
        if (UserUntil.getLogin(context)) {//登录过
            if (mCollectCode.equals("40005")) {//未收藏
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectn);
            } else if (mCollectCode.equals("40006")) {//已收藏
                mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collects);
            }
        }
        fragmentCategoryProduct = new FragmentCategoryProduct();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        // company_id stays null if the intent had no extras.
        bundle.putString("company_id", company_id);
        fragmentCategoryProduct.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(com.chad.library.R.id.content, fragmentCategoryProduct);
        // commitAllowingStateLoss lets the replace run even after the state was saved, at the cost
        // of losing the transaction if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private void initOnClick() {
        //收藏
        mBinding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing for a logged-out user; startLoad here is paired with stopLoad in
                // Collect.
                if (UserUntil.isLogin(context)) {
                    if (mCollectCode.equals("40005")) {//未收藏
                        startLoad(1);
                        // Add sends the title, type 3, company_id and tag 1; delete sends no title
                        // and tag 2.
                        mCollects.collect(context, "apps/general/collectAdd", titlename, "3", company_id, 1);
                    } else if (mCollectCode.equals("40006")) {//已收藏
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, "3", company_id, 2);
                    }
                }
            }
        });
        // 返回
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 搜索
        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "product");
                StartActivity(ActivitySearchNew.class, bundle);
            }
        });
    }

    @Override
    public void Collect(int mWhat) {
        stopLoad();
        if (mWhat == 1) {//收藏成功
            Toast(getString(R.string.tips_collect_confirm));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collects);
            mCollectCode = "40006";
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            mBinding.ivCollect.setBackgroundResource(R.mipmap.ic_collectn);
            mCollectCode = "40005";
        }
    }

}
