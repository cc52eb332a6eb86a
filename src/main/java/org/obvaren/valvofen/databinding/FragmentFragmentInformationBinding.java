/*
 * Gives typed access to the fragment_fragment_information layout: two image cycle views from
 * com.custom, a RecyclerView and a SmartRefreshLayout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those either inflate
 * the layout through ViewDataBinding.inflateInternal or wrap an existing view.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.ImageCycleView;
import com.custom.ImageCycleViewMain;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class FragmentFragmentInformationBinding extends ViewDataBinding {

  /**
   * The field name keeps the spelling of the view id iamgeCycleView, since binding fields are
   * derived from ids; renaming the id would rename this field.
   */
  public final ImageCycleView iamgeCycleView;

  public final ImageCycleViewMain imageCycleviewmain;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refresh;

  /**
   * The root LinearLayout is not among the parameters. The implementation keeps it privately, so
   * callers reach it only through getRoot().
   */
  protected FragmentFragmentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCycleView iamgeCycleView, ImageCycleViewMain imageCycleviewmain,
      RecyclerView recyclerview, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeCycleView = iamgeCycleView;
    this.imageCycleviewmain = imageCycleviewmain;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  public static FragmentFragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // parent supplies layout parameters, and attachToParent decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<FragmentFragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_fragment_information, parent, attachToParent, component);
  }

  public static FragmentFragmentInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_fragment_information, null, false, component);
  }

  public static FragmentFragmentInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentInformationBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from fragment_fragment_information.
    return (FragmentFragmentInformationBinding)bind(component, view, R.layout.fragment_fragment_information);
  }
}
