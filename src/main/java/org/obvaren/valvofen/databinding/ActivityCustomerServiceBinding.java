/*
 * Gives access to the toolbar and the content frame of activity_customer_service, and offers
 * factories to inflate that layout or bind a view tree that already exists. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * using R.layout.activity_customer_service, so the concrete subclass for that layout fills the two
 * fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the toolbar and the page container of activity_customer_service.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is set once here; _localFieldCount tells the base class how many observable slots it
   * tracks.
   */
  protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_customer_service rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
