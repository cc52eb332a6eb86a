/*
 * Data binding for the layout activity_activity_as_to_buy_detail. Each final field holds one view
 * of that layout that has an id, and the constructor sets them all at once. The static inflate
 * methods create the layout and return its binding, while bind wraps a view hierarchy that was
 * already inflated. The versions without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.TextViewPrice;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_activity_as_to_buy_detail.
 */
public abstract class ActivityActivityAsToBuyDetailBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull, so code using this binding reads them without null checks.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNum;

  /**
   * The price uses the app's own TextViewPrice instead of a plain TextView.
   */
  @NonNull
  public final TextViewPrice tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding with the views it finds. The base class gets the binding
   * component, the root view and the count of observed fields.
   */
  protected ActivityActivityAsToBuyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivLogo, LinearLayout llCompany, RecyclerView rvRecommend, Toolbar toolbar, TextView tvAddress, TextView tvCall, TextView tvCompanyName, TextView tvContacts, TextView tvContent, TextView tvMobile, TextView tvNum, TextViewPrice tvPrice, TextView tvRecommend, TextView tvShortTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.llCompany = llCompany;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCompanyName = tvCompanyName;
    this.tvContacts = tvContacts;
    this.tvContent = tvContent;
    this.tvMobile = tvMobile;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvShortTitle = tvShortTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityActivityAsToBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityAsToBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding created for it.
    return ViewDataBinding.<ActivityActivityAsToBuyDetailBinding>inflateInternal(inflater, R.layout.activity_activity_as_to_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityAsToBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityAsToBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to the
    // screen itself.
    return ViewDataBinding.<ActivityActivityAsToBuyDetailBinding>inflateInternal(inflater, R.layout.activity_activity_as_to_buy_detail, null, false, component);
  }

  /**
   * view should be the root of an already inflated activity_activity_as_to_buy_detail.
   */
  public static ActivityActivityAsToBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityAsToBuyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with this layout's id, so the result is cast to this type.
    return (ActivityActivityAsToBuyDetailBinding)bind(component, view, R.layout.activity_activity_as_to_buy_detail);
  }
}
