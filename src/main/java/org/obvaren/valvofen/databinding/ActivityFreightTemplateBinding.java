/*
 * Declares typed handles for the toolbar and the tvContent text view of activity_freight_template,
 * with static factories. The four-argument inflate and the two-argument component form call
 * inflateInternal with that layout id. The other inflate overloads delegate to them and supply the
 * default component. The bind overloads cast the binding found for an existing root. The concrete
 * subclass provides both views through the protected constructor, and they stay fixed for the
 * binding's life.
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
 * The views with ids of activity_freight_template.
 */
public abstract class ActivityFreightTemplateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Views arrive as toolbar then tvContent; _localFieldCount sets how many observables the base
   * class tracks.
   */
  protected ActivityFreightTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreightTemplateBinding>inflateInternal(inflater, R.layout.activity_freight_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreightTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityFreightTemplateBinding>inflateInternal(inflater, R.layout.activity_freight_template, null, false, component);
  }

  /**
   * view must be the root of activity_freight_template, because the result is cast to this type.
   */
  public static ActivityFreightTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreightTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreightTemplateBinding)bind(component, view, R.layout.activity_freight_template);
  }
}
