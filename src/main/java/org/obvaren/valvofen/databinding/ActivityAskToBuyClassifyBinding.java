/*
 * Exposes the twelve views of the activity_ask_to_buy_classify layout, including a
 * MaterialRefreshLayout, a MyScrollView, a TabLayout and a ViewPager, as typed final fields.
 * Static factories inflate that layout or wrap a view inflated from it. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping through the protected bind, both keyed on
 * R.layout.activity_ask_to_buy_classify. The concrete subclass they produce supplies the view
 * references through the constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;
import com.google.android.material.tabs.TabLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityAskToBuyClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View bottom;

  @NonNull
  public final DrawableCenterEditText edittext;

  @NonNull
  public final LinearLayout groupTop1;

  @NonNull
  public final LinearLayout groupTop2;

  @NonNull
  public final RelativeLayout lineTop;

  @NonNull
  public final MyScrollView mScrollView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final TextView search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view unchanged. groupTop1 and groupTop2 are both LinearLayout, so swapping their
   * arguments in the subclass would compile yet bind each field to the other view.
   */
  protected ActivityAskToBuyClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View bottom, DrawableCenterEditText edittext,
      LinearLayout groupTop1, LinearLayout groupTop2, RelativeLayout lineTop, MyScrollView mScrollView,
      ViewPager pager, MaterialRefreshLayout refresh, TextView search, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.edittext = edittext;
    this.groupTop1 = groupTop1;
    this.groupTop2 = groupTop2;
    this.lineTop = lineTop;
    this.mScrollView = mScrollView;
    this.pager = pager;
    this.refresh = refresh;
    this.search = search;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. root gives layout params, and attachToRoot decides whether the
   * inflated tree joins root.
   */
  @NonNull
  public static ActivityAskToBuyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskToBuyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToBuyClassifyBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, delegating through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityAskToBuyClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskToBuyClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToBuyClassifyBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy_classify, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from this layout, passing the default
   * component.
   */
  public static ActivityAskToBuyClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskToBuyClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, so the cast narrows the result to this layout's
    // type.
    return (ActivityAskToBuyClassifyBinding)bind(component, view, R.layout.activity_ask_to_buy_classify);
  }
}
