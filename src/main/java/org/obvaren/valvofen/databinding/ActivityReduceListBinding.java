/*
 * Exposes three views of the activity_reduce_list layout, a Toolbar, a MaterialRefreshLayout and a
 * RecyclerView, as final fields, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_reduce_list. ActivityReduceListBindingImpl fills the
 * fields through the protected constructor.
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

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_reduce_list.
 */
public abstract class ActivityReduceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityReduceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRefreshLayout refresh, RecyclerView rvView, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityReduceListBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root; a null
    // root supplies none.
    return ViewDataBinding.<ActivityReduceListBinding>inflateInternal(inflater, R.layout.activity_reduce_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReduceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityReduceListBinding>inflateInternal(inflater, R.layout.activity_reduce_list, null, false, component);
  }

  public static ActivityReduceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReduceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // assumes the view was inflated from activity_reduce_list.
    return (ActivityReduceListBinding)bind(component, view, R.layout.activity_reduce_list);
  }
}
