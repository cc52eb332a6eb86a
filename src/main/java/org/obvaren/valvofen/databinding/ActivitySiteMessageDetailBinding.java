/*
 * Exposes the views of activity_site_message_detail, a toolbar and three text views, as public
 * final fields. Static factories return the binding. The non-deprecated inflate and bind methods
 * supply the default DataBindingComponent and delegate to deprecated methods, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor.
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
 * Holds the id-bearing views of activity_site_message_detail.
 */
public abstract class ActivitySiteMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views are taken alphabetically by field name, so tvContent comes before tvTime and tvTitle; a
   * subclass must match this order.
   */
  protected ActivitySiteMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySiteMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_site_message_detail and returns the matching
    // binding.
    return ViewDataBinding.<ActivitySiteMessageDetailBinding>inflateInternal(inflater, R.layout.activity_site_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller attaches the root view.
    return ViewDataBinding.<ActivitySiteMessageDetailBinding>inflateInternal(inflater, R.layout.activity_site_message_detail, null, false, component);
  }

  public static ActivitySiteMessageDetailBinding bind(@NonNull View view) {
    // Applies the default component to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_site_message_detail.
    return (ActivitySiteMessageDetailBinding)bind(component, view, R.layout.activity_site_message_detail);
  }
}
