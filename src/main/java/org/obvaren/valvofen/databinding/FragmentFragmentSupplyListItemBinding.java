/*
 * Exposes the one id-bearing view of fragment_fragment_supply_list_item, a ListView, and offers
 * the static ways to get a binding for that layout. Each inflate overload ends in inflateInternal
 * with this layout's resource id, and each bind overload ends in ViewDataBinding.bind. Both paths
 * return the concrete subclass, which looks up the ListView and passes it to the protected
 * constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_fragment_supply_list_item.
 */
public abstract class FragmentFragmentSupplyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  /**
   * The class is abstract, so this runs only through a subclass. _localFieldCount goes straight to
   * ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentFragmentSupplyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static FragmentFragmentSupplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that have none can use the shorter
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentSupplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentSupplyListItemBinding>inflateInternal(inflater, R.layout.fragment_fragment_supply_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentSupplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentSupplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentFragmentSupplyListItemBinding>inflateInternal(inflater, R.layout.fragment_fragment_supply_list_item, null, false, component);
  }

  public static FragmentFragmentSupplyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentSupplyListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_fragment_supply_list_item.
    return (FragmentFragmentSupplyListItemBinding)bind(component, view, R.layout.fragment_fragment_supply_list_item);
  }
}
