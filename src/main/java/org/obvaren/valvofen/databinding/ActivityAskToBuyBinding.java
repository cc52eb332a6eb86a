/*
 * Exposes the ten views of the activity_ask_to_buy layout, among them a TabLayout, a ViewPager and
 * a ScrollableLayout, as typed final fields. Static factories either inflate the layout or attach
 * to a view already inflated from it. All inflate paths end in ViewDataBinding.inflateInternal
 * with R.layout.activity_ask_to_buy, and both bind paths end in the protected bind. Each yields a
 * concrete subclass that fills the fields through the constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.custom.RoundImageView;
import com.google.android.material.tabs.TabLayout;

import org.obvaren.valvofen.R;

import ru.noties.scrollable.ScrollableLayout;

public abstract class ActivityAskToBuyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ScrollableLayout mScrollableLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button toButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Arguments arrive already cast by the subclass in this order and are stored unchanged. Adding a
   * view means extending this list and the matching argument list in the subclass together.
   */
  protected ActivityAskToBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RelativeLayout header, RoundImageView ivHead, ImageView ivImage,
      ScrollableLayout mScrollableLayout, TabLayout tabLayout, Button toButton, Toolbar toolbar,
      TextView tvCompanyName, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.header = header;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.mScrollableLayout = mScrollableLayout;
    this.tabLayout = tabLayout;
    this.toButton = toButton;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.vpPager = vpPager;
  }

  /**
   * root supplies layout params for the inflated tree, which joins root only when attachToRoot is
   * true. The default component is filled in before delegating.
   */
  @NonNull
  public static ActivityAskToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToBuyBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment. Use the overload that takes root when parent layout
   * params matter.
   */
  @Deprecated
  @NonNull
  public static ActivityAskToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskToBuyBinding>inflateInternal(inflater, R.layout.activity_ask_to_buy, null, false, component);
  }

  public static ActivityAskToBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for an existing view under this layout's id and casts the base result back to
   * this type.
   */
  @Deprecated
  public static ActivityAskToBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskToBuyBinding)bind(component, view, R.layout.activity_ask_to_buy);
  }
}
