/*
 * Holds typed references to the views with ids in company_home_head. It also provides static
 * factories that inflate that layout or bind a view already inflated from it. The protected
 * constructor takes the thirty-seven views in alphabetical order of their field names, so a
 * generated subclass passes them in exactly that order. The inflate and bind overloads supply
 * DataBindingUtil's default component where none is given and end in
 * ViewDataBinding.inflateInternal or bind with the layout id fixed.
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

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of company_home_head, the header of a shop home tab.
 */
public abstract class CompanyHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lin;

  /**
   * lin1 is a LinearLayout while lin2 and lin3 are RelativeLayouts. Each of the three has its own
   * image field and three text fields.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ImageView lin1Img;

  @NonNull
  public final TextView lin1Tv1;

  @NonNull
  public final TextView lin1Tv2;

  @NonNull
  public final TextView lin1Tv3;

  @NonNull
  public final RelativeLayout lin2;

  @NonNull
  public final ImageView lin2Img;

  @NonNull
  public final TextView lin2Tv1;

  @NonNull
  public final TextView lin2Tv2;

  @NonNull
  public final TextView lin2Tv3;

  @NonNull
  public final RelativeLayout lin3;

  @NonNull
  public final ImageView lin3Img;

  @NonNull
  public final TextView lin3Tv1;

  @NonNull
  public final TextView lin3Tv2;

  @NonNull
  public final TextView lin3Tv3;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linProductThree;

  @NonNull
  public final LinearLayout linProductTwo;

  /**
   * linProductTwo has an image and three text fields of its own, while linProductThree is exposed
   * only as the container.
   */
  @NonNull
  public final ImageView linProductTwoImg;

  @NonNull
  public final TextView linProductTwoTv1;

  @NonNull
  public final TextView linProductTwoTv2;

  @NonNull
  public final TextView linProductTwoTv3;

  /**
   * The two RecyclerViews are the only list views here; this class sets no adapters or layout
   * managers on them.
   */
  @NonNull
  public final RecyclerView recyclerviewCoupon;

  @NonNull
  public final RecyclerView recyclerviewProductCenter;

  /**
   * rel1, rel2 and rel3 each pair a TextView with a field typed only as View.
   */
  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView rel1Tv;

  @NonNull
  public final View rel1View;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final TextView rel2Tv;

  @NonNull
  public final View rel2View;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final TextView rel3Tv;

  @NonNull
  public final View rel3View;

  @NonNull
  public final RelativeLayout relTuijian;

  @NonNull
  public final LinearLayout viewHead;

  /**
   * Every parameter is stored unchanged in the final field of the same name, so the fields stay
   * fixed for the life of the binding.
   */
  protected CompanyHomeHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHead, LinearLayout lin, LinearLayout lin1, ImageView lin1Img, TextView lin1Tv1, TextView lin1Tv2, TextView lin1Tv3, RelativeLayout lin2, ImageView lin2Img, TextView lin2Tv1, TextView lin2Tv2, TextView lin2Tv3, RelativeLayout lin3, ImageView lin3Img, TextView lin3Tv1, TextView lin3Tv2, TextView lin3Tv3, LinearLayout linCategory, LinearLayout linProductThree, LinearLayout linProductTwo, ImageView linProductTwoImg, TextView linProductTwoTv1, TextView linProductTwoTv2, TextView linProductTwoTv3, RecyclerView recyclerviewCoupon, RecyclerView recyclerviewProductCenter, RelativeLayout rel1, TextView rel1Tv, View rel1View, RelativeLayout rel2, TextView rel2Tv, View rel2View, RelativeLayout rel3, TextView rel3Tv, View rel3View, RelativeLayout relTuijian, LinearLayout viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin1Img = lin1Img;
    this.lin1Tv1 = lin1Tv1;
    this.lin1Tv2 = lin1Tv2;
    this.lin1Tv3 = lin1Tv3;
    this.lin2 = lin2;
    this.lin2Img = lin2Img;
    this.lin2Tv1 = lin2Tv1;
    this.lin2Tv2 = lin2Tv2;
    this.lin2Tv3 = lin2Tv3;
    this.lin3 = lin3;
    this.lin3Img = lin3Img;
    this.lin3Tv1 = lin3Tv1;
    this.lin3Tv2 = lin3Tv2;
    this.lin3Tv3 = lin3Tv3;
    this.linCategory = linCategory;
    this.linProductThree = linProductThree;
    this.linProductTwo = linProductTwo;
    this.linProductTwoImg = linProductTwoImg;
    this.linProductTwoTv1 = linProductTwoTv1;
    this.linProductTwoTv2 = linProductTwoTv2;
    this.linProductTwoTv3 = linProductTwoTv3;
    this.recyclerviewCoupon = recyclerviewCoupon;
    this.recyclerviewProductCenter = recyclerviewProductCenter;
    this.rel1 = rel1;
    this.rel1Tv = rel1Tv;
    this.rel1View = rel1View;
    this.rel2 = rel2;
    this.rel2Tv = rel2Tv;
    this.rel2View = rel2View;
    this.rel3 = rel3;
    this.rel3Tv = rel3Tv;
    this.rel3View = rel3View;
    this.relTuijian = relTuijian;
    this.viewHead = viewHead;
  }

  @NonNull
  public static CompanyHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the view gets that parent's layout parameters. It is added to root
    // only when attachToRoot is true, as LayoutInflater does.
    return ViewDataBinding.<CompanyHomeHeadBinding>inflateInternal(inflater, R.layout.company_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached so a caller can add it elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new view unattached.
    return ViewDataBinding.<CompanyHomeHeadBinding>inflateInternal(inflater, R.layout.company_home_head, null, false, component);
  }

  public static CompanyHomeHeadBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyHomeHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under company_home_head and casts it to this type.
    return (CompanyHomeHeadBinding)bind(component, view, R.layout.company_home_head);
  }
}
