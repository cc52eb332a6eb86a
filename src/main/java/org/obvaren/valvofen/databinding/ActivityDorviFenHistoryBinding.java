/*
 * Exposes the ListView, MaterialRefreshLayout and Toolbar of the activity_friend_cicle_history
 * layout as public final fields, and offers static inflate and bind factories for that layout.
 * Non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. Fields are set only through the protected constructor, which a subclass calls with
 * views it has already located.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjj.MaterialRefreshLayout;

public abstract class ActivityDorviFenHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, so a subclass must match listview, refresh and
   * toolbar by position.
   */
  protected ActivityDorviFenHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview, MaterialRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDorviFenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload, which means no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // A null root and attachToRoot false leave the returned view detached for the caller to place.
    return ViewDataBinding.<ActivityDorviFenHistoryBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_history, null, false, dummy);
  }

  @NonNull
  public static ActivityDorviFenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    // root is used for layout params, and the view is also added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDorviFenHistoryBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_history, root, attachToRoot, dummy);
  }

  public static ActivityDorviFenHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenHistoryBinding bind(@NonNull View view, @Nullable Object dummy) {
    // The static bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityDorviFenHistoryBinding)bind(dummy, view, org.obvaren.valvofen.R.layout.activity_friend_cicle_history);
  }
}
