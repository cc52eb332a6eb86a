/*
 * Exposes the four id-bearing views of activity_marketing (a TabLayout, a Toolbar, a TextView and
 * a ViewPager) and the static helpers that inflate or bind the layout. Calls without a component
 * forward DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.activity_marketing. The protected constructor stores the views a
 * subclass has pulled from the inflated tree.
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
 * The views with ids of activity_marketing.
 */
public abstract class ActivityMarketingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Each view is stored once; the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCoupon, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvCoupon = tvCoupon;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflation unchanged.
    return ViewDataBinding.<ActivityMarketingBinding>inflateInternal(inflater, R.layout.activity_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityMarketingBinding>inflateInternal(inflater, R.layout.activity_marketing, null, false, component);
  }

  public static ActivityMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so view must be the root of an activity_marketing layout.
    return (ActivityMarketingBinding)bind(component, view, R.layout.activity_marketing);
  }
}
