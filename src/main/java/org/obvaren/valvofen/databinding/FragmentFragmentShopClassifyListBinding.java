/*
 * Exposes the single id-bearing view of fragment_fragment_shop_classify_list, an
 * ExpandableListView, as a final field. The inflate overloads without a component call the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those pass this layout's id to
 * ViewDataBinding.inflateInternal. The bind pair reaches the base class's bind the same way.
 * FragmentFragmentShopClassifyListBindingImpl finds the view and passes it to the protected
 * constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_fragment_shop_classify_list.
 */
public abstract class FragmentFragmentShopClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandable;

  protected FragmentFragmentShopClassifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandable) {
    // The local field count tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandable = expandable;
  }

  @NonNull
  public static FragmentFragmentShopClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree joins root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentShopClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentShopClassifyListBinding>inflateInternal(inflater, R.layout.fragment_fragment_shop_classify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentShopClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentShopClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the tree is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentFragmentShopClassifyListBinding>inflateInternal(inflater, R.layout.fragment_fragment_shop_classify_list, null, false, component);
  }

  public static FragmentFragmentShopClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentShopClassifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a binding of this type for this layout id.
    return (FragmentFragmentShopClassifyListBinding)bind(component, view, R.layout.fragment_fragment_shop_classify_list);
  }
}
