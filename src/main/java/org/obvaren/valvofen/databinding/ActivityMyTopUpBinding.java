/*
 * Exposes the three id-bearing views of activity_my_top_up, the top-up button, the amount input
 * and the toolbar, as final fields set once by the protected constructor. The overloads without a
 * component argument get DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.activity_my_top_up to the library to inflate or bind.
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
 * The views with ids of activity_my_top_up.
 */
public abstract class ActivityMyTopUpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTopUps;

  @NonNull
  public final android.widget.EditText editMoney;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityMyTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTopUps, android.widget.EditText editMoney, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUps = btnTopUps;
    this.editMoney = editMoney;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTopUpBinding>inflateInternal(inflater, R.layout.activity_my_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityMyTopUpBinding>inflateInternal(inflater, R.layout.activity_my_top_up, null, false, component);
  }

  public static ActivityMyTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_my_top_up and casts the library's binding to
    // this type.
    return (ActivityMyTopUpBinding)bind(component, view, R.layout.activity_my_top_up);
  }
}
