/*
 * Gives typed access to the ten id-bearing views of the fragment_supply layout: a plain View, a
 * DrawableCenterEditText, two LinearLayouts, a RelativeLayout, a MyScrollView, a ViewPager, a
 * MaterialRefreshLayout, a TextView and a TabLayout. Static factories inflate that layout or
 * attach to an existing tree inflated from it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones. Those pass
 * R.layout.fragment_supply to ViewDataBinding, whose concrete subclass collects the views and
 * passes them to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;
import com.google.android.material.tabs.TabLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_supply.
 */
public abstract class FragmentSupplyBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers reach it through the base View API alone.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final DrawableCenterEditText edittext;

  @NonNull
  public final LinearLayout groupTop1;

  @NonNull
  public final LinearLayout groupTop2;

  @NonNull
  public final RelativeLayout lineTop;

  @NonNull
  public final MyScrollView mScrollView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final TextView search;

  @NonNull
  public final TabLayout tabs;

  /**
   * The ten views arrive in alphabetical field order rather than layout order. Because groupTop1
   * and groupTop2 share a type, a subclass that swapped their slots would still compile, yet each
   * field would hold the other's view.
   */
  protected FragmentSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottom, DrawableCenterEditText edittext, LinearLayout groupTop1, LinearLayout groupTop2, RelativeLayout lineTop, MyScrollView mScrollView, ViewPager pager, MaterialRefreshLayout refresh, TextView search, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.edittext = edittext;
    this.groupTop1 = groupTop1;
    this.groupTop2 = groupTop2;
    this.lineTop = lineTop;
    this.mScrollView = mScrollView;
    this.pager = pager;
    this.refresh = refresh;
    this.search = search;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree comes back detached and root only lends layout parameters.
    return ViewDataBinding.<FragmentSupplyBinding>inflateInternal(inflater, R.layout.fragment_supply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the tree with no container, leaving its root layout attributes to be
    // applied when the caller adds it somewhere.
    return ViewDataBinding.<FragmentSupplyBinding>inflateInternal(inflater, R.layout.fragment_supply, null, false, component);
  }

  public static FragmentSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding ViewDataBinding builds, so view should be the root of a
    // fragment_supply inflation for the cast to hold.
    return (FragmentSupplyBinding)bind(component, view, R.layout.fragment_supply);
  }
}
