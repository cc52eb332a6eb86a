/*
 * Holds the tab strip, toolbar, edit label and ViewPager of activity_coupon_manage, together with
 * factories to inflate that layout or bind a tree that is already inflated. All inflate paths call
 * ViewDataBinding.inflateInternal and all bind paths call ViewDataBinding.bind with
 * R.layout.activity_coupon_manage, and that layout id determines the concrete subclass that fills
 * the fields. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that accept one.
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
 * The views with ids of activity_coupon_manage.
 */
public abstract class ActivityCouponManageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Each of the four views is assigned once; _localFieldCount is forwarded to tell the base class
   * how many observables it tracks.
   */
  protected ActivityCouponManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvEdit, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the tree under root only when attachToRoot is true; otherwise root just shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponManageBinding>inflateInternal(inflater, R.layout.activity_coupon_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, producing a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Hands null and false to inflateInternal, so attaching binding.getRoot() is left to the
    // caller.
    return ViewDataBinding.<ActivityCouponManageBinding>inflateInternal(inflater, R.layout.activity_coupon_manage, null, false, component);
  }

  public static ActivityCouponManageBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_coupon_manage without creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponManageBinding)bind(component, view, R.layout.activity_coupon_manage);
  }
}
