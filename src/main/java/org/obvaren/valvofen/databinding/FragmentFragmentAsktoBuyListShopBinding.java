/*
 * Gives typed access to the two id-bearing views of fragment_fragment_askto_buy_list_shop, a
 * RecyclerView and a MaterialRefreshLayout. Inflate overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that pass this layout's id to
 * ViewDataBinding.inflateInternal. bind works the same way through the base class's bind.
 * FragmentFragmentAsktoBuyListShopBindingImpl locates both views and hands them to the protected
 * constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_fragment_askto_buy_list_shop.
 */
public abstract class FragmentFragmentAsktoBuyListShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialRefreshLayout refresh;

  protected FragmentFragmentAsktoBuyListShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, MaterialRefreshLayout refresh) {
    // The local field count from the subclass tells the base class how many observable fields to
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentFragmentAsktoBuyListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the tree stays detached and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAsktoBuyListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentAsktoBuyListShopBinding>inflateInternal(inflater, R.layout.fragment_fragment_askto_buy_list_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentAsktoBuyListShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAsktoBuyListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the top view receives no container layout parameters and must be added to a
    // parent by the caller.
    return ViewDataBinding.<FragmentFragmentAsktoBuyListShopBinding>inflateInternal(inflater, R.layout.fragment_fragment_askto_buy_list_shop, null, false, component);
  }

  public static FragmentFragmentAsktoBuyListShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentAsktoBuyListShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding returned for this layout id to be of this type.
    return (FragmentFragmentAsktoBuyListShopBinding)bind(component, view, R.layout.fragment_fragment_askto_buy_list_shop);
  }
}
