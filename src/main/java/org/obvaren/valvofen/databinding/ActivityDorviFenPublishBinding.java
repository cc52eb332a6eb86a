/*
 * Gives typed access to fourteen views of the R.layout.activity_friend_cicle_publish layout, and
 * provides factory methods that return a binding for that layout. Each inflate overload either
 * takes a component from the caller or fills in DataBindingUtil.getDefaultComponent(), then calls
 * ViewDataBinding.inflateInternal with the same layout id. The bind overloads follow the same
 * pattern for a view that is already inflated. Each field is final and is set once by the
 * protected constructor, which a concrete subclass calls after it has found every view in the
 * tree.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.HorizontialListView;
import com.custom.tagGroup.TagListView;

import org.obvaren.valvofen.R;

public abstract class ActivityDorviFenPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout editLin;

  @NonNull
  public final TextView history;

  @NonNull
  public final HorizontialListView horizontialListview;

  @NonNull
  public final ImageView imgAddDetail;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final EditText publishEdit;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout tagview;

  @NonNull
  public final TagListView tagviewtype;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views in exactly the order the subclass passes them. Two arguments of the same
   * type, such as editLin and lin or rel and tagview, can be swapped without a compile error, and
   * the fields would then point at the wrong views.
   */
  protected ActivityDorviFenPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout editLin, TextView history, HorizontialListView horizontialListview,
      ImageView imgAddDetail, LinearLayout lin, View line, ImageView more, EditText publishEdit,
      RelativeLayout rel, ScrollView scrollview, RelativeLayout tagview, TagListView tagviewtype,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.editLin = editLin;
    this.history = history;
    this.horizontialListview = horizontialListview;
    this.imgAddDetail = imgAddDetail;
    this.lin = lin;
    this.line = line;
    this.more = more;
    this.publishEdit = publishEdit;
    this.rel = rel;
    this.scrollview = scrollview;
    this.tagview = tagview;
    this.tagviewtype = tagviewtype;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDorviFenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call behaves the same as the four-argument overload
    // when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate: when attachToRoot is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityDorviFenPublishBinding>inflateInternal(inflater, R.layout.activity_friend_cicle_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDorviFenPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned tree is detached from any
    // container.
    return ViewDataBinding.<ActivityDorviFenPublishBinding>inflateInternal(inflater, R.layout.activity_friend_cicle_publish, null, false, component);
  }

  public static ActivityDorviFenPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that was already inflated; the cast requires that this layout id
    // maps to this binding type.
    return (ActivityDorviFenPublishBinding)bind(component, view, R.layout.activity_friend_cicle_publish);
  }
}
