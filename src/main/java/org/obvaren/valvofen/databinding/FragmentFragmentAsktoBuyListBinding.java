/*
 * Gives typed access to the six id-bearing views of fragment_fragment_askto_buy_list: an EditText,
 * a ListView, a LinearLayout, a RecyclerView, a MaterialRefreshLayout and a TextView. The two
 * non-deprecated inflate overloads fill in DataBindingUtil.getDefaultComponent() and call their
 * deprecated counterparts. Those hand this layout's id to ViewDataBinding.inflateInternal, and the
 * bind pair works the same way through the base class's bind.
 * FragmentFragmentAsktoBuyListBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_fragment_askto_buy_list.
 */
public abstract class FragmentFragmentAsktoBuyListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final TextView search;

  protected FragmentFragmentAsktoBuyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edittext, ListView listview, LinearLayout llSearch, RecyclerView recyclerview, MaterialRefreshLayout refresh, TextView search) {
    // The local field count the subclass passes up, 0 here, tells the base class how many
    // observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.listview = listview;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static FragmentFragmentAsktoBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAsktoBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFragmentAsktoBuyListBinding>inflateInternal(inflater, R.layout.fragment_fragment_askto_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFragmentAsktoBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFragmentAsktoBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the tree detached; the caller adds getRoot() where it
    // belongs.
    return ViewDataBinding.<FragmentFragmentAsktoBuyListBinding>inflateInternal(inflater, R.layout.fragment_fragment_askto_buy_list, null, false, component);
  }

  public static FragmentFragmentAsktoBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentAsktoBuyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class returns a binding made for this layout id.
    return (FragmentFragmentAsktoBuyListBinding)bind(component, view, R.layout.fragment_fragment_askto_buy_list);
  }
}
