/*
 * Exposes the views of the fragment_fragment_near layout: a map view, a Toolbar, several
 * ImageViews, TextViews and containers, a RecyclerView and a WrappingSlidingDrawer. The static
 * inflate and bind overloads are the entry points. The versions without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which either inflate
 * R.layout.fragment_fragment_near through ViewDataBinding.inflateInternal or wrap an existing
 * view. The constructor is protected and only stores the views it is given, so a subclass decides
 * which mapped view goes into each field.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.valvofen.R;

public abstract class FragmentFragmentNearBinding extends ViewDataBinding {

  public final RelativeLayout bar;

  public final LinearLayout bom;

  public final LinearLayout content;

  /**
   * A com.amap.api.maps MapView; this binding only holds the reference and forwards no lifecycle
   * calls to it.
   */
  public final MapView gMapView;

  public final RelativeLayout handle;

  public final ImageView ivCenter;

  public final ImageView ivLoc;

  public final ImageView ivLook;

  public final ImageView ivLook2;

  public final LinearLayout lookdetail;

  public final RelativeLayout rlLoc;

  public final LinearLayout rltitle1;

  public final RelativeLayout rltitle2;

  public final RecyclerView rvNav;

  public final ImageView search;

  public final TextView toolCity;

  public final Toolbar toolbar;

  public final TextView tvLook;

  public final TextView tvLook2;

  public final WrappingSlidingDrawer wp;

  /**
   * Takes twenty views sorted by field name. Several parameters share a type, such as the
   * ImageViews and RelativeLayouts, so passing a pair in the wrong order would still compile but
   * bind the wrong view.
   */
  protected FragmentFragmentNearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bar, LinearLayout bom, LinearLayout content,
      MapView gMapView, RelativeLayout handle, ImageView ivCenter, ImageView ivLoc, ImageView ivLook,
      ImageView ivLook2, LinearLayout lookdetail, RelativeLayout rlLoc, LinearLayout rltitle1,
      RelativeLayout rltitle2, RecyclerView rvNav, ImageView search, TextView toolCity,
      Toolbar toolbar, TextView tvLook, TextView tvLook2, WrappingSlidingDrawer wp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bom = bom;
    this.content = content;
    this.gMapView = gMapView;
    this.handle = handle;
    this.ivCenter = ivCenter;
    this.ivLoc = ivLoc;
    this.ivLook = ivLook;
    this.ivLook2 = ivLook2;
    this.lookdetail = lookdetail;
    this.rlLoc = rlLoc;
    this.rltitle1 = rltitle1;
    this.rltitle2 = rltitle2;
    this.rvNav = rvNav;
    this.search = search;
    this.toolCity = toolCity;
    this.toolbar = toolbar;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.wp = wp;
  }

  public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The layout id fixes which XML is inflated; parent and attachToParent act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentFragmentNearBinding>inflateInternal(inflater, R.layout.fragment_fragment_near, parent, attachToParent, component);
  }

  public static FragmentFragmentNearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentNearBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied as
    // layout parameters.
    return ViewDataBinding.<FragmentFragmentNearBinding>inflateInternal(inflater, R.layout.fragment_fragment_near, null, false, component);
  }

  public static FragmentFragmentNearBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentNearBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from fragment_fragment_near.
    return (FragmentFragmentNearBinding)bind(component, view, R.layout.fragment_fragment_near);
  }
}
