/*
 * Exposes the id-bearing views of activity_set_address_map, among them a map view, a search field
 * and a list with its empty-state layout, as public final fields. Static inflate and bind methods
 * return the binding. The non-deprecated forms add the default DataBindingComponent and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding. A concrete subclass fills
 * the fields through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_set_address_map.
 */
public abstract class ActivitySetAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvAround;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vv;

  /**
   * Parameters run alphabetically by field name rather than in layout order. A subclass picks each
   * view from its own slot, so adding a view means changing this signature and that call together.
   */
  protected ActivitySetAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView aMapView, EditText etSearch, ImageView ivBack, ImageView ivSearch, LinearLayout llNoData, LinearLayout llView, RecyclerView rvAround, TextView tvOk, View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aMapView = aMapView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.llView = llView;
    this.rvAround = rvAround;
    this.tvOk = tvOk;
    this.vv = vv;
  }

  @NonNull
  public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivitySetAddressMapBinding>inflateInternal(inflater, R.layout.activity_set_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; the caller adds the root view to its hierarchy.
    return ViewDataBinding.<ActivitySetAddressMapBinding>inflateInternal(inflater, R.layout.activity_set_address_map, null, false, component);
  }

  public static ActivitySetAddressMapBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAddressMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_set_address_map.
    return (ActivitySetAddressMapBinding)bind(component, view, R.layout.activity_set_address_map);
  }
}
