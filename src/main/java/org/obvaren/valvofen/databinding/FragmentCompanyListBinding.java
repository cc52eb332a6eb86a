/*
 * Holds typed references to the SmartRefreshLayout and RecyclerView that carry ids in
 * fragment_company_list. Static factories either inflate that layout or bind an existing view.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated version, which calls into ViewDataBinding with R.layout.fragment_company_list. A
 * subclass passes the views through the protected constructor, so the fields are final and set
 * exactly once.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_company_list.
 */
public abstract class FragmentCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  protected FragmentCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvView) {
    // The superclass records the component, the root and the local field count first. The two
    // views are stored afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, LayoutInflater uses it for layout params. attachToRoot only controls
    // whether the tree becomes its child.
    return ViewDataBinding.<FragmentCompanyListBinding>inflateInternal(inflater, R.layout.fragment_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached tree without parent layout params.
    return ViewDataBinding.<FragmentCompanyListBinding>inflateInternal(inflater, R.layout.fragment_company_list, null, false, component);
  }

  public static FragmentCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view under the fragment_company_list id and casts the result to
    // this type.
    return (FragmentCompanyListBinding)bind(component, view, R.layout.fragment_company_list);
  }
}
