/*
 * Wraps activity_my_select_account for data binding: four final fields hold its manage button,
 * list, refresh container and toolbar, set once by the protected constructor of a subclass. The
 * inflate and bind overloads without a component argument fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads, which hand
 * R.layout.activity_my_select_account to the library.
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
 * The views with ids of activity_my_select_account.
 */
public abstract class ActivityMySelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnManage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityMySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnManage, androidx.recyclerview.widget.RecyclerView rvView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses whether the new tree joins root or root only lends layout parameters,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySelectAccountBinding>inflateInternal(inflater, R.layout.activity_my_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without
    // container layout parameters.
    return ViewDataBinding.<ActivityMySelectAccountBinding>inflateInternal(inflater, R.layout.activity_my_select_account, null, false, component);
  }

  public static ActivityMySelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated activity_my_select_account and casts the
    // binding the library returns to this type.
    return (ActivityMySelectAccountBinding)bind(component, view, R.layout.activity_my_select_account);
  }
}
