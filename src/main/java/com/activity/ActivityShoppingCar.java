package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.base.BaseActivity;
import com.common.ShoppingCarHelper;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.zalmevan.presenter.ShoppingCarActivityPresenter;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.ActivityShoppingCarBinding;
import org.obvaren.valvofen.databinding.DialogShoppingActivityChangetypeBinding;

/**
 * 购物车 as a screen: the cart by company with checks, amounts, specs, delete and the checked total
 * (ShoppingCarHelper); the spec dialog is filled by ShoppingCarActivityPresenter. Reloads whenever
 * it comes back to the front.
 */
public class ActivityShoppingCar extends BaseActivity implements ShoppingCarHelper.Host {

    /**
     * The cart screen in front; ShoppingCarActivityPresenter drives its spec dialog through it.
     */
    public static ActivityShoppingCar fragmentshoppingcar;

    private ActivityShoppingCarBinding mBinding = null;
    private DialogShoppingActivityChangetypeBinding mTypeBinding = null;
    private ShoppingCarActivityPresenter mPresenter;
    private ShoppingCarHelper mHelper;
    private int mTagGroupCheckIndex = -1;
    private int mTagTopCheckIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentshoppingcar = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_car);
        initToolBar(mBinding.toolbar, getString(R.string.shop_title_cart));
        mTypeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shopping_activity_changetype, null, false);
        mPresenter = new ShoppingCarActivityPresenter(context);
        mHelper = new ShoppingCarHelper(context, this, mBinding.refresh, mBinding.recyclerview, mBinding.tvEmpty,
                mBinding.tvEdit, mBinding.cbAll, mBinding.tvTotal, mBinding.btnSettle, mBinding.btnDelete);
        mHelper.setSpecDialog(mTypeBinding.getRoot(), mTypeBinding.tvTitleName, mTypeBinding.image, mTypeBinding.tvBuymin,
                mTypeBinding.etNum, mTypeBinding.btnL, mTypeBinding.btnR, mTypeBinding.btnOk, mTypeBinding.btnClose,
                mTypeBinding.tagGroup, mTypeBinding.tagTop);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentshoppingcar = this;
        mHelper.load();
    }

    @Override
    public void fillSpecDialog(ShoppingCarTypeEntity typeEntity, ShoppingCarChildEntity childEntity) {
        mTagGroupCheckIndex = -1;
        mTagTopCheckIndex = -1;
        mPresenter.dataProcessing(typeEntity, mTypeBinding, childEntity);
    }

    /** The spec1 tag of the row's current spec. */
    public void setTagGroupCheckIndex(int index) {
        mTagGroupCheckIndex = index;
    }

    /** The spec2 tag of the row's current spec. */
    public void setTagTopCheckIndex(int index) {
        mTagTopCheckIndex = index;
    }

    public void showBuyDialog() {
        mHelper.showSpecDialog();
    }

    public void stopLoads() {
        stopLoad();
    }

    @Override
    protected void onDestroy() {
        mHelper.dismiss();
        if (fragmentshoppingcar == this) fragmentshoppingcar = null;
        super.onDestroy();
    }
}
