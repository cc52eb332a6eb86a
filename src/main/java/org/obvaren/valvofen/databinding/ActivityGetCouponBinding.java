/*
 * Gives typed access to four views of R.layout.activity_get_coupon: two RecyclerViews, a
 * LinearLayout and a Toolbar. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads marked @Deprecated, which
 * use this layout id. A concrete subclass passes the found views to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obvaren.valvofen.R;

public abstract class ActivityGetCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLin;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final RecyclerView rvView1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvView and rvView1 have the same type, so swapping them compiles; the caller's order decides
   * which list each field points to.
   */
  protected ActivityGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLin, RecyclerView rvView, RecyclerView rvView1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLin = llLin;
    this.rvView = rvView;
    this.rvView1 = rvView1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponBinding>inflateInternal(inflater, R.layout.activity_get_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the tree is returned on its own.
    return ViewDataBinding.<ActivityGetCouponBinding>inflateInternal(inflater, R.layout.activity_get_coupon, null, false, component);
  }

  public static ActivityGetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind call for a view already inflated from this layout.
    return (ActivityGetCouponBinding)bind(component, view, R.layout.activity_get_coupon);
  }
}
