/*
 * Holds the thirty-two id-bearing views of activity_apply_company as final public fields and
 * offers static inflate and bind entry points for that layout. The field types follow the views,
 * not the name prefixes: rlApply and rlFail are LinearLayouts while rlBgimg and rlCompanyCategory
 * are RelativeLayouts. Likewise, editCompanyBgimg and editLogoHead are TextViews, not EditTexts.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which pass R.layout.activity_apply_company to ViewDataBinding.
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
 * The views with ids of activity_apply_company.
 */
public abstract class ActivityApplyCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApply;

  @NonNull
  public final android.widget.Button btnFail;

  @NonNull
  public final android.widget.Button btnServer;

  @NonNull
  public final android.widget.TextView editCompanyBgimg;

  @NonNull
  public final android.widget.TextView editLogoHead;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etCompanyName;

  @NonNull
  public final android.widget.EditText etCompanybusiness;

  @NonNull
  public final android.widget.EditText etContactMy;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etPhone1;

  @NonNull
  public final android.widget.EditText etPhone2;

  @NonNull
  public final android.widget.EditText etWeChat;

  @NonNull
  public final android.widget.EditText etWebsite;

  @NonNull
  public final android.widget.ImageView ivApply;

  @NonNull
  public final android.widget.ImageView ivBgimg;

  @NonNull
  public final android.widget.ImageView ivFail;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivIntroductionBgimg;

  @NonNull
  public final android.widget.LinearLayout rlApply;

  @NonNull
  public final android.widget.RelativeLayout rlBgimg;

  @NonNull
  public final android.widget.RelativeLayout rlCompanyCategory;

  @NonNull
  public final android.widget.LinearLayout rlFail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView;

  /**
   * toButton is a Button whose name lacks the btn prefix the other three Buttons carry.
   */
  @NonNull
  public final android.widget.Button toButton;

  @NonNull
  public final android.widget.TextView toolTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvCompanyCategory;

  @NonNull
  public final android.widget.TextView tvFailReson;

  @NonNull
  public final android.widget.TextView tvNotice;

  /**
   * The only field typed with a class from com.custom.
   */
  @NonNull
  public final com.custom.ZoomScrollView zsvView;

  /**
   * Takes thirty-two views in the case-sensitive alphabetical order of the field names, so
   * etCompanyName precedes etCompanybusiness and toolTitle precedes toolbar. Nine consecutive
   * EditText parameters and five consecutive ImageViews mean a positional mix-up still compiles
   * but stores the wrong view.
   */
  protected ActivityApplyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnApply, android.widget.Button btnFail, android.widget.Button btnServer, android.widget.TextView editCompanyBgimg, android.widget.TextView editLogoHead, android.widget.EditText etAddress, android.widget.EditText etCompanyName, android.widget.EditText etCompanybusiness, android.widget.EditText etContactMy, android.widget.EditText etContent, android.widget.EditText etPhone1, android.widget.EditText etPhone2, android.widget.EditText etWeChat, android.widget.EditText etWebsite, android.widget.ImageView ivApply, android.widget.ImageView ivBgimg, android.widget.ImageView ivFail, android.widget.ImageView ivHead, android.widget.ImageView ivIntroductionBgimg, android.widget.LinearLayout rlApply, android.widget.RelativeLayout rlBgimg, android.widget.RelativeLayout rlCompanyCategory, android.widget.LinearLayout rlFail, androidx.recyclerview.widget.RecyclerView rvView, android.widget.Button toButton, android.widget.TextView toolTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvArea, android.widget.TextView tvCompanyCategory, android.widget.TextView tvFailReson, android.widget.TextView tvNotice, com.custom.ZoomScrollView zsvView) {
    // The base class receives the root and the count of observed local fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnFail = btnFail;
    this.btnServer = btnServer;
    this.editCompanyBgimg = editCompanyBgimg;
    this.editLogoHead = editLogoHead;
    this.etAddress = etAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanybusiness = etCompanybusiness;
    this.etContactMy = etContactMy;
    this.etContent = etContent;
    this.etPhone1 = etPhone1;
    this.etPhone2 = etPhone2;
    this.etWeChat = etWeChat;
    this.etWebsite = etWebsite;
    this.ivApply = ivApply;
    this.ivBgimg = ivBgimg;
    this.ivFail = ivFail;
    this.ivHead = ivHead;
    this.ivIntroductionBgimg = ivIntroductionBgimg;
    this.rlApply = rlApply;
    this.rlBgimg = rlBgimg;
    this.rlCompanyCategory = rlCompanyCategory;
    this.rlFail = rlFail;
    this.rvView = rvView;
    this.toButton = toButton;
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCompanyCategory = tvCompanyCategory;
    this.tvFailReson = tvFailReson;
    this.tvNotice = tvNotice;
    this.zsvView = zsvView;
  }

  @NonNull
  public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated views are added
    // to root as children.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new views, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityApplyCompanyBinding>inflateInternal(inflater, R.layout.activity_apply_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityApplyCompanyBinding>inflateInternal(inflater, R.layout.activity_apply_company, null, false, component);
  }

  public static ActivityApplyCompanyBinding bind(@NonNull View view) {
    // view should be the root of an activity_apply_company layout for the lookup below to produce
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id on view.
    return (ActivityApplyCompanyBinding)bind(component, view, R.layout.activity_apply_company);
  }
}
