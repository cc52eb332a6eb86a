/*
 * Exposes what fragment_my_new binds by id: an ImageView, a RecyclerView, a SwipeRefreshLayout,
 * and include. include is itself a FailureLayoutBinding for the included failure_layout, not a
 * plain view. The inflate overloads end in inflateInternal with the layout id, and the bind
 * overloads end in ViewDataBinding.bind. Either way, the concrete subclass builds include and the
 * views and passes them to the protected constructor.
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
 * Holds the id-bearing views of fragment_my_new.
 */
public abstract class FragmentMyNewBinding extends ViewDataBinding {
  /**
   * A child binding: its views are reached through its own fields. The subclass forwards
   * invalidation, pending checks, lifecycle and execution to it.
   */
  @NonNull
  public final org.obvaren.valvofen.databinding.FailureLayoutBinding include;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  /**
   * The subclass passes 1 for _localFieldCount, one observed-field slot. The widget arguments
   * arrive in field order, not slot order.
   */
  protected FragmentMyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.obvaren.valvofen.databinding.FailureLayoutBinding include,
      android.widget.ImageView ivImage,
      androidx.recyclerview.widget.RecyclerView rvView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivImage = ivImage;
    this.rvView = rvView;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A root with attachToRoot false only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewBinding>inflateInternal(inflater, R.layout.fragment_my_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unparented and unattached; the caller places the returned root.
    return ViewDataBinding.<FragmentMyNewBinding>inflateInternal(inflater, R.layout.fragment_my_new, null, false, component);
  }

  public static FragmentMyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_my_new.
    return (FragmentMyNewBinding)bind(component, view, R.layout.fragment_my_new);
  }
}
