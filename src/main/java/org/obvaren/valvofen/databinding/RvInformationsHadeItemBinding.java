/*
 * Exposes the article header layout's two id-bearing views, the comment count text and the web
 * view, as final fields. Each inflate overload without a component passes the default
 * DataBindingUtil component to the deprecated overload that takes one. That overload inflates
 * rv_informations_hade_item with or without a parent. bind wraps an inflated view of that layout
 * and returns it cast to this type.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of rv_informations_hade_item, the article header: the web view and the comment count.
 */
public abstract class RvInformationsHadeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final WebView webView;

  /**
   * The text view comes before the web view in this parameter list, so a subclass must pass them
   * in that order whatever their slot numbers are.
   */
  protected RvInformationsHadeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommentNum, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommentNum = tvCommentNum;
    this.webView = webView;
  }

  @NonNull
  public static RvInformationsHadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInformationsHadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent, while false only uses the
    // parent for layout params.
    return ViewDataBinding.<RvInformationsHadeItemBinding>inflateInternal(inflater, R.layout.rv_informations_hade_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvInformationsHadeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvInformationsHadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument and component forms both inflate without a parent, so the caller
    // attaches the returned root.
    return ViewDataBinding.<RvInformationsHadeItemBinding>inflateInternal(inflater, R.layout.rv_informations_hade_item, null, false, component);
  }

  public static RvInformationsHadeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvInformationsHadeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to this binding class before the cast.
    return (RvInformationsHadeItemBinding)bind(component, view, R.layout.rv_informations_hade_item);
  }
}
