/*
 * Exposes the TabLayout, Toolbar and ViewPager of activity_my_connection as final fields. It
 * offers static factories that inflate the layout or wrap a view tree already inflated from it.
 * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id.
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
 * The views with ids of activity_my_connection.
 */
public abstract class ActivityMyConnectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Views are set once here, in the order the subclass casts them. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityMyConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * root is optional. With attachToRoot true, the inflated views are added to it.
   */
  @NonNull
  public static ActivityMyConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here, and the layout id selects what is inflated.
    return ViewDataBinding.<ActivityMyConnectionBinding>inflateInternal(inflater, R.layout.activity_my_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent for layout params.
    return ViewDataBinding.<ActivityMyConnectionBinding>inflateInternal(inflater, R.layout.activity_my_connection, null, false, component);
  }

  public static ActivityMyConnectionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_my_connection.
    return (ActivityMyConnectionBinding)bind(component, view, R.layout.activity_my_connection);
  }
}
