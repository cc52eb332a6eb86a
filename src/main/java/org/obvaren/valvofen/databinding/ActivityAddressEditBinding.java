/*
 * Holds the nine id-bearing views of activity_address_edit as final fields and provides static
 * inflate and bind entry points. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.activity_address_edit to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses supply the views once, through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_address_edit.
 */
public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names. Six are EditTexts in a row, so a
   * subclass that swaps two of them still compiles but stores the wrong views, for example the
   * etPhone view in etName.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CheckBox cbDefault, EditText etAddress, EditText etArea, EditText etCity, EditText etName, EditText etPhone, EditText etProvince, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbDefault = cbDefault;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProvince = etProvince;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, root becomes the parent of the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the views detached.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so view must be an activity_address_edit root.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
