/*
 * Exposes the list and toolbar of activity_select_open_account as public final fields and offers
 * static factories that return the binding. Each non-deprecated inflate or bind fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding, which creates the concrete subclass. The subclass then hands the
 * found views to the protected constructor.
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
 * The views with ids of activity_select_open_account.
 */
public abstract class ActivitySelectOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected ActivitySelectOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the type argument
    // fixes only the return type.
    return ViewDataBinding.<ActivitySelectOpenAccountBinding>inflateInternal(inflater, R.layout.activity_select_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOpenAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form with a null parent and attachToRoot false, so the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivitySelectOpenAccountBinding>inflateInternal(inflater, R.layout.activity_select_open_account, null, false, component);
  }

  public static ActivitySelectOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the binding came from that
    // layout.
    return (ActivitySelectOpenAccountBinding)bind(component, view, R.layout.activity_select_open_account);
  }
}
