/*
 * Declares typed handles for the ten id-bearing views of activity_informations_details, plus
 * static factories. Those views are a button, a comment EditText, a collect ImageView, a share
 * view, a bottom LinearLayout, a RecyclerView inside a SmartRefreshLayout, a toolbar and two text
 * views. The inflate overloads resolve to inflateInternal with that layout id. The bind overloads
 * cast the binding found for an existing root. The concrete subclass supplies all ten views once
 * through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_informations_details: the title, the article and comment list, and the bottom bar.
 */
public abstract class ActivityInformationsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCollec;

  /**
   * Typed as a TextView despite the iv prefix, so image-view calls are not available on it.
   */
  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten views come in alphabetical order by field name, btn through tvTitle, not in layout or
   * slot order; a subclass that passes them out of order would hit a cast failure or a wrong
   * assignment between the three TextView parameters.
   */
  protected ActivityInformationsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etComment, ImageView ivCollec, TextView ivShare, LinearLayout llBottom, RecyclerView rvView, SmartRefreshLayout swipe, Toolbar toolbar, TextView tvComment, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etComment = etComment;
    this.ivCollec = ivCollec;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityInformationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationsDetailsBinding>inflateInternal(inflater, R.layout.activity_informations_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that inflates with no parent view.
   */
  @NonNull
  @Deprecated
  public static ActivityInformationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationsDetailsBinding>inflateInternal(inflater, R.layout.activity_informations_details, null, false, component);
  }

  /**
   * view must be the root of activity_informations_details for the cast to this type to succeed.
   */
  public static ActivityInformationsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInformationsDetailsBinding)bind(component, view, R.layout.activity_informations_details);
  }
}
