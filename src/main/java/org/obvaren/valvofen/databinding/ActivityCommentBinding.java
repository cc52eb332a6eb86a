/*
 * Gives typed access to the submit button, text input, rating bar and toolbar of activity_comment,
 * and creates such bindings either by inflating that layout or by binding a tree that already
 * exists. Every path resolves the layout through R.layout.activity_comment, so inflateInternal and
 * bind pick the concrete subclass, which fills the four fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.obvaren.valvofen.R;

/**
 * The views with ids of activity_comment.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.RatingBar rating;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Each view is assigned exactly once here, so the fields stay fixed for the binding's lifetime;
   * _localFieldCount tells the base class how many observable slots it tracks.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.EditText etContent, android.widget.RatingBar rating, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rating = rating;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false only borrows root's layout parameters
    // and leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached tree and must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_comment instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
