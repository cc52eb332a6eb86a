/*
 * Exposes twenty views of the activity_register layout as final fields, among them five EditTexts,
 * a CheckBox, a Button, a ProtocolTipView, four LinearLayouts and two plain Views, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on, and each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_register. A
 * subclass fills the fields by passing each view, typed as listed, to the protected constructor.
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
 * Holds the id-bearing views of activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Its checked state has to be read from the view; no variable is bound to it.
   */
  @NonNull
  public final android.widget.CheckBox cbx;

  /**
   * Typed as the protocol library's ProtocolTipView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final com.huisou.library.user_protocol.ProtocolTipView protocol;

  @NonNull
  public final android.widget.Button registerBtn;

  @NonNull
  public final android.widget.EditText registerCode;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast; registerRepeatLine is the same.
   */
  @NonNull
  public final android.view.View registerCodeline;

  /**
   * A LinearLayout container, unlike registerCode, which is the EditText.
   */
  @NonNull
  public final android.widget.LinearLayout registerCodeview;

  @NonNull
  public final android.widget.EditText registerInvite;

  @NonNull
  public final android.widget.EditText registerPhone;

  @NonNull
  public final android.widget.EditText registerPwd;

  /**
   * A LinearLayout container, unlike registerInvite, which is the EditText.
   */
  @NonNull
  public final android.widget.LinearLayout registerRepeatInvite;

  @NonNull
  public final android.view.View registerRepeatLine;

  @NonNull
  public final android.widget.EditText registerRepeatPwd;

  @NonNull
  public final android.widget.LinearLayout registerRepeatView;

  /**
   * A TextView, not a Button, though setOnClickListener works on it the same way.
   */
  @NonNull
  public final android.widget.TextView registerSendcode;

  @NonNull
  public final android.widget.LinearLayout registerView;

  /**
   * see1 and see2 are both ImageViews; only the names tell them apart.
   */
  @NonNull
  public final android.widget.ImageView see1;

  @NonNull
  public final android.widget.ImageView see2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvUser;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbx,
      com.huisou.library.user_protocol.ProtocolTipView protocol,
      android.widget.Button registerBtn,
      android.widget.EditText registerCode,
      android.view.View registerCodeline,
      android.widget.LinearLayout registerCodeview,
      android.widget.EditText registerInvite,
      android.widget.EditText registerPhone,
      android.widget.EditText registerPwd,
      android.widget.LinearLayout registerRepeatInvite,
      android.view.View registerRepeatLine,
      android.widget.EditText registerRepeatPwd,
      android.widget.LinearLayout registerRepeatView,
      android.widget.TextView registerSendcode,
      android.widget.LinearLayout registerView,
      android.widget.ImageView see1,
      android.widget.ImageView see2,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvPrivacy,
      android.widget.TextView tvUser) {
    // Parameters run in alphabetical field order. Five EditTexts, four LinearLayouts, three
    // TextViews, two ImageViews and two plain Views share types, so a swapped pair still compiles
    // and puts a view in the wrong field; each argument must match its name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbx = cbx;
    this.protocol = protocol;
    this.registerBtn = registerBtn;
    this.registerCode = registerCode;
    this.registerCodeline = registerCodeline;
    this.registerCodeview = registerCodeview;
    this.registerInvite = registerInvite;
    this.registerPhone = registerPhone;
    this.registerPwd = registerPwd;
    this.registerRepeatInvite = registerRepeatInvite;
    this.registerRepeatLine = registerRepeatLine;
    this.registerRepeatPwd = registerRepeatPwd;
    this.registerRepeatView = registerRepeatView;
    this.registerSendcode = registerSendcode;
    this.registerView = registerView;
    this.see1 = see1;
    this.see2 = see2;
    this.toolbar = toolbar;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a null root supplies none.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast assumes the view came from
    // activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
