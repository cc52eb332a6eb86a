/*
 * Exposes the views of dialog_order_manage_closereason as final fields: cancle and confirm text
 * views and a RecyclerView, recyclerviewClosereason. It also provides static factories. The
 * inflate variants without a component forward the default DataBindingComponent to deprecated
 * variants, which inflate the layout through inflateInternal. bind wraps a view that is already
 * inflated.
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
 * The views with ids of dialog_order_manage_closereason.
 */
public abstract class DialogOrderManageClosereasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Only the view itself is held. Its adapter and layout manager must be set by the caller,
   * because this class assigns neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewClosereason;

  /**
   * Subclasses pass the views in this order, and _localFieldCount sizes the superclass's observer
   * slots.
   */
  protected DialogOrderManageClosereasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, androidx.recyclerview.widget.RecyclerView recyclerviewClosereason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.recyclerviewClosereason = recyclerviewClosereason;
  }

  @NonNull
  public static DialogOrderManageClosereasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageClosereasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to create.
    return ViewDataBinding.<DialogOrderManageClosereasonBinding>inflateInternal(inflater, R.layout.dialog_order_manage_closereason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderManageClosereasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageClosereasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached and without parent layout parameters, for example to serve as a
    // dialog's content.
    return ViewDataBinding.<DialogOrderManageClosereasonBinding>inflateInternal(inflater, R.layout.dialog_order_manage_closereason, null, false, component);
  }

  public static DialogOrderManageClosereasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderManageClosereasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // dialog_order_manage_closereason.
    return (DialogOrderManageClosereasonBinding)bind(component, view, R.layout.dialog_order_manage_closereason);
  }
}
