/*
 * Exposes the eight id-bearing views of fragment_my_add_bank_card as public final fields: two
 * buttons, four edit texts, a relative layout and a text view. It also supplies the static inflate
 * and bind entry points for that layout. Inflation goes through inflateInternal with the layout
 * id, and binding an existing view goes through ViewDataBinding.bind. Either way, the concrete
 * subclass resolves each view and hands it to the protected constructor, which assigns each field
 * once.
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
 * The views with ids of fragment_my_add_bank_card.
 */
public abstract class FragmentMyAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCode;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etBankAddress;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.RelativeLayout rlSelect;

  @NonNull
  public final android.widget.TextView tvBackName;

  /**
   * Parameters arrive in field order, not slot order. The subclass casts each slot to the declared
   * widget type, so changing a view's class in the layout breaks at that cast.
   */
  protected FragmentMyAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCode, android.widget.Button btnSave, android.widget.EditText etAccount, android.widget.EditText etBankAddress, android.widget.EditText etCode, android.widget.EditText etName, android.widget.RelativeLayout rlSelect, android.widget.TextView tvBackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etBankAddress = etBankAddress;
    this.etCode = etCode;
    this.etName = etName;
    this.rlSelect = rlSelect;
    this.tvBackName = tvBackName;
  }

  @NonNull
  public static FragmentMyAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. When root is given and attachToRoot is false, root only
    // lends layout params and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddBankCardBinding>inflateInternal(inflater, R.layout.fragment_my_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false: no parent supplies layout params.
    return ViewDataBinding.<FragmentMyAddBankCardBinding>inflateInternal(inflater, R.layout.fragment_my_add_bank_card, null, false, component);
  }

  public static FragmentMyAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_my_add_bank_card.
    return (FragmentMyAddBankCardBinding)bind(component, view, R.layout.fragment_my_add_bank_card);
  }
}
