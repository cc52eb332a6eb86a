/*
 * Gives typed access to the single id-bearing view of the recyclerview_tiem_limit_head layout, a
 * Banner, and offers static factories that inflate that layout or attach to a tree already
 * inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to their @Deprecated twins. Those pass
 * R.layout.recyclerview_tiem_limit_head to ViewDataBinding, and a concrete binding class then
 * finds the Banner and calls the protected constructor. The banner field is assigned there once
 * and never changes afterwards.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of recyclerview_tiem_limit_head.
 */
public abstract class RecyclerviewTiemLimitHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Stores the Banner found by a subclass; _localFieldCount is passed on so ViewDataBinding can
   * size its observer table.
   */
  protected RecyclerviewTiemLimitHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static RecyclerviewTiemLimitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTiemLimitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<RecyclerviewTiemLimitHeadBinding>inflateInternal(inflater, R.layout.recyclerview_tiem_limit_head, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewTiemLimitHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTiemLimitHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTiemLimitHeadBinding>inflateInternal(inflater, R.layout.recyclerview_tiem_limit_head, null, false, component);
  }

  public static RecyclerviewTiemLimitHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTiemLimitHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds, so view should be the root of a
    // recyclerview_tiem_limit_head inflation for the cast to succeed.
    return (RecyclerviewTiemLimitHeadBinding)bind(component, view, R.layout.recyclerview_tiem_limit_head);
  }
}
