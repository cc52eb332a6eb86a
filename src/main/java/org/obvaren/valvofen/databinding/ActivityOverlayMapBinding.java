/*
 * Exposes twenty views with ids in activity_overlay_map as final fields. Among them are an AMap
 * MapView, a WrappingSlidingDrawer, a RecyclerView, a Toolbar, and several ImageViews, TextViews
 * and layout containers. Its static factories inflate that layout or bind a view already inflated
 * from it. Every factory reaches a ViewDataBinding helper keyed by R.layout.activity_overlay_map.
 * A subclass fills the fields through the protected constructor, and overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_overlay_map: the map, the city bar and the sliding list.
 */
public abstract class ActivityOverlayMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout bom;

  @NonNull
  public final LinearLayout content;

  /**
   * The binding only holds this reference; no lifecycle call reaches the MapView from here.
   */
  @NonNull
  public final MapView gMapView;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivLook2;

  @NonNull
  public final LinearLayout lookdetail;

  @NonNull
  public final RelativeLayout rlLoc;

  @NonNull
  public final LinearLayout rltitle1;

  @NonNull
  public final RelativeLayout rltitle2;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView toolCity;

  /**
   * The import makes Toolbar the androidx.appcompat widget, not the platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final WrappingSlidingDrawer wp;

  /**
   * Twenty view parameters, many of them sharing RelativeLayout, LinearLayout, ImageView or
   * TextView types, are assigned by position. Callers must pass them in the declared order,
   * because a swap compiles and silently wires the wrong view.
   */
  protected ActivityOverlayMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bar, LinearLayout bom, LinearLayout content, MapView gMapView, RelativeLayout handle, ImageView ivCenter, ImageView ivLoc, ImageView ivLook, ImageView ivLook2, LinearLayout lookdetail, RelativeLayout rlLoc, LinearLayout rltitle1, RelativeLayout rltitle2, RecyclerView rvNav, ImageView search, TextView toolCity, Toolbar toolbar, TextView tvLook, TextView tvLook2, WrappingSlidingDrawer wp) {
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

  @NonNull
  public static ActivityOverlayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root now or only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout resource is
    // R.layout.activity_overlay_map.
    return ViewDataBinding.<ActivityOverlayMapBinding>inflateInternal(inflater, R.layout.activity_overlay_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, ready for the caller to attach,
    // for example through setContentView.
    return ViewDataBinding.<ActivityOverlayMapBinding>inflateInternal(inflater, R.layout.activity_overlay_map, null, false, component);
  }

  public static ActivityOverlayMapBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from activity_overlay_map; the general binding returned is cast
    // to this type.
    return (ActivityOverlayMapBinding)bind(component, view, R.layout.activity_overlay_map);
  }
}
