/*
 * Exposes twelve views of activity_reduce_product_detail as final fields: a CountdownView, an
 * ImageView, two RecyclerViews, a Toolbar and seven TextViews. Static factories either inflate
 * that layout or wrap a view already inflated from it, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_reduce_product_detail.
 * ActivityReduceProductDetailBindingImpl supplies the views through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_reduce_product_detail.
 */
public abstract class ActivityReduceProductDetailBinding extends ViewDataBinding {
  /**
   * Typed as the countdown library's CountdownView, so its own API is reachable without a cast.
   */
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ImageView ivImage;

  /**
   * rvFriends and rvRecommend share a type; only the names tell them apart.
   */
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvFriendsEmpty;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvTitle;

  protected ActivityReduceProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdown, ImageView ivImage, RecyclerView rvFriends, RecyclerView rvRecommend, Toolbar toolbar, TextView tvContent, TextView tvCurrentPrice, TextView tvFriendsEmpty, TextView tvJoin, TextView tvPrice, TextView tvShortTitle, TextView tvTitle) {
    // Parameters run in alphabetical field order, not layout order. Because seven TextViews and
    // two RecyclerViews share types, swapping two of them still compiles and puts a view in the
    // wrong field, so any caller must match each argument to its name.
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.ivImage = ivImage;
    this.rvFriends = rvFriends;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFriendsEmpty = tvFriendsEmpty;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
    this.tvShortTitle = tvShortTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityReduceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root supplies none.
    return ViewDataBinding.<ActivityReduceProductDetailBinding>inflateInternal(inflater, R.layout.activity_reduce_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReduceProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReduceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityReduceProductDetailBinding>inflateInternal(inflater, R.layout.activity_reduce_product_detail, null, false, component);
  }

  public static ActivityReduceProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReduceProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes the view came from
    // activity_reduce_product_detail.
    return (ActivityReduceProductDetailBinding)bind(component, view, R.layout.activity_reduce_product_detail);
  }
}
