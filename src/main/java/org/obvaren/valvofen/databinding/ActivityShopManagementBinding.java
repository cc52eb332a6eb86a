/*
 * Exposes the views of activity_shop_management as public final fields: five image views, a list,
 * a swipe-refresh container and a text view. Static factories return the binding. The
 * non-deprecated inflate and bind calls add the default DataBindingComponent and delegate to
 * deprecated versions, which pass the layout id to ViewDataBinding. The concrete subclass builds
 * the instance and supplies every view through the protected constructor.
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
 * The views with ids of activity_shop_management.
 */
public abstract class ActivityShopManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivG;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivIamge;

  @NonNull
  public final android.widget.ImageView message;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * Views are taken alphabetically by field name, from ivBg to tvUsername. A subclass must pass
   * them in exactly this order, or the casts there fail or bind the wrong image view.
   */
  protected ActivityShopManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBg, android.widget.ImageView ivG, android.widget.ImageView ivHead, android.widget.ImageView ivIamge, android.widget.ImageView message, androidx.recyclerview.widget.RecyclerView rvView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivG = ivG;
    this.ivHead = ivHead;
    this.ivIamge = ivIamge;
    this.message = message;
    this.rvView = rvView;
    this.swipe = swipe;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_shop_management to inflateInternal, which returns the binding made
    // for that layout.
    return ViewDataBinding.<ActivityShopManagementBinding>inflateInternal(inflater, R.layout.activity_shop_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the root view to the caller.
    return ViewDataBinding.<ActivityShopManagementBinding>inflateInternal(inflater, R.layout.activity_shop_management, null, false, component);
  }

  public static ActivityShopManagementBinding bind(@NonNull View view) {
    // Applies the default component to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_shop_management.
    return (ActivityShopManagementBinding)bind(component, view, R.layout.activity_shop_management);
  }
}
