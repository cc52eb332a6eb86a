/*
 * Declares the ten views of activity_login that carry ids as public final fields, and offers the
 * static entry points that create a binding. The four inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_login. The two bind overloads end in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. The fields are set once, in the protected constructor,
 * which a subclass calls with views taken from the inflated tree.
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
 * Holds the id-bearing views of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivShowCode;

  @NonNull
  public final android.widget.LinearLayout llQQ;

  @NonNull
  public final android.widget.LinearLayout llSLogin;

  @NonNull
  public final android.widget.LinearLayout llwexin;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.TextView loginForgetpwd;

  @NonNull
  public final android.widget.EditText loginPhone;

  @NonNull
  public final android.widget.EditText loginPwd;

  @NonNull
  public final android.widget.TextView registerActivity;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters come in the same order as the fields, which is not the order of the layout's slots,
   * so a subclass must match each view to its parameter by type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivShowCode,
      android.widget.LinearLayout llQQ,
      android.widget.LinearLayout llSLogin,
      android.widget.LinearLayout llwexin,
      android.widget.Button loginBtn,
      android.widget.TextView loginForgetpwd,
      android.widget.EditText loginPhone,
      android.widget.EditText loginPwd,
      android.widget.TextView registerActivity,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowCode = ivShowCode;
    this.llQQ = llQQ;
    this.llSLogin = llSLogin;
    this.llwexin = llwexin;
    this.loginBtn = loginBtn;
    this.loginForgetpwd = loginForgetpwd;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.registerActivity = registerActivity;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing whatever default component DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflation unchanged.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so view must be the root of an inflated
    // activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
