/*
 * Exposes eight views of the activity_friend_cicle_history_new layout as public final fields, and
 * provides static inflate and bind factories for that layout. These eight are the toolbar, a
 * title, a refresh layout, a scroll view, two images, a user text and a list. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Fields are
 * assigned only through the protected constructor, which a subclass calls with the views already
 * found.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cjj.MaterialRefreshLayout;

public abstract class ActivityDorviFenHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters come in alphabetical field order. Two ImageView and two TextView parameters share a
   * type, so swapping them would compile and go unnoticed.
   */
  protected ActivityDorviFenHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgUser, ListView listview,
      MaterialRefreshLayout refresh, ScrollView scrollview, TextView title, Toolbar toolbar,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgUser = imgUser;
    this.listview = listview;
    this.refresh = refresh;
    this.scrollview = scrollview;
    this.title = title;
    this.toolbar = toolbar;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ActivityDorviFenHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the Object-component overload, so it inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // With a null root and false, the view is returned detached and the caller must add it.
    return ViewDataBinding.<ActivityDorviFenHistoryNewBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_history_new, null, false, dummy);
  }

  @NonNull
  public static ActivityDorviFenHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    // root supplies layout params, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityDorviFenHistoryNewBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_history_new, root, attachToRoot, dummy);
  }

  public static ActivityDorviFenHistoryNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenHistoryNewBinding bind(@NonNull View view,
      @Nullable Object dummy) {
    // The static bind returns a general ViewDataBinding, which is cast to this layout's type.
    return (ActivityDorviFenHistoryNewBinding)bind(dummy, view, org.obvaren.valvofen.R.layout.activity_friend_cicle_history_new);
  }
}
