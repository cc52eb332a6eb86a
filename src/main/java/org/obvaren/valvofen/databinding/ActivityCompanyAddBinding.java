/*
 * Gives typed, non-null access to the views of the activity_company_add layout, either by
 * inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload ends in a data-binding library call, which builds the concrete subclass and passes
 * every view into the protected constructor. The fields then stay fixed for the life of the
 * binding. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to their deprecated counterparts, so both paths share one body.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnFail;

  @NonNull
  public final Button btnServer;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactMy;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etYe;

  @NonNull
  public final ImageView ivAddLogo;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivb;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final TextView nfl;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlFail;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyCategory;

  @NonNull
  public final TextView tvFailNotice;

  @NonNull
  public final TextView tvFailReson;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOk;

  /**
   * Only a subclass calls this, and it must pass the resolved views in exactly this parameter
   * order; _localFieldCount tells the base class how many observable fields it tracks. Several
   * parameters share a type, such as tv1, tv2 and tv22. Swapping two of them would still compile
   * but would point each field at the wrong view, so this order and the subclass's argument order
   * must change together.
   */
  protected ActivityCompanyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnFail, Button btnServer, EditText etAddress, EditText etCompanyName,
      EditText etContactMy, EditText etPhone1, EditText etYe, ImageView ivAddLogo,
      ImageView ivApply, ImageView ivFail, ImageView ivb, LinearLayout llArea,
      RelativeLayout llCategory, LinearLayout llPhone1, TextView nfl, RelativeLayout rlApply,
      RelativeLayout rlFail, RecyclerView rvView, ScrollView scroll, TextView toolTitle,
      Toolbar toolbar, TextView tv1, TextView tv2, TextView tv22, TextView tvArea,
      TextView tvCompanyCategory, TextView tvFailNotice, TextView tvFailReson, TextView tvNotice,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnFail = btnFail;
    this.btnServer = btnServer;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etContactMy = etContactMy;
    this.etPhone1 = etPhone1;
    this.etYe = etYe;
    this.ivAddLogo = ivAddLogo;
    this.ivApply = ivApply;
    this.ivFail = ivFail;
    this.ivb = ivb;
    this.llArea = llArea;
    this.llCategory = llCategory;
    this.llPhone1 = llPhone1;
    this.nfl = nfl;
    this.rlApply = rlApply;
    this.rlFail = rlFail;
    this.rvView = rvView;
    this.scroll = scroll;
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvArea = tvArea;
    this.tvCompanyCategory = tvCompanyCategory;
    this.tvFailNotice = tvFailNotice;
    this.tvFailReson = tvFailReson;
    this.tvNotice = tvNotice;
    this.tvOk = tvOk;
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root. When it is false, root only
   * supplies layout parameters for the top view, and the caller attaches it later.
   */
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_company_add through DataBindingUtil and returns
    // the binding built for it. The component is passed through as given and may be null.
    return ViewDataBinding.<ActivityCompanyAddBinding>inflateInternal(inflater, R.layout.activity_company_add, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached; for example, an activity can hand
   * binding.getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater has no parent to resolve the top
    // view's layout_ attributes against, so it does not apply them.
    return ViewDataBinding.<ActivityCompanyAddBinding>inflateInternal(inflater, R.layout.activity_company_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_company_add instead of creating new views.
   */
  public static ActivityCompanyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCompanyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for this layout id, so the cast
    // narrows it to this class.
    return (ActivityCompanyAddBinding)bind(component, view, R.layout.activity_company_add);
  }
}
