/*
 * Gives typed access to fourteen views of the R.layout.activity_friend_cicle_publish_new layout,
 * including a RecyclerView rvView inside the linRv container. The two-argument and three-argument
 * inflate overloads, and bind(View), supply DataBindingUtil.getDefaultComponent(). They delegate
 * to overloads marked @Deprecated, which call inflateInternal or ViewDataBinding.bind with this
 * layout id. A concrete subclass finds the views and passes them to the protected constructor,
 * which sets every final field exactly once.
 */
package org.obvaren.valvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.custom.tagGroup.TagListView;

import org.obvaren.valvofen.R;

public abstract class ActivityDorviFenPublishNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout editLin;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linRv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final EditText publishEdit;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final RelativeLayout tagview;

  @NonNull
  public final TagListView tagviewtype;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Copies the views in parameter order. The three LinearLayout arguments (editLin, lin, linRv)
   * and the two RelativeLayout arguments accept each other's values without a compile error, so
   * their order must match the subclass's call.
   */
  protected ActivityDorviFenPublishNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, LinearLayout editLin, TextView history, LinearLayout lin,
      LinearLayout linRv, View line, ImageView more, EditText publishEdit, RelativeLayout rel,
      RecyclerView rvView, ScrollView scrollview, RelativeLayout tagview, TagListView tagviewtype,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.editLin = editLin;
    this.history = history;
    this.lin = lin;
    this.linRv = linRv;
    this.line = line;
    this.more = more;
    this.publishEdit = publishEdit;
    this.rel = rel;
    this.rvView = rvView;
    this.scrollview = scrollview;
    this.tagview = tagview;
    this.tagviewtype = tagviewtype;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDorviFenPublishNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenPublishNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params, following LayoutInflater.inflate.
    return ViewDataBinding.<ActivityDorviFenPublishNewBinding>inflateInternal(inflater, R.layout.activity_friend_cicle_publish_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDorviFenPublishNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDorviFenPublishNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads. Passes a null parent and false for attaching, so the
    // returned tree is not placed in any container.
    return ViewDataBinding.<ActivityDorviFenPublishNewBinding>inflateInternal(inflater, R.layout.activity_friend_cicle_publish_new, null, false, component);
  }

  public static ActivityDorviFenPublishNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenPublishNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that already exists; the cast relies on this layout id producing
    // this binding type.
    return (ActivityDorviFenPublishNewBinding)bind(component, view, R.layout.activity_friend_cicle_publish_new);
  }
}
