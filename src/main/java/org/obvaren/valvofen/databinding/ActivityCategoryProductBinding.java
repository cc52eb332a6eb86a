/*
 * Declares seven view fields of one layout (three ImageViews, two TextViews, a LinearLayout and a
 * Toolbar) and static factories for them. inflate builds views from
 * R.layout.activity_category_product and bind wraps an inflated tree; the library creates the
 * concrete subclass either way and passes the views into the protected constructor in parameter
 * order.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_category_product.
 */
public abstract class ActivityCategoryProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnsearch;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sets how many observable fields the base tracks; the subclass passes 0.
   */
  protected ActivityCategoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView btnsearch, ImageView ivCollect, ImageView ivImg, LinearLayout llsearch, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnsearch = btnsearch;
    this.ivCollect = ivCollect;
    this.ivImg = ivImg;
    this.llsearch = llsearch;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Adds the default component and defers to the four-argument form; attachToRoot chooses, as with
   * LayoutInflater, whether the views join root.
   */
  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes unchanged to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryProductBinding>inflateInternal(inflater, R.layout.activity_category_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views detached.
    return ViewDataBinding.<ActivityCategoryProductBinding>inflateInternal(inflater, R.layout.activity_category_product, null, false, component);
  }

  public static ActivityCategoryProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for the view; the view should be the root of this layout.
    return (ActivityCategoryProductBinding)bind(component, view, R.layout.activity_category_product);
  }
}
