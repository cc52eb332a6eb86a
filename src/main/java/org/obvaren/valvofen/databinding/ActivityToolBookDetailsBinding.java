/*
 * Holds typed references to the eleven id-bearing views of the activity_tool_book_details layout,
 * among them a RecyclerView, a MaterialRefreshLayout and a comment input row. Instances come only
 * from the static inflate and bind methods. Each of these ends in a framework call with
 * R.layout.activity_tool_book_details. The framework builds the concrete subclass, which passes
 * the mapped views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityToolBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Arguments follow the alphabetical order of the fields, and the subclass passes its casts in
   * the same order. Arguments of the same type, such as llBottom and llDownload, would still
   * compile if swapped but would fill the wrong fields.
   */
  protected ActivityToolBookDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, ImageView ivSend, LinearLayout llBottom,
      LinearLayout llDownload, MaterialRefreshLayout refresh, RelativeLayout rlSend,
      RecyclerView rvView, TextView title, Toolbar toolbar, RelativeLayout topToolbar,
      TextView tvCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llDownload = llDownload;
    this.refresh = refresh;
    this.rlSend = rlSend;
    this.rvView = rvView;
    this.title = title;
    this.toolbar = toolbar;
    this.topToolbar = topToolbar;
    this.tvCommentNum = tvCommentNum;
  }

  @NonNull
  public static ActivityToolBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root only takes layout params from parent and is not added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolBookDetailsBinding>inflateInternal(inflater, R.layout.activity_tool_book_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityToolBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityToolBookDetailsBinding>inflateInternal(inflater, R.layout.activity_tool_book_details, null, false, component);
  }

  public static ActivityToolBookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBookDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view inflated from activity_tool_book_details can be bound here; the framework
    // result is cast to this class.
    return (ActivityToolBookDetailsBinding)bind(component, view, R.layout.activity_tool_book_details);
  }
}
