/*
 * Exposes the views of dialog_activity_join_select as final fields: two text views, cancle and
 * confirm, and three radio buttons, rb1 to rb3. It also provides static factories. The inflate
 * variants without a component pass the default DataBindingComponent to deprecated variants, which
 * inflate the layout through inflateInternal. bind wraps a view that is already inflated.
 * Subclasses such as DialogActivityJoinSelectBindingImpl fill the fields through the protected
 * constructor.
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
 * The views with ids of dialog_activity_join_select.
 */
public abstract class DialogActivityJoinSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancle;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * rb1, rb2 and rb3 are held separately. This class does not group them or track which one is
   * checked.
   */
  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioButton rb3;

  /**
   * The parameter order is the contract subclasses follow when passing views. Swapping two
   * RadioButton arguments would compile but point fields at the wrong buttons.
   */
  protected DialogActivityJoinSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancle, android.widget.TextView confirm, android.widget.RadioButton rb1, android.widget.RadioButton rb2, android.widget.RadioButton rb3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  @NonNull
  public static DialogActivityJoinSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityJoinSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to create.
    return ViewDataBinding.<DialogActivityJoinSelectBinding>inflateInternal(inflater, R.layout.dialog_activity_join_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityJoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityJoinSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogActivityJoinSelectBinding>inflateInternal(inflater, R.layout.dialog_activity_join_select, null, false, component);
  }

  public static DialogActivityJoinSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityJoinSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_activity_join_select.
    return (DialogActivityJoinSelectBinding)bind(component, view, R.layout.dialog_activity_join_select);
  }
}
