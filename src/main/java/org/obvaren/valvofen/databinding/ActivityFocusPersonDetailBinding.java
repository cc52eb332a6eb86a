/*
 * Declares typed handles for the toolbar and the tvId text view of activity_focus_person_detail,
 * plus factory methods. The inflate overloads all reach inflateInternal with that layout id. The
 * bind overloads cast the binding of a view tree that is already inflated. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies both views once through the protected constructor, and the public final fields expose
 * them to callers.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_focus_person_detail.
 */
public abstract class ActivityFocusPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvId;

  /**
   * The views must be passed as toolbar then tvId, matching the fields.
   */
  protected ActivityFocusPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvId = tvId;
  }

  /**
   * If attachToRoot is true the new tree joins root; if false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityFocusPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusPersonDetailBinding>inflateInternal(inflater, R.layout.activity_focus_person_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with a caller-chosen component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityFocusPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusPersonDetailBinding>inflateInternal(inflater, R.layout.activity_focus_person_detail, null, false, component);
  }

  /**
   * view must be the root of activity_focus_person_detail for the cast to this type to succeed.
   */
  public static ActivityFocusPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusPersonDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFocusPersonDetailBinding)bind(component, view, R.layout.activity_focus_person_detail);
  }
}
