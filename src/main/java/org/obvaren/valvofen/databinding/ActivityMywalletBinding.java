/*
 * Exposes the six id-bearing views of activity_mywallet, the refresh container, toolbar, balance
 * text and three action texts, as final fields set once by the protected constructor. The
 * overloads without a component argument get DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand R.layout.activity_mywallet to the library to inflate or
 * bind.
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
 * The views with ids of activity_mywallet.
 */
public abstract class ActivityMywalletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvLog;

  @NonNull
  public final android.widget.TextView tvTopUp;

  @NonNull
  public final android.widget.TextView tvWithdrawal;

  protected ActivityMywalletBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvBalance, android.widget.TextView tvLog, android.widget.TextView tvTopUp, android.widget.TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvLog = tvLog;
    this.tvTopUp = tvTopUp;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only; with true, the tree is added to
    // it, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMywalletBinding>inflateInternal(inflater, R.layout.activity_mywallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMywalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and lacks container layout parameters.
    return ViewDataBinding.<ActivityMywalletBinding>inflateInternal(inflater, R.layout.activity_mywallet, null, false, component);
  }

  public static ActivityMywalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMywalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_mywallet and casts the library's binding for
    // it to this type.
    return (ActivityMywalletBinding)bind(component, view, R.layout.activity_mywallet);
  }
}
