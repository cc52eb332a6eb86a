/*
 * Exposes the single id-bearing view of fragment_apply, a ListView, through a final field, and
 * provides static ways to obtain the binding. The inflate overloads build the layout's view tree,
 * while bind wraps a view that already exists. Each overload without a component supplies the
 * default component from DataBindingUtil and delegates to its deprecated counterpart, which calls
 * into ViewDataBinding with R.layout.fragment_apply.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_apply.
 */
public abstract class FragmentApplyBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  protected FragmentApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview) {
    // The superclass stores the root and the local field count before listview is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, LayoutInflater uses it for layout params whether or not attachToRoot adds
    // the tree to it.
    return ViewDataBinding.<FragmentApplyBinding>inflateInternal(inflater, R.layout.fragment_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached.
    return ViewDataBinding.<FragmentApplyBinding>inflateInternal(inflater, R.layout.fragment_apply, null, false, component);
  }

  public static FragmentApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using the fragment_apply layout id and casts the result.
    return (FragmentApplyBinding)bind(component, view, R.layout.fragment_apply);
  }
}
