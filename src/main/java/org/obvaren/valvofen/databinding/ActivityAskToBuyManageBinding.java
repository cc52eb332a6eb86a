/*
 * Exposes the eight views of the activity_ask_to_buy_manage layout, among them a CheckBox, a
 * RecyclerView and a SmartRefreshLayout, as typed final fields. Static factories either inflate
 * the layout through ViewDataBinding.inflateInternal or wrap an existing view through the
 * protected bind. Each returns a concrete subclass that fills the fields through the constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityAskToBuyManageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a LinearLayout, not a TextView, so setText is not available on this field.
   */
  @NonNull
  public final LinearLayout tvAddProdut;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps each argument in the field of the same name. llLayout and tvAddProdut share the
   * LinearLayout type, as do tvDelete and tvTitle as TextViews, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivityAskToBuyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckBox, LinearLayout llLayout, RecyclerView rvProduct,
      SmartRefreshLayout swipe, Toolbar toolbar, LinearLayout tvAddProdut, TextView tvDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.llLayout = llLayout;
    this.rvProduct = rvProduct;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvAddProdut = tvAddProdut;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout params, and the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAskToBuyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskToBuyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToBuyManageBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskToBuyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskToBuyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<ActivityAskToBuyManageBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy_manage, null, false, component);
  }

  public static ActivityAskToBuyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for an existing view under this layout's id and casts the base result to this
   * type.
   */
  @Deprecated
  public static ActivityAskToBuyManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskToBuyManageBinding)bind(component, view, R.layout.activity_ask_to_buy_manage);
  }
}
