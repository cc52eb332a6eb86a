/*
 * Exposes the two text views of dialog_activity_join_delete, cancel and delete, as final fields,
 * and provides static ways to get a binding. The inflate overloads either inflate the layout fresh
 * through inflateInternal, with or without a parent, or delegate to the deprecated overloads using
 * the default DataBindingComponent. bind wraps a view that is already inflated. A subclass such as
 * DialogActivityJoinDeleteBindingImpl supplies the views through the protected constructor.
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
 * The views with ids of dialog_activity_join_delete.
 */
public abstract class DialogActivityJoinDeleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView delete;

  /**
   * Subclasses pass the views they found in the tree. _localFieldCount sizes the superclass's
   * observer slots.
   */
  protected DialogActivityJoinDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
  }

  @NonNull
  public static DialogActivityJoinDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityJoinDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create.
    return ViewDataBinding.<DialogActivityJoinDeleteBinding>inflateInternal(inflater, R.layout.dialog_activity_join_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityJoinDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityJoinDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and without
    // parent layout parameters. A dialog can then set it as its content.
    return ViewDataBinding.<DialogActivityJoinDeleteBinding>inflateInternal(inflater, R.layout.dialog_activity_join_delete, null, false, component);
  }

  public static DialogActivityJoinDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityJoinDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // dialog_activity_join_delete.
    return (DialogActivityJoinDeleteBinding)bind(component, view, R.layout.dialog_activity_join_delete);
  }
}
