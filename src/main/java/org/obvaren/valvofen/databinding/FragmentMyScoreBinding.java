/*
 * Exposes the two id-bearing views of fragment_my_score, a RecyclerView and a SmartRefreshLayout,
 * and gives the static inflate and bind entry points for that layout. Inflation ends in
 * inflateInternal with the layout id, and binding an existing view ends in ViewDataBinding.bind.
 * Either way, the concrete subclass finds both views and passes them to the protected constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment_my_score: the refresh layout and its record list.
 */
public abstract class FragmentMyScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout swipe;

  /**
   * Parameter order is recyclerview then swipe, the reverse of their slot numbers, so the subclass
   * must pair each slot with the right parameter.
   */
  protected FragmentMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. A root with attachToRoot false only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyScoreBinding>inflateInternal(inflater, R.layout.fragment_my_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMyScoreBinding>inflateInternal(inflater, R.layout.fragment_my_score, null, false, component);
  }

  public static FragmentMyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_my_score.
    return (FragmentMyScoreBinding)bind(component, view, R.layout.fragment_my_score);
  }
}
