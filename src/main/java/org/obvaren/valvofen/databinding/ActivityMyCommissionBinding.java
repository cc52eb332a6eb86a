/*
 * Exposes the Toolbar and three TextViews of activity_my_commission as final fields. It offers
 * static factories that inflate the layout or wrap an existing view tree from it. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * The non-deprecated ones do so after filling in DataBindingUtil.getDefaultComponent(). Nothing in
 * the class changes after construction.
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
 * The views with ids of activity_my_commission.
 */
public abstract class ActivityMyCommissionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCommission;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvWithdrawal;

  /**
   * The three TextView parameters share a type. Their order must match the subclass's casts, or
   * the fields would point at the wrong views without a compile error.
   */
  protected ActivityMyCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCommission, android.widget.TextView tvDetail, android.widget.TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCommission = tvCommission;
    this.tvDetail = tvDetail;
    this.tvWithdrawal = tvWithdrawal;
  }

  /**
   * attachToRoot true adds the new views to root. False only borrows root for layout params.
   */
  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the others route the default one
    // through here.
    return ViewDataBinding.<ActivityMyCommissionBinding>inflateInternal(inflater, R.layout.activity_my_commission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMyCommissionBinding>inflateInternal(inflater, R.layout.activity_my_commission, null, false, component);
  }

  public static ActivityMyCommissionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_my_commission.
    return (ActivityMyCommissionBinding)bind(component, view, R.layout.activity_my_commission);
  }
}
