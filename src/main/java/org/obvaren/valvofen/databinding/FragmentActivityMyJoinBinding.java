/*
 * Creates or looks up the binding of the fragment_activity_my_join layout and exposes its
 * checkbox, list, refresh layout and three text views as fields. The inflate overloads end in
 * inflateInternal with R.layout.fragment_activity_my_join, and the bind overloads attach to a view
 * already inflated from that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so
 * whichever subclass calls it decides which view feeds which field.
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
 * The views with ids of fragment_activity_my_join.
 */
public abstract class FragmentActivityMyJoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cksBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainRv;

  /**
   * Refresh layout from the com.cjj library, the same widget type the fragment3 binding uses.
   */
  @NonNull
  public final com.cjj.MaterialRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAddProduct;

  @NonNull
  public final android.widget.TextView tvBatchManager;

  @NonNull
  public final android.widget.TextView tvComplete;

  /**
   * Takes the views in field-name order and stores each one unchanged in its final field.
   */
  protected FragmentActivityMyJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cksBottom, androidx.recyclerview.widget.RecyclerView mainRv, com.cjj.MaterialRefreshLayout refreshLayout, android.widget.TextView tvAddProduct, android.widget.TextView tvBatchManager, android.widget.TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cksBottom = cksBottom;
    this.mainRv = mainRv;
    this.refreshLayout = refreshLayout;
    this.tvAddProduct = tvAddProduct;
    this.tvBatchManager = tvBatchManager;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static FragmentActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityMyJoinBinding>inflateInternal(inflater, R.layout.fragment_activity_my_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityMyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentActivityMyJoinBinding>inflateInternal(inflater, R.layout.fragment_activity_my_join, null, false, component);
  }

  public static FragmentActivityMyJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityMyJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view when there is one.
    return (FragmentActivityMyJoinBinding)bind(component, view, R.layout.fragment_activity_my_join);
  }
}
