/*
 * Holds the nine id-bearing views of activity_my_withdrawal as final fields, from the amount input
 * and account row to the refresh container and message text, set once by the protected
 * constructor. Static factories inflate the layout or bind an existing root; the overloads without
 * a component argument take DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.activity_my_withdrawal to the library. The constructor's parameter
 * order has to match what the subclass passes.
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
 * The views with ids of activity_my_withdrawal.
 */
public abstract class ActivityMyWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTopUps;

  @NonNull
  public final android.widget.EditText editMoney;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvWithdrawalsMoney;

  protected ActivityMyWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTopUps, android.widget.EditText editMoney, android.widget.ImageView ivImg, android.widget.LinearLayout llSelect, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAccount, android.widget.TextView tvMsg, android.widget.TextView tvWithdrawalsMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUps = btnTopUps;
    this.editMoney = editMoney;
    this.ivImg = ivImg;
    this.llSelect = llSelect;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvMsg = tvMsg;
    this.tvWithdrawalsMoney = tvWithdrawalsMoney;
  }

  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without container layout
    // parameters.
    return ViewDataBinding.<ActivityMyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_withdrawal, null, false, component);
  }

  public static ActivityMyWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_withdrawal; the binding the library
    // returns is cast to this type.
    return (ActivityMyWithdrawalBinding)bind(component, view, R.layout.activity_my_withdrawal);
  }
}
