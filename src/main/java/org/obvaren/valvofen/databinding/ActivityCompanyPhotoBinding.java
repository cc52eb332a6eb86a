/*
 * Exposes the RecyclerView and toolbar of activity_company_photo as fields, and supplies factories
 * that inflate that layout or wrap a tree that already exists. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both keyed by
 * R.layout.activity_company_photo. That id selects the concrete subclass, which fills the fields
 * through the protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_company_photo.
 */
public abstract class ActivityCompanyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views found in the tree; each field is set once and stays final.
   */
  protected ActivityCompanyPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root; otherwise root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyPhotoBinding>inflateInternal(inflater, R.layout.activity_company_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached and its root layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyPhotoBinding>inflateInternal(inflater, R.layout.activity_company_photo, null, false, component);
  }

  public static ActivityCompanyPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_company_photo without inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyPhotoBinding)bind(component, view, R.layout.activity_company_photo);
  }
}
