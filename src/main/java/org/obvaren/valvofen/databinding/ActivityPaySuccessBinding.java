/*
 * Exposes the id-bearing views of activity_pay_success as public final fields, which a subclass
 * sets once through the protected constructor. All the static inflate overloads end in
 * inflateInternal with this layout id. They differ only in parent, attach flag and binding
 * component. The bind overloads instead wrap a view tree that is already inflated. Callers keep
 * the returned binding and reach views through its fields rather than by looking them up.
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
 * The views with ids of activity_pay_success.
 */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnHome;

  @NonNull
  public final android.widget.Button btnOrder;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  /**
   * The view at this id must be a SmartRefreshLayout, or the subclass's cast fails.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvConsignee;

  @NonNull
  public final android.widget.TextView tvPrice;

  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnHome, android.widget.Button btnOrder, android.widget.ImageView ivImg, androidx.recyclerview.widget.RecyclerView rvView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvAddress, android.widget.TextView tvConsignee, android.widget.TextView tvPrice) {
    // _localFieldCount tells the superclass how many observable fields to track. The view fields
    // are final, so this is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnOrder = btnOrder;
    this.ivImg = ivImg;
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When root is null, the layout's
    // top-level layout params have no parent to be resolved against.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }

  public static ActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_pay_success tree. The cast assumes the
    // binder looked up for that layout id is of this type.
    return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
  }
}
