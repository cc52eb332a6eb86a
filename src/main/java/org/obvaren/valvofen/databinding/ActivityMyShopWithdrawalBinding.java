/*
 * Holds the five id-bearing views of activity_my_shop_withdrawal, the top-up button, refresh
 * container, toolbar, tvRest and tvTi, as final fields set once by the protected constructor.
 * Static factories inflate the layout or bind an existing root; the overloads without a component
 * argument take DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_my_shop_withdrawal to the library.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * The views with ids of activity_my_shop_withdrawal.
 */
public abstract class ActivityMyShopWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTopUps;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvRest;

  @NonNull
  public final android.widget.TextView tvTi;

  protected ActivityMyShopWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTopUps, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvRest, android.widget.TextView tvTi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUps = btnTopUps;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvRest = tvRest;
    this.tvTi = tvTi;
  }

  @NonNull
  public static ActivityMyShopWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyShopWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_shop_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShopWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityMyShopWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_shop_withdrawal, null, false, component);
  }

  public static ActivityMyShopWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShopWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_shop_withdrawal; the library's binding
    // for it is cast to this type.
    return (ActivityMyShopWithdrawalBinding)bind(component, view, R.layout.activity_my_shop_withdrawal);
  }
}
