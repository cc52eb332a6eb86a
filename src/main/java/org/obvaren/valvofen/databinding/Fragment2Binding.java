/*
 * Creates or looks up the binding of the fragment2 layout and hands out its views through the
 * three fields. The inflate overloads end in inflateInternal with R.layout.fragment2, and the bind
 * overloads attach to a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment2, the news tab: the title, the category indicator and the pager.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
  /**
   * Indicator widget from the net.lucode.hackware library; the concrete binding takes it from slot
   * 2.
   */
  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters come in field-name order; the concrete binding casts slots 2, 1 and 3 into
   * them.
   */
  protected Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator3, TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator3 = magicIndicator3;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment2Binding>inflateInternal(inflater, R.layout.fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the root's layout parameters are not resolved
    // against a container and the caller must add the root itself.
    return ViewDataBinding.<Fragment2Binding>inflateInternal(inflater, R.layout.fragment2, null, false, component);
  }

  public static Fragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to the view when there is one.
    return (Fragment2Binding)bind(component, view, R.layout.fragment2);
  }
}
