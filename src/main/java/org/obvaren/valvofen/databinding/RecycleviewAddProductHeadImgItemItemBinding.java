/*
 * Exposes the image item layout's one id-bearing ImageView as img and gives typed factories for
 * it. Every inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to the deprecated overload that takes one. The inflate forms with a parent
 * leave attaching to the caller's attachToRoot, and the parentless forms inflate detached. bind
 * wraps a view that is already inflated and casts the result to this type, looked up by this
 * layout's resource id.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of recycleview_add_product_head_img_item_item.
 */
public abstract class RecycleviewAddProductHeadImgItemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks; the Impl passes 0 because
   * the layout has no variables.
   */
  protected RecycleviewAddProductHeadImgItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    // img is assigned once here and is final, so it always refers to the view found at
    // construction.
    this.img = img;
  }

  @NonNull
  public static RecycleviewAddProductHeadImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleviewAddProductHeadImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleviewAddProductHeadImgItemItemBinding>inflateInternal(inflater, R.layout.recycleview_add_product_head_img_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleviewAddProductHeadImgItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleviewAddProductHeadImgItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, and
    // LayoutInflater then has no parent to build its layout params from.
    return ViewDataBinding.<RecycleviewAddProductHeadImgItemItemBinding>inflateInternal(inflater, R.layout.recycleview_add_product_head_img_item_item, null, false, component);
  }

  public static RecycleviewAddProductHeadImgItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleviewAddProductHeadImgItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding's bind with this layout id, and the cast gives callers the
    // typed img field.
    return (RecycleviewAddProductHeadImgItemItemBinding)bind(component, view, R.layout.recycleview_add_product_head_img_item_item);
  }
}
