/*
 * Gives typed access to the three views of activity_my_payment_details: a RecyclerView, a
 * SmartRefreshLayout and a Toolbar. inflate builds the tree from that layout, and bind wraps an
 * existing tree. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call inflateInternal or the inherited bind with
 * R.layout.activity_my_payment_details.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityMyPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in field order (rvView, swipe, toolbar), and each final field keeps its view for
   * the binding's lifetime.
   */
  protected ActivityMyPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView, SmartRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root.
    return ViewDataBinding.<ActivityMyPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_my_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned without a parent.
    return ViewDataBinding.<ActivityMyPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_my_payment_details, null, false, component);
  }

  public static ActivityMyPaymentDetailsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_my_payment_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast gives the inherited result this type.
    return (ActivityMyPaymentDetailsBinding)bind(component, view, R.layout.activity_my_payment_details);
  }
}
