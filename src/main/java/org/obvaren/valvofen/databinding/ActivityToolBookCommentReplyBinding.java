/*
 * Holds typed references to the views of the activity_tool_book_comment_reply layout. Its static
 * methods return such a holder either by inflating that layout or by binding to a view already
 * inflated from it. Every inflate and bind path ends in a framework call that carries
 * R.layout.activity_tool_book_comment_reply. The framework then builds the concrete subclass,
 * which maps the view tree and fills the public fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it.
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

import com.cjj.MaterialRefreshLayout;
import com.custom.IlistView;
import com.custom.emoji.ChooseEmoticonView;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.dorvifen.widget.SuperImageView;

import org.obvaren.valvofen.R;

/**
 * Abstract, so instances come only from inflate or bind. Each public final field is set once in
 * the constructor and never reassigned, so a reference read from it stays the same for the life of
 * the binding.
 */
public abstract class ActivityToolBookCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final SuperImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ChooseEmoticonView chooseEmoticonView;

  @NonNull
  public final ImageView comment;

  /**
   * commentNum and commentnum differ only in letter case and are distinct views: the subclass
   * fills commentNum from R.id.comment_num and commentnum from R.id.commentnum.
   */
  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentimg;

  /**
   * Each field ending in Noimg is its own view, separate from the field with the same stem and no
   * suffix, and each is filled from its own id.
   */
  @NonNull
  public final ImageView commentimgNoimg;

  @NonNull
  public final TextView commentnum;

  @NonNull
  public final TextView commentnumNoimg;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout hasimg;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ClickShowMoreLayout itemTextField;

  @NonNull
  public final IlistView listview;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameNoimg;

  @NonNull
  public final TextView news;

  @NonNull
  public final TextView newsNoimg;

  @NonNull
  public final TextView newtime;

  @NonNull
  public final TextView newtimeNoimg;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout noimg;

  @NonNull
  public final ImageView praise;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relComment;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView triangle;

  /**
   * The view parameters follow the alphabetical order of the field names, and the subclass passes
   * its casts in exactly this order. Two swapped arguments of the same type would still compile
   * but land in the wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityToolBookCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperImageView avatar, LinearLayout bottom,
      ChooseEmoticonView chooseEmoticonView, ImageView comment, TextView commentNum,
      ImageView commentimg, ImageView commentimgNoimg, TextView commentnum,
      TextView commentnumNoimg, TextView createTime, ImageView del, TextView delete,
      EditText editText, LinearLayout hasimg, LinearLayout head, ImageView img,
      ClickShowMoreLayout itemTextField, IlistView listview, TextView name, TextView nameNoimg,
      TextView news, TextView newsNoimg, TextView newtime, TextView newtimeNoimg, TextView nick,
      LinearLayout noimg, ImageView praise, TextView praiseNum, MaterialRefreshLayout refresh,
      LinearLayout rel, RelativeLayout relBottom, RelativeLayout relComment, ScrollView scrollview,
      Button send, Toolbar toolbar, RelativeLayout top, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottom = bottom;
    this.chooseEmoticonView = chooseEmoticonView;
    this.comment = comment;
    this.commentNum = commentNum;
    this.commentimg = commentimg;
    this.commentimgNoimg = commentimgNoimg;
    this.commentnum = commentnum;
    this.commentnumNoimg = commentnumNoimg;
    this.createTime = createTime;
    this.del = del;
    this.delete = delete;
    this.editText = editText;
    this.hasimg = hasimg;
    this.head = head;
    this.img = img;
    this.itemTextField = itemTextField;
    this.listview = listview;
    this.name = name;
    this.nameNoimg = nameNoimg;
    this.news = news;
    this.newsNoimg = newsNoimg;
    this.newtime = newtime;
    this.newtimeNoimg = newtimeNoimg;
    this.nick = nick;
    this.noimg = noimg;
    this.praise = praise;
    this.praiseNum = praiseNum;
    this.refresh = refresh;
    this.rel = rel;
    this.relBottom = relBottom;
    this.relComment = relComment;
    this.scrollview = scrollview;
    this.send = send;
    this.toolbar = toolbar;
    this.top = top;
    this.triangle = triangle;
  }

  @NonNull
  public static ActivityToolBookCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. When parent is non-null and attachToParent is false,
    // LayoutInflater gives the root layout params from parent but does not add it to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolBookCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding.inflateInternal and returns the binding
    // the framework builds for it.
    return ViewDataBinding.<ActivityToolBookCommentReplyBinding>inflateInternal(inflater, R.layout.activity_tool_book_comment_reply, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityToolBookCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to a container and gets no layout
    // params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolBookCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToolBookCommentReplyBinding>inflateInternal(inflater, R.layout.activity_tool_book_comment_reply, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_tool_book_comment_reply. The default
   * component is passed on.
   */
  public static ActivityToolBookCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolBookCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning an ActivityToolBookCommentReplyBinding for this
    // layout id.
    return (ActivityToolBookCommentReplyBinding)bind(component, view, R.layout.activity_tool_book_comment_reply);
  }
}
