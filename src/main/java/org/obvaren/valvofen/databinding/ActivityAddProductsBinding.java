/*
 * Holds the three id-bearing views of activity_add_products as final fields and supplies inflate
 * and bind entry points. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * go through the deprecated overloads, which give R.layout.activity_add_products to
 * ViewDataBinding.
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
 * The views with ids of activity_add_products.
 */
public abstract class ActivityAddProductsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIamge;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters come in the alphabetical order of the field names. Each is stored exactly once,
   * since the fields are final.
   */
  protected ActivityAddProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIamge, androidx.recyclerview.widget.RecyclerView rvView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIamge = ivIamge;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductsBinding>inflateInternal(inflater, R.layout.activity_add_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new views are not attached.
    return ViewDataBinding.<ActivityAddProductsBinding>inflateInternal(inflater, R.layout.activity_add_products, null, false, component);
  }

  /**
   * Uses the default component, and the view must be the root of an activity_add_products layout.
   */
  public static ActivityAddProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id found on view, cast to this class.
    return (ActivityAddProductsBinding)bind(component, view, R.layout.activity_add_products);
  }
}
