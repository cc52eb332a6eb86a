/*
 * Provides typed fields for the save button, list and toolbar of activity_coupon_manage_detail,
 * plus static factories that inflate that layout or bind an existing tree. Inflating goes through
 * ViewDataBinding.inflateInternal and binding goes through ViewDataBinding.bind, both with
 * R.layout.activity_coupon_manage_detail, which selects the concrete subclass that calls the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * The views with ids of activity_coupon_manage_detail.
 */
public abstract class ActivityCouponManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores the three views once; the parameter order is btnSave, rvView and toolbar, and
   * subclasses must pass views in that order.
   */
  protected ActivityCouponManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, androidx.recyclerview.widget.RecyclerView rvView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCouponManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponManageDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_manage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached; the caller adds binding.getRoot() where it is needed.
    return ViewDataBinding.<ActivityCouponManageDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_manage_detail, null, false, component);
  }

  public static ActivityCouponManageDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_coupon_manage_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponManageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponManageDetailBinding)bind(component, view, R.layout.activity_coupon_manage_detail);
  }
}
