/*
 * Gives callers typed access to the cancle, confirm and etGroupName views of
 * dialog_product_manage_add_new_group through public final fields. The static inflate methods
 * create the views from the layout, while the bind methods wrap a view tree already inflated from
 * it. Every path ends in ViewDataBinding, which picks the concrete subclass for the layout id; the
 * overloads without a component fill in DataBindingUtil's default.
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
 * The views with ids of dialog_product_manage_add_new_group.
 */
public abstract class DialogProductManageAddNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.EditText etGroupName;

  /**
   * Only a subclass calls this, after it has located the three views; they are stored as given.
   */
  protected DialogProductManageAddNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.EditText etGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.etGroupName = etGroupName;
  }

  @NonNull
  public static DialogProductManageAddNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductManageAddNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductManageAddNewGroupBinding>inflateInternal(inflater, R.layout.dialog_product_manage_add_new_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductManageAddNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductManageAddNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached.
    return ViewDataBinding.<DialogProductManageAddNewGroupBinding>inflateInternal(inflater, R.layout.dialog_product_manage_add_new_group, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_product_manage_add_new_group.
   */
  public static DialogProductManageAddNewGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductManageAddNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProductManageAddNewGroupBinding)bind(component, view, R.layout.dialog_product_manage_add_new_group);
  }
}
