/*
 * Exposes the id-bearing views of activity_product_detail as public final fields, which a subclass
 * fills once through the protected constructor. The static inflate overloads all pass this layout
 * id to inflateInternal and differ only in parent, attach flag and binding component. The bind
 * overloads wrap a view tree that has already been inflated. Callers take the returned binding and
 * use its fields to reach the product detail views directly.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the id-bearing views of activity_product_detail.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as a TextView, not an ImageView, so the layout's view at iv_more must be a TextView
   * or one of its subclasses.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final RecyclerView rvWholesale;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMarketPrice;

  /**
   * The view at tv_price must be a TextViewPrice, or the subclass's cast fails.
   */
  @NonNull
  public final TextViewPrice tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCart, ImageView ivCollect, ImageView ivImage, ImageView ivLogo, TextView ivMore, LinearLayout llCollect, LinearLayout llCompany, LinearLayout llSpec, LinearLayout llWholesale, RecyclerView rvWholesale, Toolbar toolbar, TextView tvBusiness, TextView tvCart, TextView tvCollect, TextView tvCompanyName, TextView tvContent, TextView tvMarketPrice, TextViewPrice tvPrice, TextView tvSale, TextView tvShop, TextView tvShortTitle, TextView tvSpec, TextView tvTitle) {
    // _localFieldCount is how many observable fields the superclass tracks. The final view fields
    // below are assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.ivCollect = ivCollect;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.llCollect = llCollect;
    this.llCompany = llCompany;
    this.llSpec = llSpec;
    this.llWholesale = llWholesale;
    this.rvWholesale = rvWholesale;
    this.toolbar = toolbar;
    this.tvBusiness = tvBusiness;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvShop = tvShop;
    this.tvShortTitle = tvShortTitle;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, and the library casts it to DataBindingComponent. With a
    // null root, the layout's top-level params are not resolved against a parent.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated activity_product_detail tree. The cast relies on the
    // binder for this layout id producing this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
