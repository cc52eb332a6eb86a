/*
 * Exposes typed references to the views of the activity_company_contact_my layout, either by
 * inflating that layout or by binding a view already inflated from it. Each factory ends in a
 * data-binding library call that builds the concrete subclass, which supplies every view to the
 * protected constructor. The fields then stay fixed for the binding's life. Only etCompanyName,
 * etContactMy and etWinxin are typed EditText; etAddress, etPhone1, etPhone2 and etWebsite are
 * plain TextView fields, so only the first three offer EditText methods through their field type.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.RoundImageView;
import com.custom.ZoomScrollView;

import org.obvaren.valvofen.R;

public abstract class ActivityCompanyContactMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactMy;

  @NonNull
  public final TextView etPhone1;

  @NonNull
  public final TextView etPhone2;

  @NonNull
  public final TextView etWebsite;

  @NonNull
  public final EditText etWinxin;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final LinearLayout llPhone2;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final Button toButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZoomScrollView zsvView;

  /**
   * A subclass passes views in exactly this order. etAddress, etPhone1, etPhone2, etWebsite and
   * tvName all share the TextView type, so swapping any two of them still compiles but points a
   * field at the wrong view.
   */
  protected ActivityCompanyContactMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etAddress, EditText etCompanyName, EditText etContactMy,
      TextView etPhone1, TextView etPhone2, TextView etWebsite, EditText etWinxin,
      FrameLayout frameLayout, RoundImageView ivHead, ImageView ivImage, LinearLayout linAddress,
      LinearLayout llPhone1, LinearLayout llPhone2, LinearLayout llWebsite,
      RelativeLayout relayout, Button toButton, Toolbar toolbar, TextView tvName,
      ZoomScrollView zsvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etContactMy = etContactMy;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etWebsite = etWebsite;
    this.etWinxin = etWinxin;
    this.frameLayout = frameLayout;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.linAddress = linAddress;
    this.llPhone1 = llPhone1;
    this.llPhone2 = llPhone2;
    this.llWebsite = llWebsite;
    this.relayout = relayout;
    this.toButton = toButton;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.zsvView = zsvView;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies the top
   * view's layout parameters.
   */
  @NonNull
  public static ActivityCompanyContactMyBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCompanyContactMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_company_contact_my through DataBindingUtil,
    // passing the component through as given, which may be null.
    return ViewDataBinding.<ActivityCompanyContactMyBinding>inflateInternal(inflater, R.layout.activity_company_contact_my, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityCompanyContactMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityCompanyContactMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the top view's layout_ attributes have no parent to
    // resolve against and are not applied.
    return ViewDataBinding.<ActivityCompanyContactMyBinding>inflateInternal(inflater, R.layout.activity_company_contact_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_company_contact_my instead of creating new views.
   */
  public static ActivityCompanyContactMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * 
   * @Deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCompanyContactMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id, so the cast narrows it to
    // this class.
    return (ActivityCompanyContactMyBinding)bind(component, view, R.layout.activity_company_contact_my);
  }
}
