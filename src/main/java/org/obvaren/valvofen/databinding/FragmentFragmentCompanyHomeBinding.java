/*
 * Exposes the views of the fragment_fragment_company_home layout as typed fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload ends in one of two calls: ViewDataBinding.inflateInternal to inflate, or the inherited
 * bind(component, view, layoutId) to wrap an existing hierarchy. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class FragmentFragmentCompanyHomeBinding extends ViewDataBinding {

  /**
   * Set once in the constructor; FragmentFragmentCompanyHomeBindingImpl passes bindings[1], the
   * view with id recyclerview_product.
   */
  public final RecyclerView recyclerviewProduct;

  /**
   * Receives bindings[0] from FragmentFragmentCompanyHomeBindingImpl, so the refresh layout is the
   * layout's root view.
   */
  public final SmartRefreshLayout swipe;

  protected FragmentFragmentCompanyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewProduct, SmartRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewProduct = recyclerviewProduct;
    this.swipe = swipe;
  }

  public static FragmentFragmentCompanyHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentFragmentCompanyHomeBinding>inflateInternal(inflater, R.layout.fragment_fragment_company_home, parent, attachToParent, component);
  }

  public static FragmentFragmentCompanyHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeBinding inflate(LayoutInflater inflater, Object component
      ) {
    // Inflates with no parent and without attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentFragmentCompanyHomeBinding>inflateInternal(inflater, R.layout.fragment_fragment_company_home, null, false, component);
  }

  public static FragmentFragmentCompanyHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from fragment_fragment_company_home; the layout
    // id decides which generated binding the lookup builds.
    return (FragmentFragmentCompanyHomeBinding)bind(component, view, R.layout.fragment_fragment_company_home);
  }
}
