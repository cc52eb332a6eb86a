/*
 * Holds typed references to the views of the fragment_fragment_company_home_view_pager layout: a
 * root container plus four groups, each made of an outer layout, one ImageView and three
 * TextViews. Callers get a binding through the static inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or through bind, which wraps an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). All fields are final and set
 * only by the constructor, which the generated implementation calls with views cast from its
 * mapped array.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public abstract class FragmentFragmentCompanyHomeViewPagerBinding extends ViewDataBinding {

  /**
   * The layout's root; FragmentFragmentCompanyHomeViewPagerBindingImpl supplies bindings[0] here.
   */
  public final LinearLayout lin;

  public final LinearLayout lin1;

  /**
   * Each group follows one naming pattern: a container name, then Img and Tv1 to Tv3. lin1 is a
   * LinearLayout while lin2 and lin3 are RelativeLayouts, so children in different groups take
   * different LayoutParams types.
   */
  public final ImageView lin1Img;

  public final TextView lin1Tv1;

  public final TextView lin1Tv2;

  public final TextView lin1Tv3;

  public final RelativeLayout lin2;

  public final ImageView lin2Img;

  public final TextView lin2Tv1;

  public final TextView lin2Tv2;

  public final TextView lin2Tv3;

  public final RelativeLayout lin3;

  public final ImageView lin3Img;

  public final TextView lin3Tv1;

  public final TextView lin3Tv2;

  public final TextView lin3Tv3;

  /**
   * Has no image or text fields of its own. linProductTwo, by contrast, carries the same
   * image-plus-three-texts set as lin1.
   */
  public final LinearLayout linProductThree;

  public final LinearLayout linProductTwo;

  public final ImageView linProductTwoImg;

  public final TextView linProductTwoTv1;

  public final TextView linProductTwoTv2;

  public final TextView linProductTwoTv3;

  /**
   * Parameters are sorted by field name, not by position in the layout. The implementation's casts
   * must line up with them one by one, so any reordering here has to be mirrored there.
   */
  protected FragmentFragmentCompanyHomeViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lin, LinearLayout lin1, ImageView lin1Img,
      TextView lin1Tv1, TextView lin1Tv2, TextView lin1Tv3, RelativeLayout lin2, ImageView lin2Img,
      TextView lin2Tv1, TextView lin2Tv2, TextView lin2Tv3, RelativeLayout lin3, ImageView lin3Img,
      TextView lin3Tv1, TextView lin3Tv2, TextView lin3Tv3, LinearLayout linProductThree,
      LinearLayout linProductTwo, ImageView linProductTwoImg, TextView linProductTwoTv1,
      TextView linProductTwoTv2, TextView linProductTwoTv3) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.linProductThree = linProductThree;
    this.linProductTwo = linProductTwo;
    this.linProductTwoImg = linProductTwoImg;
    this.linProductTwoTv1 = linProductTwoTv1;
    this.linProductTwoTv2 = linProductTwoTv2;
    this.linProductTwoTv3 = linProductTwoTv3;
  }

  public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentFragmentCompanyHomeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_fragment_company_home_view_pager, parent, attachToParent, component);
  }

  public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeViewPagerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentFragmentCompanyHomeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_fragment_company_home_view_pager, null, false, component);
  }

  public static FragmentFragmentCompanyHomeViewPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFragmentCompanyHomeViewPagerBinding bind(View view, Object component) {
    // Wraps an already inflated view; the layout id selects which generated binding the lookup
    // returns, and the cast assumes the view came from this layout.
    return (FragmentFragmentCompanyHomeViewPagerBinding)bind(component, view, R.layout.fragment_fragment_company_home_view_pager);
  }
}
