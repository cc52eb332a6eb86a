/*
 * Exposes the six id-bearing views of activity_my_score as final fields and gives static factories
 * that either inflate that layout or wrap a root that is already inflated. Each overload without a
 * component argument gets the default component from DataBindingUtil and forwards to its
 * deprecated twin, which passes R.layout.activity_my_score to the library. The subclass sets the
 * fields once, through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_my_score: the score, the exchange and rule links, and the record tabs.
 */
public abstract class ActivityMyScoreBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, Toolbar toolbar, TextView tvDuihuan, TextView tvScore, TextView tvTips, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvDuihuan = tvDuihuan;
    this.tvScore = tvScore;
    this.tvTips = tvTips;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyScoreBinding>inflateInternal(inflater, R.layout.activity_my_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyScoreBinding>inflateInternal(inflater, R.layout.activity_my_score, null, false, component);
  }

  public static ActivityMyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_my_score; the binding the library returns
    // for it is cast to this type.
    return (ActivityMyScoreBinding)bind(component, view, R.layout.activity_my_score);
  }
}
