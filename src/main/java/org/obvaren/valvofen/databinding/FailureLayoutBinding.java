/*
 * Gives typed access to the root LinearLayout and the button of the failure_layout layout, and
 * creates or looks up the binding for it. The inflate overloads all end in inflateInternal with
 * R.layout.failure_layout, which inflates the layout and returns the binding built for it. The
 * bind overloads wrap a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * The error layout (failure_layout) that screens include: its root and the retry button.
 */
public abstract class FailureLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 1 of its mapped views, which it matches by the
   * btn_ok id.
   */
  @NonNull
  public final Button btnOk;

  /**
   * The layout's root view, filled from slot 0.
   */
  @NonNull
  public final LinearLayout layout;

  protected FailureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layout = layout;
  }

  @NonNull
  public static FailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FailureLayoutBinding>inflateInternal(inflater, R.layout.failure_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FailureLayoutBinding>inflateInternal(inflater, R.layout.failure_layout, null, false, component);
  }

  public static FailureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FailureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FailureLayoutBinding)bind(component, view, R.layout.failure_layout);
  }
}
