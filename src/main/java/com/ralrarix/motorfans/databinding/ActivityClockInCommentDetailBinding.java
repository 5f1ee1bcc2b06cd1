/*
 * Gives typed access to the seventeen views of the activity_clock_in_comment_detail layout: two
 * RecyclerViews, two EditTexts, five ImageViews, four TextViews, a CardView, a RelativeLayout, a
 * LinearLayoutCompat and a plain View. The constructor stores the views the subclass passes, in
 * the declared order, and declares no bindable variables. Static inflate overloads build the
 * layout from its id, optionally attaching it to a parent, and bind overloads wrap a view tree
 * that already exists. Overloads without a component fall back to DataBindingUtil's default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityClockInCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Typed as a plain View, so callers get no widget-specific methods and must cast if the layout
   * puts a more specific view here.
   */
  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final EditText idComment;

  @NonNull
  public final TextView idCommit;

  @NonNull
  public final ImageView idFuncAt;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ImageView tvSelfConvention;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ImageView vBackIV;

  protected ActivityClockInCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRv,
      ImageView emojiBtn,
      RecyclerView emojiRv,
      View floatCommentBar,
      EditText idComment,
      TextView idCommit,
      ImageView idFuncAt,
      CardView imgLayout,
      EditText inputComment,
      RelativeLayout layoutBottomBar,
      ImageView topIcon,
      LinearLayoutCompat topLayout,
      TextView tvComment,
      TextView tvCommentCount,
      ImageView tvSelfConvention,
      TextView tvStar,
      ImageView vBackIV) {
    // _localFieldCount goes to the base class unchanged. The fields after it are assigned without
    // null checks, so the @NonNull promise rests on the subclass passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRv = commentRv;
    this.emojiBtn = emojiBtn;
    this.emojiRv = emojiRv;
    this.floatCommentBar = floatCommentBar;
    this.idComment = idComment;
    this.idCommit = idCommit;
    this.idFuncAt = idFuncAt;
    this.imgLayout = imgLayout;
    this.inputComment = inputComment;
    this.layoutBottomBar = layoutBottomBar;
    this.topIcon = topIcon;
    this.topLayout = topLayout;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvSelfConvention = tvSelfConvention;
    this.tvStar = tvStar;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case attachToRoot has nothing to attach to, and the inflated root
    // is returned detached.
    return ViewDataBinding.<ActivityClockInCommentDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInCommentDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_comment_detail, null, false, component);
  }

  public static ActivityClockInCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id on view and casts it; the cast holds only
    // if that binding is of this type.
    return (ActivityClockInCommentDetailBinding)bind(component, view, R.layout.activity_clock_in_comment_detail);
  }
}
