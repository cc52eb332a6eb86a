/*
 * Holds the four id-bearing views of activity_add_produ_ctselect_category and provides static
 * inflate and bind entry points for it. Overloads that omit the component look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated versions, which pass
 * R.layout.activity_add_produ_ctselect_category to ViewDataBinding. The fields are final and
 * public, set once by a subclass through the protected constructor.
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
 * The views with ids of activity_add_produ_ctselect_category.
 */
public abstract class ActivityAddProduCtselectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.LinearLayout llCategory;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Views arrive in the alphabetical order of the field names. The base constructor receives the
   * root and the count of observed fields first.
   */
  protected ActivityAddProduCtselectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.LinearLayout llCategory, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llCategory = llCategory;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAddProduCtselectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduCtselectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding attached to the new views. When root is given
    // it supplies layout parameters or, with attachToRoot, becomes the parent.
    return ViewDataBinding.<ActivityAddProduCtselectCategoryBinding>inflateInternal(inflater, R.layout.activity_add_produ_ctselect_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProduCtselectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduCtselectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the views stay detached.
    return ViewDataBinding.<ActivityAddProduCtselectCategoryBinding>inflateInternal(inflater, R.layout.activity_add_produ_ctselect_category, null, false, component);
  }

  public static ActivityAddProduCtselectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProduCtselectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so view must come from this layout for the cast
    // to hold.
    return (ActivityAddProduCtselectCategoryBinding)bind(component, view, R.layout.activity_add_produ_ctselect_category);
  }
}
