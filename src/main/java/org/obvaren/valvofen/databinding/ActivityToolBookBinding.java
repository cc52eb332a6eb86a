/*
 * Exposes the views with ids in activity_tool_book as public final fields. Static factories either
 * inflate that layout or bind a view already inflated from it. Each overload ends in one of two
 * ViewDataBinding helpers, inflateInternal or bind, with the layout id fixed. The concrete
 * subclass hands the found views to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_tool_book: the category indicator and the pager.
 */
public abstract class ActivityToolBookBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The fields are final, so the views set here stay the same for the life of the binding.
   */
  protected ActivityToolBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator3, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator3 = magicIndicator3;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityToolBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<ActivityToolBookBinding>inflateInternal(inflater, R.layout.activity_tool_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityToolBookBinding>inflateInternal(inflater, R.layout.activity_tool_book, null, false, component);
  }

  public static ActivityToolBookBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by setContentView; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id. The cast assumes view came
    // from activity_tool_book.
    return (ActivityToolBookBinding)bind(component, view, R.layout.activity_tool_book);
  }
}
