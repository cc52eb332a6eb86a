/*
 * Exposes the id-bearing views of the fragment1 layout as typed fields, including the nested
 * binding of the included failure layout, and creates or looks up the binding. The constructor
 * stores every view it is given and registers the nested binding as contained, so rebinds of the
 * error layout run through this binding. The inflate overloads end in inflateInternal with
 * R.layout.fragment1, and the bind overloads attach to a view already inflated from that layout.
 * The forms without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.obvaren.valvofen.R;

/**
 * The views of fragment1, the home tab: the navigation bar, the member counts, the banner and
 * section list in the refresh layout, the included error layout and the sign-in reminder bar.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView IvLoc;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgClose;

  /**
   * This is a binding, not a view; its btnOk and layout fields reach into the included views, and
   * the concrete binding takes it from slot 18.
   */
  @NonNull
  public final FailureLayoutBinding include;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSou;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rIvmessage;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvSou;

  @NonNull
  public final TextView tvToolBar;

  @NonNull
  public final TextView tvXnum;

  @NonNull
  public final TextView tvZnum;

  /**
   * The parameters follow the field names in sorted order, capitals first (IvLoc before banner),
   * not the order of the views in the layout, so the concrete binding passes its mapped slots in
   * that order.
   */
  protected Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvLoc, Banner banner, ImageView imgClose, FailureLayoutBinding include,
      ImageView ivMessage, ImageView ivSou, ImageView ivZxing, LinearLayout llLoc,
      LinearLayout llSearch, RelativeLayout rIvmessage, SmartRefreshLayout refresh,
      RelativeLayout relBottom, LinearLayout rlNum, RecyclerView rvView, LinearLayout toolbar,
      TextView tvLoc, TextView tvSou, TextView tvToolBar, TextView tvXnum, TextView tvZnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvLoc = IvLoc;
    this.banner = banner;
    this.imgClose = imgClose;
    this.include = include;
    // Makes the nested binding forward its rebind requests to this binding, which then runs them
    // through executeBindingsOn in its own pass.
    setContainedBinding(this.include);
    this.ivMessage = ivMessage;
    this.ivSou = ivSou;
    this.ivZxing = ivZxing;
    this.llLoc = llLoc;
    this.llSearch = llSearch;
    this.rIvmessage = rIvmessage;
    this.refresh = refresh;
    this.relBottom = relBottom;
    this.rlNum = rlNum;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvLoc = tvLoc;
    this.tvSou = tvSou;
    this.tvToolBar = tvToolBar;
    this.tvXnum = tvXnum;
    this.tvZnum = tvZnum;
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment1Binding>inflateInternal(inflater, R.layout.fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Fragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<Fragment1Binding>inflateInternal(inflater, R.layout.fragment1, null, false, component);
  }

  public static Fragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, and otherwise builds one for
    // the fragment1 layout.
    return (Fragment1Binding)bind(component, view, R.layout.fragment1);
  }
}
