/*
 * Exposes the MaterialRefreshLayout, RecyclerView and Toolbar of activity_member_suggestion as
 * final fields. It also offers static factories that either inflate that layout or wrap a view
 * tree already inflated from it. Each factory passes this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The non-deprecated overloads first fill
 * in DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, and never
 * change.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the three id-bearing views of activity_member_suggestion.
 */
public abstract class ActivityMemberSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass the views they found by id. _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass below passes 0.
   */
  protected ActivityMemberSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRefreshLayout refresh, RecyclerView rvView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under an optional parent with the process-wide default component. When attachToRoot
   * is true, the new views are also added to root.
   */
  @NonNull
  public static ActivityMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here. Passing the layout id is what ties the result to
    // activity_member_suggestion.
    return ViewDataBinding.<ActivityMemberSuggestionBinding>inflateInternal(inflater, R.layout.activity_member_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views stay detached. LayoutInflater also
    // ignores the layout_ attributes of the root element, because there is no parent to build
    // layout params from.
    return ViewDataBinding.<ActivityMemberSuggestionBinding>inflateInternal(inflater, R.layout.activity_member_suggestion, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityMemberSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_member_suggestion.
    return (ActivityMemberSuggestionBinding)bind(component, view, R.layout.activity_member_suggestion);
  }
}
