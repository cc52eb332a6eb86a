/*
 * Exposes ten views of activity_search_new as final fields: a toolbar row with back button, type
 * label, text field and search button, plus a ScrollView with a delete control and a TagListView.
 * Static factories either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_search_new.
 * ActivitySearchNewBindingImpl hands the views to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.tagGroup.TagListView;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_search_new: the search bar and the history tags.
 */
public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  /**
   * A TextView, though setOnClickListener works on it as on a Button.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView despite the iv prefix, so ImageView methods such as setImageResource are
   * not available on it.
   */
  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final LinearLayout lltool;

  @NonNull
  public final ScrollView scroll;

  /**
   * Typed as the custom TagListView, so its tag methods are reachable without a cast.
   */
  @NonNull
  public final TagListView tagHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvType;

  protected ActivitySearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText edittext, ImageView ivBack, TextView ivDelete, LinearLayout lltool, ScrollView scroll, TagListView tagHistory, Toolbar toolbar, TextView tvTest, TextView tvType) {
    // Parameters follow alphabetical field order; four TextViews share a type, so swapped
    // arguments still compile and land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edittext = edittext;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.lltool = lltool;
    this.scroll = scroll;
    this.tagHistory = tagHistory;
    this.toolbar = toolbar;
    this.tvTest = tvTest;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root supplies none.
    return ViewDataBinding.<ActivitySearchNewBinding>inflateInternal(inflater, R.layout.activity_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivitySearchNewBinding>inflateInternal(inflater, R.layout.activity_search_new, null, false, component);
  }

  public static ActivitySearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes the view came from
    // activity_search_new.
    return (ActivitySearchNewBinding)bind(component, view, R.layout.activity_search_new);
  }
}
