/*
 * Declares the six id-bearing views of activity_product_manage_group_setting as public final
 * fields: two LinearLayouts, a RecyclerView, a SmartRefreshLayout, a Toolbar and a TextView. The
 * static factories either inflate that layout or bind a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the
 * deprecated component-taking ones, which call into ViewDataBinding with
 * R.layout.activity_product_manage_group_setting.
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
 * The views with ids of activity_product_manage_group_setting.
 */
public abstract class ActivityProductManageGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linAddgroup;

  @NonNull
  public final android.widget.LinearLayout linDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * The views arrive in field order, and the subclass matches it by casting bindings slots 1 to 6
   * in turn. Reordering these parameters would assign views to the wrong fields without a compile
   * error wherever two adjacent types are the same, as with linAddgroup and linDelete.
   */
  protected ActivityProductManageGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linAddgroup, android.widget.LinearLayout linDelete, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAddgroup = linAddgroup;
    this.linDelete = linDelete;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityProductManageGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The given parent is used for layout params, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageGroupSettingBinding>inflateInternal(inflater, R.layout.activity_product_manage_group_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManageGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached: the inflated root stands alone until the caller places it.
    return ViewDataBinding.<ActivityProductManageGroupSettingBinding>inflateInternal(inflater, R.layout.activity_product_manage_group_setting, null, false, component);
  }

  public static ActivityProductManageGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManageGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_product_manage_group_setting.
    return (ActivityProductManageGroupSettingBinding)bind(component, view, R.layout.activity_product_manage_group_setting);
  }
}
