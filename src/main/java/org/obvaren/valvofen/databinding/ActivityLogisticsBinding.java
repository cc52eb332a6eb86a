/*
 * Exposes the seven id-bearing views of activity_logistics as public final fields, along with the
 * static ways to obtain them. The three-argument and one-argument inflate calls forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate
 * R.layout.activity_logistics through ViewDataBinding.inflateInternal. bind(View) forwards the
 * same way to a cast ViewDataBinding.bind call.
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
 * The views with ids of activity_logistics.
 */
public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.ScrollView scroll;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stores each view once; the base ViewDataBinding receives the component, the root and the local
   * field count.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.TextView name, android.widget.TextView number, androidx.recyclerview.widget.RecyclerView recyclerview, android.widget.ScrollView scroll, android.widget.TextView status, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.number = number;
    this.recyclerview = recyclerview;
    this.scroll = scroll;
    this.status = status;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflation unchanged.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for view cast to this type, so view must come from
    // activity_logistics.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
