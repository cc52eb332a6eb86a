/*
 * Gives typed access to the RecyclerView, SmartRefreshLayout and Toolbar of
 * activity_withdrawals_losgs. It also offers the static ways to get one: inflate a fresh copy of
 * the layout, or bind a view that was already inflated from it. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, and the generated subclass passes
 * the found views to the constructor.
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
 * The views with ids of activity_withdrawals_losgs.
 */
public abstract class ActivityWithdrawalsLosgsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The local field count is passed through to ViewDataBinding; the views arrive already cast by
   * the subclass.
   */
  protected ActivityWithdrawalsLosgsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWithdrawalsLosgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsLosgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalsLosgsBinding>inflateInternal(inflater, R.layout.activity_withdrawals_losgs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalsLosgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsLosgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, LayoutInflater applies no parent layout parameters and
    // attaches nothing.
    return ViewDataBinding.<ActivityWithdrawalsLosgsBinding>inflateInternal(inflater, R.layout.activity_withdrawals_losgs, null, false, component);
  }

  public static ActivityWithdrawalsLosgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalsLosgsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, creating it when the view has none yet.
    return (ActivityWithdrawalsLosgsBinding)bind(component, view, R.layout.activity_withdrawals_losgs);
  }
}
