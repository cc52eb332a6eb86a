/*
 * Creates or looks up the binding of the fragment4 layout and exposes its seven id-bearing views
 * as fields. The inflate overloads end in inflateInternal with R.layout.fragment4, and the bind
 * overloads wrap a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.obvaren.valvofen.R;

/**
 * Holds the id-bearing views of fragment4.
 */
public abstract class Fragment4Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llComment;

  /**
   * AndroidX SwipeRefreshLayout, unlike the refresh layouts from other libraries in the fragment1
   * and fragment3 bindings.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  /**
   * AppCompat Toolbar rather than the platform one; the concrete binding takes it from slot 1.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * The parameters come in field-name order; the concrete binding feeds them slots 7, 6, 5, 3, 4,
   * 1 and 2 in turn.
   */
  protected Fragment4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText etComment, LinearLayout llComment, SwipeRefreshLayout refresh, RecyclerView rvView, Toolbar toolbar, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.llComment = llComment;
    this.refresh = refresh;
    this.rvView = rvView;
    this.toolbar = toolbar;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment4Binding>inflateInternal(inflater, R.layout.fragment4, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return ViewDataBinding.<Fragment4Binding>inflateInternal(inflater, R.layout.fragment4, null, false, component);
  }

  public static Fragment4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Fragment4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding already stored on the view when there is one.
    return (Fragment4Binding)bind(component, view, R.layout.fragment4);
  }
}
