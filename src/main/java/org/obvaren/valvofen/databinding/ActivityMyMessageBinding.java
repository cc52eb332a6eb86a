/*
 * Gives typed access to the eighteen views of activity_my_message: five RelativeLayouts, five
 * ImageViews, six TextViews, a SwipeRefreshLayout and a Toolbar. The inflate overloads create the
 * tree from that layout, and the bind overloads wrap one that exists. Those without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which end in
 * inflateInternal or the inherited bind with R.layout.activity_my_message. Each returned object
 * has all eighteen final fields filled by its constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatOnline;

  @NonNull
  public final RelativeLayout industryCircle;

  @NonNull
  public final ImageView ivChatOnline;

  @NonNull
  public final ImageView ivCompanyChatOnline;

  @NonNull
  public final ImageView ivIndustryCircle;

  @NonNull
  public final ImageView ivMailMessage;

  @NonNull
  public final ImageView ivNewsMessage;

  @NonNull
  public final RelativeLayout mailMessage;

  @NonNull
  public final RelativeLayout newsMessage;

  /**
   * Unlike the refresh field of ActivityMyFootprintBinding, which is a MaterialRefreshLayout, this
   * one is an androidx SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlCompanyOnline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvUserNum;

  /**
   * tvindustryCircle, tvmailMessage and tvnewsMessage keep a lower-case letter after tv, and
   * callers must spell them exactly so.
   */
  @NonNull
  public final TextView tvindustryCircle;

  @NonNull
  public final TextView tvmailMessage;

  @NonNull
  public final TextView tvnewsMessage;

  /**
   * Parameters come in field order, sorted by name with upper-case letters first, so tvUserNum
   * precedes tvindustryCircle. With five RelativeLayouts, five ImageViews and six TextViews among
   * them, a swapped pair still compiles, so a subclass must keep this order exactly.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatOnline, RelativeLayout industryCircle, ImageView ivChatOnline,
      ImageView ivCompanyChatOnline, ImageView ivIndustryCircle, ImageView ivMailMessage,
      ImageView ivNewsMessage, RelativeLayout mailMessage, RelativeLayout newsMessage,
      SwipeRefreshLayout refresh, RelativeLayout rlCompanyOnline, Toolbar toolbar,
      TextView tvCompanyName, TextView tvCompanyNum, TextView tvUserNum, TextView tvindustryCircle,
      TextView tvmailMessage, TextView tvnewsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatOnline = chatOnline;
    this.industryCircle = industryCircle;
    this.ivChatOnline = ivChatOnline;
    this.ivCompanyChatOnline = ivCompanyChatOnline;
    this.ivIndustryCircle = ivIndustryCircle;
    this.ivMailMessage = ivMailMessage;
    this.ivNewsMessage = ivNewsMessage;
    this.mailMessage = mailMessage;
    this.newsMessage = newsMessage;
    this.refresh = refresh;
    this.rlCompanyOnline = rlCompanyOnline;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNum = tvCompanyNum;
    this.tvUserNum = tvUserNum;
    this.tvindustryCircle = tvindustryCircle;
    this.tvmailMessage = tvmailMessage;
    this.tvnewsMessage = tvnewsMessage;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the tree to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree stays detached.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_my_message, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
