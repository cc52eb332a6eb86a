/*
 * Gives typed access to the views of the rv_tool_book_head_item layout: a LinearLayout row, a
 * comment-count TextView and a WebView, held in final fields that the constructor sets once. The
 * static inflate overloads all lead to ViewDataBinding.inflateInternal with that layout id, and
 * the default binding component is filled in when none is passed. The bind overloads wrap a view
 * that has already been inflated. RvToolBookHeadItemBindingImpl finds the actual views and hands
 * them to the constructor.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

public abstract class RvToolBookHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already located by the subclass, and the constructor only stores them.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected RvToolBookHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComment, TextView tvCommentNum, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.tvCommentNum = tvCommentNum;
    this.webView = webView;
  }

  @NonNull
  public static RvToolBookHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvToolBookHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvToolBookHeadItemBinding>inflateInternal(inflater, R.layout.rv_tool_book_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvToolBookHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvToolBookHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so root is null and attachToRoot is false, and the returned view is not
    // attached anywhere until the caller adds it.
    return ViewDataBinding.<RvToolBookHeadItemBinding>inflateInternal(inflater, R.layout.rv_tool_book_head_item, null, false, component);
  }

  public static RvToolBookHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvToolBookHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_tool_book_head_item, because bind looks up
    // the binding by that layout id.
    return (RvToolBookHeadItemBinding)bind(component, view, R.layout.rv_tool_book_head_item);
  }
}
