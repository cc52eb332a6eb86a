/*
 * Declares the four id-bearing views of activity_product_manage_search as public final fields: a
 * TextView, an EditText, a FrameLayout and a Toolbar. The static factories inflate that layout or
 * bind a view already inflated from it. Calls without a component take DataBindingUtil's default
 * component and go through the deprecated component-taking overloads, which pass
 * R.layout.activity_product_manage_search to ViewDataBinding.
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
 * The views with ids of activity_product_manage_search.
 */
public abstract class ActivityProductManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnsearch;

  @NonNull
  public final android.widget.EditText edittext;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes these views cast from bindings slots 1 to 4, in this parameter order. The
   * four types differ, so a swapped argument would not compile.
   */
  protected ActivityProductManageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnsearch, android.widget.EditText edittext, android.widget.FrameLayout flContent, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsearch = btnsearch;
    this.edittext = edittext;
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent gives layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageSearchBinding>inflateInternal(inflater, R.layout.activity_product_manage_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityProductManageSearchBinding>inflateInternal(inflater, R.layout.activity_product_manage_search, null, false, component);
  }

  public static ActivityProductManageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_product_manage_search.
    return (ActivityProductManageSearchBinding)bind(component, view, R.layout.activity_product_manage_search);
  }
}
