/*
 * Gives typed access to the five id-bearing views of the fragment_fragment_appoint_coupon layout:
 * a RecyclerView, a SmartRefreshLayout and three TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in the base
 * class's bind. A caller therefore either creates the view tree here or wraps one that already
 * exists. FragmentFragmentAppointCouponBindingImpl locates the views and passes them to the
 * protected constructor, which stores them in final fields.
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
 * The views with ids of fragment_fragment_appoint_coupon.
 */
public abstract class FragmentFragmentAppointCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipe;

  @NonNull
  public final android.widget.TextView tvCouponHistory;

  @NonNull
  public final android.widget.TextView tvTishi;

  @NonNull
  public final android.widget.TextView tvWillExpire;

  protected FragmentFragmentAppointCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvView, com.scwang.smart.refresh.layout.SmartRefreshLayout swipe, android.widget.TextView tvCouponHistory, android.widget.TextView tvTishi, android.widget.TextView tvWillExpire) {
    // The views are stored once and never reassigned, so a binding always refers to the tree it
    // was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.tvCouponHistory = tvCouponHistory;
    this.tvTishi = tvTishi;
    this.tvWillExpire = tvWillExpire;
  }

  @NonNull
  public static FragmentFragmentAppointCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAppointCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentAppointCouponBinding>inflateInternal(inflater, R.layout.fragment_fragment_appoint_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentAppointCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view gets no container layout parameters and the caller must
    // add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAppointCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentAppointCouponBinding>inflateInternal(inflater, R.layout.fragment_fragment_appoint_coupon, null, false, component);
  }

  public static FragmentFragmentAppointCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentAppointCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentFragmentAppointCouponBinding)bind(component, view, R.layout.fragment_fragment_appoint_coupon);
  }
}
