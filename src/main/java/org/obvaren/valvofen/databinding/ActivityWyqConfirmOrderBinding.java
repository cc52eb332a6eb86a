/*
 * Holds typed references to the sixteen views with ids in activity_wyq_confirm_order. It provides
 * static factories that inflate that layout or bind to a view already inflated from it. The
 * protected constructor takes the views in alphabetical order of their field names, and a subclass
 * passes them in that order. The inflate and bind overloads fill in DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or bind with the layout id fixed.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_wyq_confirm_order: the address, the product, the message and the submit bar.
 */
public abstract class ActivityWyqConfirmOrderBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though its name starts with btn; only btnSubmitOrder is an actual
   * Button.
   */
  @NonNull
  public final TextView btnRelation;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childPrice;

  /**
   * The only EditText here; the other fields are TextViews, ImageViews, a Button, a LinearLayout
   * and the Toolbar.
   */
  @NonNull
  public final EditText editLiu;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView imgChild;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as LinearLayout, so callers can use it as a ViewGroup.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHejiPrice;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes sixteen views in field-name order; the subclass maps each one from its own array slot.
   */
  protected ActivityWyqConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRelation, Button btnSubmitOrder, TextView childCount, TextView childName, TextView childPrice, EditText editLiu, ImageView groupImg, TextView groupName, ImageView imgChild, ImageView ivImg, LinearLayout llAddress, Toolbar toolbar, TextView tvAddress, TextView tvHejiPrice, TextView tvNamePhone, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRelation = btnRelation;
    this.btnSubmitOrder = btnSubmitOrder;
    this.childCount = childCount;
    this.childName = childName;
    this.childPrice = childPrice;
    this.editLiu = editLiu;
    this.groupImg = groupImg;
    this.groupName = groupName;
    this.imgChild = imgChild;
    this.ivImg = ivImg;
    this.llAddress = llAddress;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvHejiPrice = tvHejiPrice;
    this.tvNamePhone = tvNamePhone;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityWyqConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWyqConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWyqConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_wyq_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWyqConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWyqConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityWyqConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_wyq_confirm_order, null, false, component);
  }

  public static ActivityWyqConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWyqConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view with this layout id and casts it to this type.
    return (ActivityWyqConfirmOrderBinding)bind(component, view, R.layout.activity_wyq_confirm_order);
  }
}
