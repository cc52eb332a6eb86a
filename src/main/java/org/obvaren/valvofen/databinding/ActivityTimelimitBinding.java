/*
 * Exposes the list, smart-refresh container and toolbar of activity_timelimit as public final
 * fields. Static factories return the binding. The non-deprecated inflate and bind forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding. The concrete binding fills the fields through the protected constructor.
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
 * Holds the id-bearing views of activity_timelimit.
 */
public abstract class ActivityTimelimitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive alphabetically by field name, rvView, swipe, toolbar, and any caller must
   * pass them in that order.
   */
  protected ActivityTimelimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView, SmartRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_timelimit and returns the binding made for it.
    return ViewDataBinding.<ActivityTimelimitBinding>inflateInternal(inflater, R.layout.activity_timelimit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the root view to the caller.
    return ViewDataBinding.<ActivityTimelimitBinding>inflateInternal(inflater, R.layout.activity_timelimit, null, false, component);
  }

  public static ActivityTimelimitBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_timelimit.
    return (ActivityTimelimitBinding)bind(component, view, R.layout.activity_timelimit);
  }
}
