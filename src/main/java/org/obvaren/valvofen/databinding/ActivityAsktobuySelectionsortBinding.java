/*
 * Declares typed fields for the id-bearing views of one layout and the static ways to obtain them:
 * each inflate overload creates views from R.layout.activity_asktobuy_selectionsort, and bind
 * wraps views that already exist. The library builds the concrete subclass in both cases and hands
 * the views to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_asktobuy_selectionsort.
 */
public abstract class ActivityAsktobuySelectionsortBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ListView listviews;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tv2;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views come in
   * the order the subclass casts them from its slots.
   */
  protected ActivityAsktobuySelectionsortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ImageView img, ListView listviews, Toolbar toolbars, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.img = img;
    this.listviews = listviews;
    this.toolbars = toolbars;
    this.tv2 = tv2;
  }

  /**
   * Passes the default component on, so every overload ends in inflateInternal; attachToRoot
   * decides, as with LayoutInflater, whether the views join root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAsktobuySelectionsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsktobuySelectionsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsktobuySelectionsortBinding>inflateInternal(inflater, R.layout.activity_asktobuy_selectionsort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAsktobuySelectionsortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new views stay detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsktobuySelectionsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAsktobuySelectionsortBinding>inflateInternal(inflater, R.layout.activity_asktobuy_selectionsort, null, false, component);
  }

  /**
   * The view must be the root of this layout; the library's result is cast to this type.
   */
  public static ActivityAsktobuySelectionsortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAsktobuySelectionsortBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAsktobuySelectionsortBinding)bind(component, view, R.layout.activity_asktobuy_selectionsort);
  }
}
