/*
 * Exposes the progress bar, title, toolbar and WebView of the activity_web layout as final fields
 * set once in the protected constructor. Callers get an instance through inflate, which creates
 * the view tree, or through bind, which wraps a tree already inflated from that layout. Either way
 * the framework call carries R.layout.activity_web. The overloads lacking a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar Prs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in the order Prs, title, toolbar, webView, and any subclass must pass them in
   * that order.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar Prs, TextView title, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Prs = Prs;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no layout params from a parent.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web tree; the framework result is cast to this
    // class.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
