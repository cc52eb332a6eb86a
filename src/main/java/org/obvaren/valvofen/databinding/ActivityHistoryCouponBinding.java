/*
 * Gives typed access to three views of R.layout.activity_history_coupon: a RecyclerView, a
 * SmartRefreshLayout named swipe, and a Toolbar. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads marked @Deprecated. Those
 * call inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass finds the
 * views and passes them to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityHistoryCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is final and set once here, in the parameter order the subclass uses.
   */
  protected ActivityHistoryCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvView, SmartRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryCouponBinding>inflateInternal(inflater, R.layout.activity_history_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the returned tree is detached.
    return ViewDataBinding.<ActivityHistoryCouponBinding>inflateInternal(inflater, R.layout.activity_history_coupon, null, false, component);
  }

  public static ActivityHistoryCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for a view already inflated from this layout.
    return (ActivityHistoryCouponBinding)bind(component, view, R.layout.activity_history_coupon);
  }
}
