/*
 * Declares seven view fields of one layout, among them an EditText, a LinearLayout and a
 * RelativeLayout, plus static factories. Each inflate overload reaches inflateInternal with
 * R.layout.activity_change_coin, and bind wraps views inflated elsewhere; either way the library
 * constructs the concrete subclass, which passes the views into the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_change_coin: the amount form, the success view, the contact line and the button.
 */
public abstract class ActivityChangeCoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout linDuihuan;

  @NonNull
  public final RelativeLayout relDuihuanSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive in parameter order, which the subclass fills from scattered slots, e.g. btn
   * from slot 7.
   */
  protected ActivityChangeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText edit, LinearLayout linDuihuan, RelativeLayout relDuihuanSuccess, Toolbar toolbar, TextView tvConnect, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edit = edit;
    this.linDuihuan = linDuihuan;
    this.relDuihuanSuccess = relDuihuanSuccess;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.tvTips = tvTips;
  }

  /**
   * Supplies the default component; attachToRoot decides, as with LayoutInflater, whether the new
   * views are added to root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent, so the views come back unattached.
   */
  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCoinBinding>inflateInternal(inflater, R.layout.activity_change_coin, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of an inflated activity_change_coin,
   * and the result is cast to this type.
   */
  public static ActivityChangeCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeCoinBinding)bind(component, view, R.layout.activity_change_coin);
  }
}
