/*
 * Exposes the seven id-bearing views of activity_add_new_coupon as final fields and gives callers
 * two routes to a binding: inflating the layout, or binding a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those pass R.layout.activity_add_new_coupon to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * The views with ids of activity_add_new_coupon.
 */
public abstract class ActivityAddNewCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etCondition;

  @NonNull
  public final android.widget.EditText etDays;

  @NonNull
  public final android.widget.EditText etMoney;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.EditText etTotal;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Five are EditTexts,
   * so swapping two of them still compiles but stores the wrong view in a field.
   */
  protected ActivityAddNewCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.EditText etCondition, android.widget.EditText etDays, android.widget.EditText etMoney, android.widget.EditText etTitle, android.widget.EditText etTotal, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCondition = etCondition;
    this.etDays = etDays;
    this.etMoney = etMoney;
    this.etTitle = etTitle;
    this.etTotal = etTotal;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddNewCouponBinding>inflateInternal(inflater, R.layout.activity_add_new_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new views are left detached.
    return ViewDataBinding.<ActivityAddNewCouponBinding>inflateInternal(inflater, R.layout.activity_add_new_coupon, null, false, component);
  }

  public static ActivityAddNewCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it, which assumes view was
    // inflated from activity_add_new_coupon.
    return (ActivityAddNewCouponBinding)bind(component, view, R.layout.activity_add_new_coupon);
  }
}
