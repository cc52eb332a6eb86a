/*
 * Exposes the seven views of dialog_order_manage_changeprice as final fields and provides static
 * factories. The views are cancle and confirm, two EditTexts (etFreight and etPrice), and three
 * display text views (oldFreight, oldPrice and totalprice). The inflate variants without a
 * component pass the default DataBindingComponent to deprecated variants, which inflate the layout
 * through inflateInternal. bind wraps an already inflated view. Subclasses such as
 * DialogOrderManageChangepriceBindingImpl supply the views through the protected constructor.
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
 * The views with ids of dialog_order_manage_changeprice.
 */
public abstract class DialogOrderManageChangepriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * The binding holds the input and display views side by side. It does not compute totalprice
   * from them.
   */
  @NonNull
  public final android.widget.EditText etFreight;

  @NonNull
  public final android.widget.EditText etPrice;

  @NonNull
  public final android.widget.TextView oldFreight;

  @NonNull
  public final android.widget.TextView oldPrice;

  @NonNull
  public final android.widget.TextView totalprice;

  /**
   * The parameter order is fixed. The two EditText parameters sit together, so swapping etFreight
   * and etPrice would compile and silently mix up the fields.
   */
  protected DialogOrderManageChangepriceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.EditText etFreight, android.widget.EditText etPrice, android.widget.TextView oldFreight, android.widget.TextView oldPrice, android.widget.TextView totalprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.etFreight = etFreight;
    this.etPrice = etPrice;
    this.oldFreight = oldFreight;
    this.oldPrice = oldPrice;
    this.totalprice = totalprice;
  }

  @NonNull
  public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the layout and the binding class that inflateInternal creates.
    return ViewDataBinding.<DialogOrderManageChangepriceBinding>inflateInternal(inflater, R.layout.dialog_order_manage_changeprice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderManageChangepriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogOrderManageChangepriceBinding>inflateInternal(inflater, R.layout.dialog_order_manage_changeprice, null, false, component);
  }

  public static DialogOrderManageChangepriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderManageChangepriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_order_manage_changeprice.
    return (DialogOrderManageChangepriceBinding)bind(component, view, R.layout.dialog_order_manage_changeprice);
  }
}
