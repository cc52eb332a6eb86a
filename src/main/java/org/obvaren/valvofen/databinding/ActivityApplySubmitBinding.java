/*
 * Exposes the views of the activity_apply_submit layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or the protected bind(component, view, layoutId), which
 * produce a concrete subclass that supplies the view references through the protected constructor.
 * Callers then read fields such as et or relSubmit directly instead of looking views up by id.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.HorizontialListView;

import org.obvaren.valvofen.R;

public abstract class ActivityApplySubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView down;

  @NonNull
  public final EditText et;

  @NonNull
  public final View groupLine;

  @NonNull
  public final HorizontialListView horizontialListview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddDetail;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout relEdit;

  @NonNull
  public final Button relSubmit;

  @NonNull
  public final RelativeLayout relType;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView wordsnumber;

  /**
   * Receives each view already located and cast by the subclass, in this parameter order, and
   * keeps it for the binding's lifetime. Any change to this list must be matched by the argument
   * order in the subclass constructor: several parameters share a type, such as the five TextViews
   * from tvStar1 to tvType, so a swap would still compile but bind each field to the wrong view.
   */
  protected ActivityApplySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView down, EditText et, View groupLine, HorizontialListView horizontialListview,
      ImageView img, ImageView imgAddDetail, TextView price, RelativeLayout relEdit,
      Button relSubmit, RelativeLayout relType, ScrollView scrollview, Toolbar toolbar,
      TextView tvStar1, TextView tvStar2, TextView tvStar3, TextView tvStar4, TextView tvType,
      TextView wordsnumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.down = down;
    this.et = et;
    this.groupLine = groupLine;
    this.horizontialListview = horizontialListview;
    this.img = img;
    this.imgAddDetail = imgAddDetail;
    this.price = price;
    this.relEdit = relEdit;
    this.relSubmit = relSubmit;
    this.relType = relType;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvType = tvType;
    this.wordsnumber = wordsnumber;
  }

  /**
   * Inflation with a parent: root supplies layout params, and the inflated tree is also added to
   * root only when attachToRoot is true. The default component is filled in before delegating.
   */
  @NonNull
  public static ActivityApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySubmitBinding>inflateInternal(inflater, R.layout.activity_apply_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityApplySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplySubmitBinding>inflateInternal(inflater, R.layout.activity_apply_submit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_submit by passing this layout's id to the
   * base bind, then casts the base result back to this type.
   */
  public static ActivityApplySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplySubmitBinding)bind(component, view, R.layout.activity_apply_submit);
  }
}
