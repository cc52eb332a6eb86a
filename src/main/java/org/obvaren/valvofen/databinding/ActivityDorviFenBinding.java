/*
 * Declares the single typed handle of activity_friend_cicle, a FrameLayout named container,
 * together with the static inflate and bind entry points. All inflate forms reduce to
 * inflateInternal with that layout id, and the bind forms cast the binding found for an existing
 * root view. The forms without a component argument pass DataBindingUtil.getDefaultComponent(),
 * which may be null. The view itself comes from the concrete subclass through the protected
 * constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_friend_cicle.
 */
public abstract class ActivityDorviFenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * container is the one view the subclass hands up; _localFieldCount is the number of observables
   * to watch.
   */
  protected ActivityDorviFenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDorviFenBinding>inflateInternal(inflater, R.layout.activity_friend_cicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the inflated tree gets no layout parameters from one.
    return ViewDataBinding.<ActivityDorviFenBinding>inflateInternal(inflater, R.layout.activity_friend_cicle, null, false, component);
  }

  /**
   * view has to be the root of activity_friend_cicle, or the cast to this type cannot hold.
   */
  public static ActivityDorviFenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDorviFenBinding)bind(component, view, R.layout.activity_friend_cicle);
  }
}
