/*
 * Exposes six views of activity_search_result as final fields: a search field and button, a
 * MaterialRefreshLayout around a RecyclerView, a no-data RelativeLayout and a Toolbar. Static
 * factories either inflate that layout or wrap a view already inflated from it, with the overloads
 * lacking a component passing DataBindingUtil.getDefaultComponent() on. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_search_result. A
 * subclass supplies the views through the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of activity_search_result: the search bar, the result list and the no-data view.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * A TextView, though setOnClickListener works on it as on a Button.
   */
  @NonNull
  public final TextView btnSearch;

  /**
   * Typed as the custom DrawableCenterEditText, so its own methods are reachable without a cast.
   */
  @NonNull
  public final DrawableCenterEditText edittext;

  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * A RelativeLayout container, so showing or hiding it switches its whole subtree at once.
   */
  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, DrawableCenterEditText edittext, MaterialRefreshLayout refresh, RelativeLayout rlNodata, RecyclerView rvSearch, Toolbar toolbar) {
    // Parameters follow alphabetical field order, not layout order; each has a distinct type apart
    // from the shared View base, so a misplaced argument fails to compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edittext = edittext;
    this.refresh = refresh;
    this.rlNodata = rlNodata;
    this.rvSearch = rvSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root supplies none.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes the view came from
    // activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
