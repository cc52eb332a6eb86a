/*
 * Declares typed handles for the three id-bearing views of activity_customer_service_web, a
 * progress bar, a toolbar and an X5WebView, plus static ways to obtain them. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload attaches to a view
 * tree that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, so the fields are set once and never reassigned.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.view.X5WebView;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_customer_service_web, the customer-service page.
 */
public abstract class ActivityCustomerServiceWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar Prs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the view arguments
   * must arrive in the order Prs, toolbar, webView.
   */
  protected ActivityCustomerServiceWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar Prs, Toolbar toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Prs = Prs;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only lends its
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityCustomerServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly instead of using the process-wide default.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceWebBinding>inflateInternal(inflater, R.layout.activity_customer_service_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree stands alone with no parent layout parameters.
    return ViewDataBinding.<ActivityCustomerServiceWebBinding>inflateInternal(inflater, R.layout.activity_customer_service_web, null, false, component);
  }

  /**
   * view must be the root of activity_customer_service_web, since the result is cast to this type.
   */
  public static ActivityCustomerServiceWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceWebBinding)bind(component, view, R.layout.activity_customer_service_web);
  }
}
