/*
 * Gives typed access to the five id-bearing views of the head_confirm_order_adress_item layout:
 * two LinearLayouts and three TextViews. Static factories either inflate that layout or attach to
 * a tree already inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated twin. That twin hands
 * R.layout.head_confirm_order_adress_item to ViewDataBinding, whose concrete subclass finds the
 * views and calls the protected constructor once, leaving the fields fixed.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of head_confirm_order_adress_item.
 */
public abstract class HeadConfirmOrderAdressItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters follow alphabetical field order. llAddress comes first and, in the concrete
   * subclass, is the root view itself, taken from slot 0; the three TextViews share a type, so a
   * swapped order would still compile.
   */
  protected HeadConfirmOrderAdressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddress, LinearLayout llPerson, TextView tvAddress, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.llPerson = llPerson;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static HeadConfirmOrderAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadConfirmOrderAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadConfirmOrderAdressItemBinding>inflateInternal(inflater, R.layout.head_confirm_order_adress_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeadConfirmOrderAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadConfirmOrderAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is inflated detached, so its root layout attributes apply only
    // once the caller adds it to a container.
    return ViewDataBinding.<HeadConfirmOrderAdressItemBinding>inflateInternal(inflater, R.layout.head_confirm_order_adress_item, null, false, component);
  }

  public static HeadConfirmOrderAdressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadConfirmOrderAdressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding builds for view, so view should be the root
    // of a head_confirm_order_adress_item inflation.
    return (HeadConfirmOrderAdressItemBinding)bind(component, view, R.layout.head_confirm_order_adress_item);
  }
}
