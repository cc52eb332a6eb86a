/*
 * Exposes four id-bearing views of fragment_coupon_manage: a MaterialRefreshLayout, a
 * RelativeLayout, a TextView and a RecyclerView. Static factories inflate the layout or bind a
 * view that already exists. Each overload without a component passes the DataBindingUtil default
 * component to its deprecated counterpart, which calls into ViewDataBinding with
 * R.layout.fragment_coupon_manage. The protected constructor takes the looked-up views in the
 * order refresh, relBottom, relBottomTv, rvorder, and assigns each to a final field once.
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
 * The views with ids of fragment_coupon_manage.
 */
public abstract class FragmentCouponManageBinding extends ViewDataBinding {
  @NonNull
  public final com.cjj.MaterialRefreshLayout refresh;

  @NonNull
  public final android.widget.RelativeLayout relBottom;

  @NonNull
  public final android.widget.TextView relBottomTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvorder;

  protected FragmentCouponManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cjj.MaterialRefreshLayout refresh, android.widget.RelativeLayout relBottom, android.widget.TextView relBottomTv, androidx.recyclerview.widget.RecyclerView rvorder) {
    // The superclass stores the component, the root and the local field count before the four
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.relBottom = relBottom;
    this.relBottomTv = relBottomTv;
    this.rvorder = rvorder;
  }

  @NonNull
  public static FragmentCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is not null, LayoutInflater applies its layout params. attachToRoot controls only
    // whether the tree is added to root.
    return ViewDataBinding.<FragmentCouponManageBinding>inflateInternal(inflater, R.layout.fragment_coupon_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached and without parent layout params.
    return ViewDataBinding.<FragmentCouponManageBinding>inflateInternal(inflater, R.layout.fragment_coupon_manage, null, false, component);
  }

  public static FragmentCouponManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the fragment_coupon_manage layout id and casts it.
    return (FragmentCouponManageBinding)bind(component, view, R.layout.fragment_coupon_manage);
  }
}
