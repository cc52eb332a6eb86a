/*
 * Gives typed access to the views of the activity_my_footprint layout. The static inflate
 * overloads build a view tree from that layout, and the bind overloads wrap a tree that already
 * exists; both return an object whose constructor has filled the nine final view fields. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated counterparts. So every path ends in inflateInternal or the inherited bind with
 * R.layout.activity_my_footprint.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityMyFootprintBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnManageOrComplete;

  @NonNull
  public final CheckBox cbxCollectAll;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvFootprint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectTitleId;

  @NonNull
  public final TextView tvDelete;

  /**
   * A subclass passes the views it has already found in the tree, in this field order; since
   * several share a type, a swapped argument would still compile. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityMyFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnManageOrComplete, CheckBox cbxCollectAll, LinearLayout llLayout,
      MaterialRefreshLayout refresh, RelativeLayout rlNodata, RecyclerView rvFootprint,
      Toolbar toolbar, TextView tvCollectTitleId, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageOrComplete = btnManageOrComplete;
    this.cbxCollectAll = cbxCollectAll;
    this.llLayout = llLayout;
    this.refresh = refresh;
    this.rlNodata = rlNodata;
    this.rvFootprint = rvFootprint;
    this.toolbar = toolbar;
    this.tvCollectTitleId = tvCollectTitleId;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; with false, root
    // only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<ActivityMyFootprintBinding>inflateInternal(inflater, R.layout.activity_my_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached from any parent.
    return ViewDataBinding.<ActivityMyFootprintBinding>inflateInternal(inflater, R.layout.activity_my_footprint, null, false, component);
  }

  public static ActivityMyFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFootprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type.
    return (ActivityMyFootprintBinding)bind(component, view, R.layout.activity_my_footprint);
  }
}
