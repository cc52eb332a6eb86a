/*
 * Exposes the id-bearing views of activity_product_details_dialog as public final fields,
 * including two custom tag-group views and a ScrollView. A subclass assigns each field once
 * through the protected constructor. The static inflate overloads all pass this layout id to
 * inflateInternal and differ only in parent, attach flag and binding component. The bind overloads
 * wrap a view tree that is already inflated. Callers reach every view through the returned
 * binding's fields rather than by lookup.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.TagActivityGroupShoppingcar;
import com.custom.TagActivityGroupsShoppingCar;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_product_details_dialog.
 */
public abstract class ActivityProductDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinOk;

  @NonNull
  public final RelativeLayout alp;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final Button btnL;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnR;

  /**
   * Declared as a Button, not an editable text field, so the layout's view at this id must be a
   * Button or one of its subclasses.
   */
  @NonNull
  public final Button etNum;

  @NonNull
  public final LinearLayout guigeline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final LinearLayout relTag;

  @NonNull
  public final TextView sducr;

  /**
   * The view at this id must be a TagActivityGroupShoppingcar, and the one for tagTop must be a
   * TagActivityGroupsShoppingCar. The two type names differ by one letter, so mixing them up
   * breaks the cast.
   */
  @NonNull
  public final TagActivityGroupShoppingcar tagGroup;

  @NonNull
  public final ScrollView tagScroll;

  @NonNull
  public final TagActivityGroupsShoppingCar tagTop;

  @NonNull
  public final TextView tvBuymin;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView yanse;

  protected ActivityProductDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LinOk, RelativeLayout alp, RelativeLayout btnClose, Button btnL, Button btnOk, Button btnR, Button etNum, LinearLayout guigeline, ImageView image, LinearLayout linCount, LinearLayout relTag, TextView sducr, TagActivityGroupShoppingcar tagGroup, ScrollView tagScroll, TagActivityGroupsShoppingCar tagTop, TextView tvBuymin, TextView tvNum, TextView tvSize, TextView tvTitleName, TextView tvType, TextView yanse) {
    // _localFieldCount tells the superclass how many observable fields to track. All the view
    // fields are final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinOk = LinOk;
    this.alp = alp;
    this.btnClose = btnClose;
    this.btnL = btnL;
    this.btnOk = btnOk;
    this.btnR = btnR;
    this.etNum = etNum;
    this.guigeline = guigeline;
    this.image = image;
    this.linCount = linCount;
    this.relTag = relTag;
    this.sducr = sducr;
    this.tagGroup = tagGroup;
    this.tagScroll = tagScroll;
    this.tagTop = tagTop;
    this.tvBuymin = tvBuymin;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.tvTitleName = tvTitleName;
    this.tvType = tvType;
    this.yanse = yanse;
  }

  @NonNull
  public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is cast to DataBindingComponent by the library. When attachToRoot is
    // true the tree is added to root, and when root is null the top-level layout params have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityProductDetailsDialogBinding>inflateInternal(inflater, R.layout.activity_product_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a detached tree and must add getRoot() to a hierarchy itself, for
    // example as a dialog's content.
    return ViewDataBinding.<ActivityProductDetailsDialogBinding>inflateInternal(inflater, R.layout.activity_product_details_dialog, null, false, component);
  }

  public static ActivityProductDetailsDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated activity_product_details_dialog tree. The cast relies
    // on the binder for this layout id being of this type.
    return (ActivityProductDetailsDialogBinding)bind(component, view, R.layout.activity_product_details_dialog);
  }
}
