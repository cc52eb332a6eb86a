/*
 * Declares the typed handle for the ImageView img in activity_image_single_show, plus the static
 * inflate and bind entry points. Each inflate overload resolves to inflateInternal with that
 * layout id. bind casts the binding attached to an existing root view. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass sets img
 * once through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_image_single_show.
 */
public abstract class ActivityImageSingleShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * img is the only view handed up; _localFieldCount counts the observables the base class should
   * watch.
   */
  protected ActivityImageSingleShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSingleShowBinding>inflateInternal(inflater, R.layout.activity_image_single_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSingleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stands alone.
    return ViewDataBinding.<ActivityImageSingleShowBinding>inflateInternal(inflater, R.layout.activity_image_single_show, null, false, component);
  }

  /**
   * view must be the root of activity_image_single_show for the cast to hold.
   */
  public static ActivityImageSingleShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSingleShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImageSingleShowBinding)bind(component, view, R.layout.activity_image_single_show);
  }
}
