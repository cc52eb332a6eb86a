/*
 * Declares the cancle, confirm and edit views of dialog_order_manage_edit as public final fields,
 * with static factories that either inflate the layout or bind an existing tree. Each factory
 * without a component fetches DataBindingUtil's default and forwards to the matching deprecated
 * overload. That overload passes the layout id to ViewDataBinding to create the concrete binding.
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
 * The views with ids of dialog_order_manage_edit.
 */
public abstract class DialogOrderManageEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.EditText edit;

  /**
   * Only a subclass calls this, with views it has already located; _localFieldCount goes to the
   * base class unchanged.
   */
  protected DialogOrderManageEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.edit = edit;
  }

  @NonNull
  public static DialogOrderManageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.<DialogOrderManageEditBinding>inflateInternal(inflater, R.layout.dialog_order_manage_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderManageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the tree is returned detached.
    return ViewDataBinding.<DialogOrderManageEditBinding>inflateInternal(inflater, R.layout.dialog_order_manage_edit, null, false, component);
  }

  public static DialogOrderManageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderManageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_order_manage_edit tree for this cast to hold.
    return (DialogOrderManageEditBinding)bind(component, view, R.layout.dialog_order_manage_edit);
  }
}
