/*
 * Declares the thirteen id-bearing views of activity_product_manage_new as public final fields,
 * including a DrawerLayout, a TabLayout, two TagListViews and a CustomViewPager. Static factories
 * inflate the layout or bind an existing view to it. The overloads without a component use
 * DataBindingUtil's default component and call the component-taking ones, which hand
 * R.layout.activity_product_manage_new to ViewDataBinding.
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
 * The views with ids of activity_product_manage_new.
 */
public abstract class ActivityProductManageNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerlayout;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.LinearLayout linChoosetype;

  @NonNull
  public final android.widget.TextView reset;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * tagviewGroup and tagviewSort share the TagListView type, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final com.custom.tagGroup.TagListView tagviewGroup;

  @NonNull
  public final com.custom.tagGroup.TagListView tagviewSort;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvChoosetype;

  @NonNull
  public final android.widget.TextView tvTest;

  @NonNull
  public final com.custom.CustomViewPager viewpager;

  /**
   * The subclass must pass the views in exactly this order. With two TagListViews and several
   * TextViews and ImageViews, a swapped argument still compiles but binds the wrong view.
   */
  protected ActivityProductManageNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView confirm, androidx.drawerlayout.widget.DrawerLayout drawerlayout, android.widget.ImageView imgSearch, android.widget.LinearLayout linChoosetype, android.widget.TextView reset, com.google.android.material.tabs.TabLayout tabs, com.custom.tagGroup.TagListView tagviewGroup, com.custom.tagGroup.TagListView tagviewSort, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvChoosetype, android.widget.TextView tvTest, com.custom.CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.drawerlayout = drawerlayout;
    this.imgSearch = imgSearch;
    this.linChoosetype = linChoosetype;
    this.reset = reset;
    this.tabs = tabs;
    this.tagviewGroup = tagviewGroup;
    this.tagviewSort = tagviewSort;
    this.toolbar = toolbar;
    this.tvChoosetype = tvChoosetype;
    this.tvTest = tvTest;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductManageNewBinding>inflateInternal(inflater, R.layout.activity_product_manage_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductManageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityProductManageNewBinding>inflateInternal(inflater, R.layout.activity_product_manage_new, null, false, component);
  }

  public static ActivityProductManageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductManageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_product_manage_new.
    return (ActivityProductManageNewBinding)bind(component, view, R.layout.activity_product_manage_new);
  }
}
