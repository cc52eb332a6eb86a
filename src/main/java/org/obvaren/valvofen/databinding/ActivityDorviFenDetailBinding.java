/*
 * Exposes the views of the activity_friend_cicle_detail layout as public final fields, and
 * provides static factories that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The non-deprecated overloads get there by
 * first filling in DataBindingUtil's default component. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The fields are assigned only by the protected
 * constructor, which a subclass calls with views it has already located, so this class never
 * searches the view tree itself.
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

import com.custom.IlistView;
import com.custom.emoji.ChooseEmoticonView;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.dorvifen.widget.ForceClickImageView;
import com.dorvifen.widget.NoScrollGridView;
import com.dorvifen.widget.SuperImageView;

public abstract class ActivityDorviFenDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ChooseEmoticonView chooseEmoticonView;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout contentimg;

  @NonNull
  public final RelativeLayout contentsingleimg;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ForceClickImageView imgSingle;

  @NonNull
  public final NoScrollGridView itemGrid;

  @NonNull
  public final ClickShowMoreLayout itemTextField;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final IlistView listview;

  @NonNull
  public final RelativeLayout newshare;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SuperImageView webThumb;

  @NonNull
  public final TextView webTitle;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass each view in
   * the position of its field, because the types alone cannot catch a swap between two views of
   * the same class, such as the many TextView or ImageView parameters.
   */
  protected ActivityDorviFenDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperImageView avatar, LinearLayout bottom,
      ChooseEmoticonView chooseEmoticonView, ImageView collect, TextView collectNum,
      ImageView comment, TextView commentNum, TextView companyName, RelativeLayout contentimg,
      RelativeLayout contentsingleimg, TextView createTime, ImageView del, EditText editText,
      ImageView emoji, LinearLayout head, ForceClickImageView imgSingle,
      NoScrollGridView itemGrid, ClickShowMoreLayout itemTextField, ImageView ivShare, View line,
      IlistView listview, RelativeLayout newshare, TextView nick, ImageView phone, ImageView praise,
      TextView praiseNum, LinearLayout rel, ScrollView scrollview, Button send, Toolbar toolbar,
      RelativeLayout top, TextView tv, TextView tvStatus, SuperImageView webThumb,
      TextView webTitle) {
    // The base constructor must run before the fields are set. _localFieldCount sizes the base
    // class's tracking of observable fields, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottom = bottom;
    this.chooseEmoticonView = chooseEmoticonView;
    this.collect = collect;
    this.collectNum = collectNum;
    this.comment = comment;
    this.commentNum = commentNum;
    this.companyName = companyName;
    this.contentimg = contentimg;
    this.contentsingleimg = contentsingleimg;
    this.createTime = createTime;
    this.del = del;
    this.editText = editText;
    this.emoji = emoji;
    this.head = head;
    this.imgSingle = imgSingle;
    this.itemGrid = itemGrid;
    this.itemTextField = itemTextField;
    this.ivShare = ivShare;
    this.line = line;
    this.listview = listview;
    this.newshare = newshare;
    this.nick = nick;
    this.phone = phone;
    this.praise = praise;
    this.praiseNum = praiseNum;
    this.rel = rel;
    this.scrollview = scrollview;
    this.send = send;
    this.toolbar = toolbar;
    this.top = top;
    this.tv = tv;
    this.tvStatus = tvStatus;
    this.webThumb = webThumb;
    this.webTitle = webTitle;
  }

  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes an Object component, so this form inflates with no
    // parent and without attaching, just like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    // With a null root and attachToRoot false, the returned root view belongs to no parent, and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ActivityDorviFenDetailBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_detail, null, false, dummy);
  }

  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag unchanged and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDorviFenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    // With attachToRoot true, the inflated view is added to root. With a non-null root and false,
    // root is only used for layout params and the view stays detached.
    return ViewDataBinding.<ActivityDorviFenDetailBinding>inflateInternal(inflater, org.obvaren.valvofen.R.layout.activity_friend_cicle_detail, root, attachToRoot, dummy);
  }

  public static ActivityDorviFenDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view should come
    // from the layout id used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDorviFenDetailBinding bind(@NonNull View view, @Nullable Object dummy) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to
    // this layout's binding type.
    return (ActivityDorviFenDetailBinding)bind(dummy, view, org.obvaren.valvofen.R.layout.activity_friend_cicle_detail);
  }
}
