/*
 * Exposes the six views with ids in activity_order_manage_search (an ImageView, a TextView, a
 * DrawableCenterEditText, a RecyclerView, a SmartRefreshLayout and a Toolbar) as final fields. Its
 * static factories either inflate that layout or bind a view already made from it. Every factory
 * resolves to a ViewDataBinding helper keyed by R.layout.activity_order_manage_search, and a
 * subclass supplies the views. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * The views with ids of activity_order_manage_search.
 */
public abstract class ActivityOrderManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView btnsearch;

  /**
   * edittext is typed as com.custom.DrawableCenterEditText, so the view supplied for it must be
   * that class or a subclass of it.
   */
  @NonNull
  public final com.custom.DrawableCenterEditText edittext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Called only from subclasses, with the views taken in the same order as the fields are
   * declared.
   */
  protected ActivityOrderManageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView btnsearch, com.custom.DrawableCenterEditText edittext, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnsearch = btnsearch;
    this.edittext = edittext;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderManageSearchBinding>inflateInternal(inflater, R.layout.activity_order_manage_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityOrderManageSearchBinding>inflateInternal(inflater, R.layout.activity_order_manage_search, null, false, component);
  }

  public static ActivityOrderManageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result, so view must come from activity_order_manage_search.
    return (ActivityOrderManageSearchBinding)bind(component, view, R.layout.activity_order_manage_search);
  }
}
