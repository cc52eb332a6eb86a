/*
 * Hands the cart list, its controls and the spec-change dialog's views to ShoppingCarHelper, which
 * does the loading, checking and totals. The static fragmentshoppingcar is set to this fragment
 * each time it becomes visible and is cleared only by this same instance when it is destroyed. The
 * cart reloads through mHelper.load() whenever the fragment becomes visible, whether by resuming
 * or by being unhidden. fillSpecDialog resets the two tag indices and then lets
 * ShoppingCarPresenter fill the dialog for one row.
 */
package com.quarevex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.base.BaseFragment;
import com.common.ShoppingCarHelper;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.zalmevan.presenter.ShoppingCarPresenter;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogShoppingChangetypeBinding;
import org.obvaren.valvofen.databinding.FragmentShoppingCartBinding;

/**
 * 购物车 (the cart tab): the cart by company with checks, amounts, specs, delete and the checked
 * total (ShoppingCarHelper); the spec dialog is filled by ShoppingCarPresenter. Reloads whenever it
 * is shown.
 */
public class FragmentShoppingCart extends BaseFragment implements ShoppingCarHelper.Host {

    /**
     * The cart tab shown last; ShoppingCarPresenter drives its spec dialog through it.
     */
    public static FragmentShoppingCart fragmentshoppingcar;

    private FragmentShoppingCartBinding binding = null;
    private DialogShoppingChangetypeBinding mTypeBinding = null;
    private ShoppingCarPresenter mPresenter;
    private ShoppingCarHelper mHelper;
    /**
     * -1 means no spec1 tag is selected; it is reset before each dialog fill.
     */
    private int mTagGroupCheckIndex = -1;
    /**
     * -1 means no spec2 tag is selected; it is reset together with the spec1 index.
     */
    private int mTagTopCheckIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        // The dialog layout is inflated without a parent and never added here; its root and views
        // go to the helper in onActivityCreated.
        mTypeBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_shopping_changetype, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the helper exists, so the presenter can reach this fragment as soon as it is
        // created.
        fragmentshoppingcar = this;
        mPresenter = new ShoppingCarPresenter(context);
        mHelper = new ShoppingCarHelper(context, this, binding.refresh, binding.recyclerview, binding.tvEmpty,
                binding.tvEdit, binding.cbAll, binding.tvTotal, binding.btnSettle, binding.btnDelete);
        mHelper.setSpecDialog(mTypeBinding.getRoot(), mTypeBinding.tvTitleName, mTypeBinding.image, mTypeBinding.tvBuymin,
                mTypeBinding.etNum, mTypeBinding.btnL, mTypeBinding.btnR, mTypeBinding.btnOk, mTypeBinding.btnClose,
                mTypeBinding.tagGroup, mTypeBinding.tagTop);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another tab, so only the visible
        // tab reloads. mHelper is null until onActivityCreated has run.
        if (!isHidden() && mHelper != null) {
            fragmentshoppingcar = this;
            mHelper.load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so this path covers tab switches.
        if (!hidden && mHelper != null) {
            fragmentshoppingcar = this;
            mHelper.load();
        }
    }

    @Override
    public void fillSpecDialog(ShoppingCarTypeEntity typeEntity, ShoppingCarChildEntity childEntity) {
        mTagGroupCheckIndex = -1;
        mTagTopCheckIndex = -1;
        // Both indices are -1 until the presenter sets them through the setters below while it
        // fills the dialog.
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
        // Shows the dialog filled by the last fillSpecDialog call.
        mHelper.showSpecDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null) mHelper.dismiss();
        // The static is cleared only while it still points here, so a newer cart fragment keeps
        // its reference.
        if (fragmentshoppingcar == this) fragmentshoppingcar = null;
    }
}
