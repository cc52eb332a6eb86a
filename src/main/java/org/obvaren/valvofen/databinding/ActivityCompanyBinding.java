/*
 * Holds typed references to the views of the activity_company layout, including a
 * SmartRefreshLayout and the custom carousel and round-image types. It creates them by inflating
 * that layout or by binding a view already inflated from it. Every static factory ends in a
 * data-binding library call that builds the concrete subclass, which then supplies the views to
 * the protected constructor. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, so both paths share one body.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.ImageCycleViewHome2;
import com.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnEditCode;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageCycleViewHome2 ivCarousel;

  @NonNull
  public final ImageView ivCollec;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final NestedScrollView zsvView;

  /**
   * Only a subclass calls this, passing views in exactly this order. Three RecyclerView parameters
   * sit in a row (rvCoupon, rvGridView, rvView), and many parameters are TextView. A swapped
   * argument therefore still compiles but aims a field at the wrong list or label.
   */
  protected ActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnEditCode, FrameLayout frameLayout, ImageCycleViewHome2 ivCarousel,
      ImageView ivCollec, RoundImageView ivHead, ImageView ivImage, ImageView ivShare,
      LinearLayout llBottom, SmartRefreshLayout refresh, RelativeLayout relTop,
      RelativeLayout rlProduct, RecyclerView rvCoupon, RecyclerView rvGridView,
      RecyclerView rvView, Toolbar toolbars, TextView tvCompany, TextView tvCompanyName,
      TextView tvHome, TextView tvLoc, TextView tvMessage, TextView tvPhone, TextView tvShare,
      NestedScrollView zsvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnEditCode = btnEditCode;
    this.frameLayout = frameLayout;
    this.ivCarousel = ivCarousel;
    this.ivCollec = ivCollec;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.relTop = relTop;
    this.rlProduct = rlProduct;
    this.rvCoupon = rvCoupon;
    this.rvGridView = rvGridView;
    this.rvView = rvView;
    this.toolbars = toolbars;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvHome = tvHome;
    this.tvLoc = tvLoc;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvShare = tvShare;
    this.zsvView = zsvView;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters for the top view, and the caller attaches it.
   */
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_company through DataBindingUtil and passes the
    // component through as given, which may be null.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached, for example ready for
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout_ attributes have no parent to
    // resolve against and are not applied.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_company; no new views are created.
   */
  public static ActivityCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the cast narrows it
    // to this class.
    return (ActivityCompanyBinding)bind(component, view, R.layout.activity_company);
  }
}
