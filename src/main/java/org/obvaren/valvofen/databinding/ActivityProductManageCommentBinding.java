/*
 * Declares the two id-bearing views of activity_product_manage_comment_list as public final fields
 * and offers static factories that inflate that layout or bind an existing view to it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * component-taking overload. Those overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_product_manage_comment_list, and that layout id picks the binding that gets
 * built.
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
 * The views with ids of activity_product_manage_comment_list.
 */
public abstract class ActivityProductManageCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The subclass passes each view already cast from its mapped bindings array. The fields are set
   * once here and never reassigned.
   */
  protected ActivityProductManageCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityProductManageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageCommentBinding>inflateInternal(inflater, R.layout.activity_product_manage_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityProductManageCommentBinding>inflateInternal(inflater, R.layout.activity_product_manage_comment_list, null, false, component);
  }

  public static ActivityProductManageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to an activity_product_manage_comment_list layout.
    return (ActivityProductManageCommentBinding)bind(component, view, R.layout.activity_product_manage_comment_list);
  }
}
