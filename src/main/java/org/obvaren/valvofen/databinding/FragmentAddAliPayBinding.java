/*
 * Exposes the id-bearing views of fragment_add_ali_pay as typed, final, non-null fields, and
 * provides static factories that return the binding. The inflate overloads build a new view tree
 * from the layout, while the bind overloads work on a view that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, and that counterpart calls into ViewDataBinding. A subclass supplies the views,
 * already looked up, through the protected constructor, so each field is set once and never
 * reassigned.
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
 * The views with ids of fragment_add_ali_pay.
 */
public abstract class FragmentAddAliPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCode;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * The superclass first records the component, the root and the count of observed local fields,
   * and only then are the five view references stored.
   */
  protected FragmentAddAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCode, android.widget.Button btnSave, android.widget.EditText etAccount, android.widget.EditText etCode, android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etName = etName;
  }

  @NonNull
  public static FragmentAddAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. If root is not null,
    // LayoutInflater uses it for the layout params either way.
    return ViewDataBinding.<FragmentAddAliPayBinding>inflateInternal(inflater, R.layout.fragment_add_ali_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAliPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentAddAliPayBinding>inflateInternal(inflater, R.layout.fragment_add_ali_pay, null, false, component);
  }

  public static FragmentAddAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the fragment_add_ali_pay layout id and casts the
    // result to this type.
    return (FragmentAddAliPayBinding)bind(component, view, R.layout.fragment_add_ali_pay);
  }
}
