/*
 * Gives typed access to the five views of activity_my_manage_account: a Button, an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a Toolbar. inflate creates the tree from that layout, and
 * bind wraps an existing one. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which end in
 * inflateInternal or the inherited bind.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.obvaren.valvofen.R;

public abstract class ActivityMyManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views it found, in field order; because the fields are final, they name
   * the same views for the binding's whole life.
   */
  protected ActivityMyManageAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView ivImageAdd, RecyclerView rvView,
      SmartRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivImageAdd = ivImageAdd;
    this.rvView = rvView;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the new tree to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityMyManageAccountBinding>inflateInternal(inflater, R.layout.activity_my_manage_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned tree has no parent.
    return ViewDataBinding.<ActivityMyManageAccountBinding>inflateInternal(inflater, R.layout.activity_my_manage_account, null, false, component);
  }

  public static ActivityMyManageAccountBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_my_manage_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyManageAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the inherited result by cast.
    return (ActivityMyManageAccountBinding)bind(component, view, R.layout.activity_my_manage_account);
  }
}
