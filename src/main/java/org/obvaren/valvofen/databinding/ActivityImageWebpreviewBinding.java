/*
 * Declares typed handles for the tvIndex text view and the ViewPager of activity_image_webpreview,
 * with static factories. The inflate overloads reach inflateInternal with that layout id, and the
 * bind overloads cast the binding of an inflated root. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null. A concrete subclass supplies both
 * views once through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_image_webpreview.
 */
public abstract class ActivityImageWebpreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views must come in field order, tvIndex then viewpager.
   */
  protected ActivityImageWebpreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndex, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot true joins the tree to root; false uses root only for layout parameters, and root
   * may be null.
   */
  @NonNull
  public static ActivityImageWebpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageWebpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageWebpreviewBinding>inflateInternal(inflater, R.layout.activity_image_webpreview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageWebpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityImageWebpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageWebpreviewBinding>inflateInternal(inflater, R.layout.activity_image_webpreview, null, false, component);
  }

  /**
   * view must be the root of activity_image_webpreview, since the result is cast to this type.
   */
  public static ActivityImageWebpreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageWebpreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImageWebpreviewBinding)bind(component, view, R.layout.activity_image_webpreview);
  }
}
