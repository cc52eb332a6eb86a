/*
 * Exposes the views of the activity_classify_product layout as final fields and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_classify_product, so the concrete subclass
 * registered for that layout fills the fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_classify_product.
 */
public abstract class ActivityClassifyProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they found in the inflated tree, and _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  protected ActivityClassifyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters for the tree's root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyProductBinding>inflateInternal(inflater, R.layout.activity_classify_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root element's layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyProductBinding>inflateInternal(inflater, R.layout.activity_classify_product, null, false, component);
  }

  public static ActivityClassifyProductBinding bind(@NonNull View view) {
    // Builds a binding over an existing view, such as the content set by an activity, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassifyProductBinding)bind(component, view, R.layout.activity_classify_product);
  }
}
