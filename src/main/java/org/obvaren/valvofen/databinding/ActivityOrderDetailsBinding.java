/*
 * Exposes the nine views with ids in activity_order_details (five TextViews, three RecyclerViews
 * and a Toolbar) as final fields. Its static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory funnels into a ViewDataBinding helper with
 * R.layout.activity_order_details, while a subclass supplies the views in constructor order.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * The views with ids of activity_order_details.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressDetail;

  @NonNull
  public final android.widget.TextView addressTitle;

  @NonNull
  public final android.widget.TextView groupName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView3;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * Parameter order must match the order in which the subclass passes its casts. Three
   * RecyclerViews and five TextViews share types, so a swap would still compile but bind the wrong
   * view to a field.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressDetail, android.widget.TextView addressTitle, android.widget.TextView groupName, androidx.recyclerview.widget.RecyclerView rvView1, androidx.recyclerview.widget.RecyclerView rvView2, androidx.recyclerview.widget.RecyclerView rvView3, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvFirst, android.widget.TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
    this.groupName = groupName;
    this.rvView1 = rvView1;
    this.rvView2 = rvView2;
    this.rvView3 = rvView3;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view, for example through
    // setContentView.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_order_details, such as an activity's content
    // view, and casts the general result back to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
