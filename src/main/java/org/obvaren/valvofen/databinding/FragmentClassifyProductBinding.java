/*
 * Exposes three id-bearing views of fragment_classify_product: a left RecyclerView, a search
 * TextView and a ViewPager. Static factories either inflate the layout or bind a view that already
 * exists. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which calls into ViewDataBinding with
 * R.layout.fragment_classify_product. The protected constructor receives the views already looked
 * up, and its parameters are ordered rvLeft, tvSearch, vpCategory, which the subclass must follow.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_classify_product.
 */
public abstract class FragmentClassifyProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpCategory;

  protected FragmentClassifyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLeft, TextView tvSearch, ViewPager vpCategory) {
    // The superclass records the component, the root and the local field count before the three
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeft = rvLeft;
    this.tvSearch = tvSearch;
    this.vpCategory = vpCategory;
  }

  @NonNull
  public static FragmentClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the inflated root. attachToRoot decides only
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentClassifyProductBinding>inflateInternal(inflater, R.layout.fragment_classify_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentClassifyProductBinding>inflateInternal(inflater, R.layout.fragment_classify_product, null, false, component);
  }

  public static FragmentClassifyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id and casts the result.
    return (FragmentClassifyProductBinding)bind(component, view, R.layout.fragment_classify_product);
  }
}
