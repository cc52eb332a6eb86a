/*
 * Exposes seven id-bearing views of activity_my_collect as final fields: a CheckBox, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a Toolbar and two TextViews. It also offers
 * static factories that inflate the layout or wrap a view tree already inflated from it. Every
 * factory passes this layout's resource id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The non-deprecated ones first fill in
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once and stay fixed.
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
 * The views with ids of activity_my_collect.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAll;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array. tvDelete and
   * tvEdit share a type, so swapping them would still compile but point each field at the other
   * view.
   */
  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbAll, android.widget.LinearLayout llBottom, androidx.recyclerview.widget.RecyclerView rvView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvDelete, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.llBottom = llBottom;
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * Inflates with a parent for layout params. attachToRoot decides whether the views are also
   * added to it.
   */
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here with this layout's id. A null component is allowed.
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCollectBinding>inflateInternal(inflater, R.layout.activity_my_collect, null, false, component);
  }

  /**
   * For a view tree that already exists, instead of inflating a new one.
   */
  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_my_collect.
    return (ActivityMyCollectBinding)bind(component, view, R.layout.activity_my_collect);
  }
}
