/*
 * Gives typed access to the eight id-bearing views of the fragment_shopping_cart layout: two
 * Buttons, a CheckBox, a RecyclerView, a MaterialRefreshLayout and three TextViews. Static
 * factories either inflate that layout or attach to a tree already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to their
 * @Deprecated twins. Those pass R.layout.fragment_shopping_cart to ViewDataBinding, and the
 * concrete subclass then locates every view and calls the protected constructor once.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_shopping_cart.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSettle;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must map each view
   * slot to the right parameter. Because tvEdit, tvEmpty and tvTotal share a type, passing two of
   * them in swapped order would still compile and leave the fields pointing at the wrong
   * TextViews.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, Button btnSettle, CheckBox cbAll, RecyclerView recyclerview, MaterialRefreshLayout refresh, TextView tvEdit, TextView tvEmpty, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSettle = btnSettle;
    this.cbAll = cbAll;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // yet added to it.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent inflates a detached tree whose root layout attributes wait for the
    // container it is later added to.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding builds, so view should be the root of a
    // fragment_shopping_cart inflation.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
