/*
 * Exposes the views of dialog_order_manage_agreerefund as final fields: cancle and confirm text
 * views, an etNum EditText for input, and a maxMoney text view. It also provides static factories.
 * The inflate variants without a component forward the default DataBindingComponent to deprecated
 * variants, which inflate the layout through inflateInternal. bind wraps a view that is already
 * inflated. Subclasses such as DialogOrderManageAgreerefundBindingImpl fill the fields through the
 * protected constructor.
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
 * The views with ids of dialog_order_manage_agreerefund.
 */
public abstract class DialogOrderManageAgreerefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * The only editable view in this layout. The binding does not read, limit or compare its text
   * with maxMoney.
   */
  @NonNull
  public final android.widget.EditText etNum;

  @NonNull
  public final android.widget.TextView maxMoney;

  /**
   * Subclasses must pass views in this exact order. For example, passing maxMoney where etNum is
   * expected would fail because the types differ.
   */
  protected DialogOrderManageAgreerefundBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.EditText etNum, android.widget.TextView maxMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.etNum = etNum;
    this.maxMoney = maxMoney;
  }

  @NonNull
  public static DialogOrderManageAgreerefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageAgreerefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout to inflate and the binding class to build.
    return ViewDataBinding.<DialogOrderManageAgreerefundBinding>inflateInternal(inflater, R.layout.dialog_order_manage_agreerefund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderManageAgreerefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageAgreerefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached and without parent layout parameters, ready to be used as a
    // dialog's content.
    return ViewDataBinding.<DialogOrderManageAgreerefundBinding>inflateInternal(inflater, R.layout.dialog_order_manage_agreerefund, null, false, component);
  }

  public static DialogOrderManageAgreerefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderManageAgreerefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // dialog_order_manage_agreerefund.
    return (DialogOrderManageAgreerefundBinding)bind(component, view, R.layout.dialog_order_manage_agreerefund);
  }
}
