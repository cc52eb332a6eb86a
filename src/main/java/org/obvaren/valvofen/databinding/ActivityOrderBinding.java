/*
 * Exposes the four views with ids in activity_order (a RecyclerView, a SmartRefreshLayout, a
 * TabLayout and a Toolbar) as final fields, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in a ViewDataBinding helper
 * keyed by R.layout.activity_order, and a subclass fills the fields through the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent() through.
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
 * The views with ids of activity_order.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Only subclasses call this, handing over views they have already looked up. _localFieldCount is
   * the number of observable objects the subclass watches, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is created detached and has no parent-generated layout
    // params until it is attached.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from activity_order; the general ViewDataBinding result is cast
    // back to this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
