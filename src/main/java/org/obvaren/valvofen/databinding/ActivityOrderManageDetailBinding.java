/*
 * Exposes the seventeen views with ids in activity_order_manage_detail as final fields: eight
 * TextViews, three ImageViews, a LinearLayout, four RecyclerViews and a Toolbar. Its static
 * factories inflate that layout or wrap a view already inflated from it. All factories end in
 * ViewDataBinding helpers keyed by R.layout.activity_order_manage_detail, and a subclass passes
 * the looked-up views into the protected constructor. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(), which the others take as an explicit argument.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * The views with ids of activity_order_manage_detail.
 */
public abstract class ActivityOrderManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressDetail;

  @NonNull
  public final android.widget.TextView addressTitle;

  @NonNull
  public final android.widget.TextView btnRelation;

  @NonNull
  public final android.widget.ImageView groupImg;

  @NonNull
  public final android.widget.TextView groupName;

  /**
   * ivImge and iviamge are two separate ImageViews, each tied to its own layout id.
   */
  @NonNull
  public final android.widget.ImageView ivImge;

  @NonNull
  public final android.widget.ImageView iviamge;

  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.TextView logisticsMessage;

  @NonNull
  public final android.widget.TextView logisticsTime;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView4;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * The seventeen view parameters are positional and many share a type, so their order must stay
   * in step with the subclass's casts. A mismatch still compiles but wires views to the wrong
   * fields.
   */
  protected ActivityOrderManageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressDetail, android.widget.TextView addressTitle, android.widget.TextView btnRelation, android.widget.ImageView groupImg, android.widget.TextView groupName, android.widget.ImageView ivImge, android.widget.ImageView iviamge, android.widget.LinearLayout llAddress, android.widget.TextView logisticsMessage, android.widget.TextView logisticsTime, androidx.recyclerview.widget.RecyclerView rvView1, androidx.recyclerview.widget.RecyclerView rvView2, androidx.recyclerview.widget.RecyclerView rvView3, androidx.recyclerview.widget.RecyclerView rvView4, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvFirst, android.widget.TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetail = addressDetail;
    this.addressTitle = addressTitle;
    this.btnRelation = btnRelation;
    this.groupImg = groupImg;
    this.groupName = groupName;
    this.ivImge = ivImge;
    this.iviamge = iviamge;
    this.llAddress = llAddress;
    this.logisticsMessage = logisticsMessage;
    this.logisticsTime = logisticsTime;
    this.rvView1 = rvView1;
    this.rvView2 = rvView2;
    this.rvView3 = rvView3;
    this.rvView4 = rvView4;
    this.toolbar = toolbar;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ActivityOrderManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller must add the returned root
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the layout from R.layout.activity_order_manage_detail and returns a binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityOrderManageDetailBinding>inflateInternal(inflater, R.layout.activity_order_manage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is created unattached and has no
    // parent-generated layout params until it is placed.
    return ViewDataBinding.<ActivityOrderManageDetailBinding>inflateInternal(inflater, R.layout.activity_order_manage_detail, null, false, component);
  }

  public static ActivityOrderManageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout; the general ViewDataBinding that bind
    // returns is cast to this type.
    return (ActivityOrderManageDetailBinding)bind(component, view, R.layout.activity_order_manage_detail);
  }
}
