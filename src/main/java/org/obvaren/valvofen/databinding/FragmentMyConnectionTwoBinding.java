/*
 * Exposes the three id-bearing views of fragment_my_connection_two as public final fields: a
 * RecyclerView, a SmartRefreshLayout and a TextView. It also provides the static inflate and bind
 * entry points for that layout. Inflate overloads end in inflateInternal with the layout id, and
 * bind overloads end in ViewDataBinding.bind. The concrete subclass then finds the views and
 * passes them to the protected constructor.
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
 * The views with ids of fragment_my_connection_two.
 */
public abstract class FragmentMyConnectionTwoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView1;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe1;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Arguments follow the field order. The subclass passes each view already cast from its slot, so
   * these types must match the widgets in the layout.
   */
  protected FragmentMyConnectionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvView1, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe1, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView1 = rvView1;
    this.swipe1 = swipe1;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentMyConnectionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. With a non-null root and attachToRoot false, root only lends
    // layout params and the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyConnectionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyConnectionTwoBinding>inflateInternal(inflater, R.layout.fragment_my_connection_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyConnectionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyConnectionTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentMyConnectionTwoBinding>inflateInternal(inflater, R.layout.fragment_my_connection_two, null, false, component);
  }

  public static FragmentMyConnectionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyConnectionTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_my_connection_two.
    return (FragmentMyConnectionTwoBinding)bind(component, view, R.layout.fragment_my_connection_two);
  }
}
