/*
 * Declares the three id-bearing views of activity_product_message as public final fields: a
 * SmartRefreshLayout, a RecyclerView and a Toolbar. Static factories inflate that layout or bind
 * an existing view to it. The overloads without a component add DataBindingUtil's default
 * component and call the component-taking ones, which pass R.layout.activity_product_message to
 * ViewDataBinding.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_product_message.
 */
public abstract class ActivityProductMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views come in the order refresh, rvView, toolbar. This is not the order of their slots in
   * the subclass, which reads slot 2, then slot 3, then slot 1.
   */
  protected ActivityProductMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductMessageBinding>inflateInternal(inflater, R.layout.activity_product_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned view.
    return ViewDataBinding.<ActivityProductMessageBinding>inflateInternal(inflater, R.layout.activity_product_message, null, false, component);
  }

  public static ActivityProductMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_product_message.
    return (ActivityProductMessageBinding)bind(component, view, R.layout.activity_product_message);
  }
}
