/*
 * Exposes the cancle, confirm, content and title TextViews of dialog_product_manage_show and
 * creates bindings for that layout. Inflation either attaches to a given parent or produces a
 * detached tree, and bind wraps views that already exist. Each short overload adds
 * DataBindingUtil's default component and calls the deprecated one. That overload passes
 * R.layout.dialog_product_manage_show to ViewDataBinding to build the concrete binding.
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
 * The views with ids of dialog_product_manage_show.
 */
public abstract class DialogProductManageShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The four views arrive already found by the subclass; _localFieldCount is forwarded unchanged
   * to the base class.
   */
  protected DialogProductManageShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.TextView content, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogProductManageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductManageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<DialogProductManageShowBinding>inflateInternal(inflater, R.layout.dialog_product_manage_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductManageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductManageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the tree comes back detached, and attachToRoot is fixed to false.
    return ViewDataBinding.<DialogProductManageShowBinding>inflateInternal(inflater, R.layout.dialog_product_manage_show, null, false, component);
  }

  public static DialogProductManageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductManageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_product_manage_show, since the cast assumes the binding
    // created for that layout.
    return (DialogProductManageShowBinding)bind(component, view, R.layout.dialog_product_manage_show);
  }
}
