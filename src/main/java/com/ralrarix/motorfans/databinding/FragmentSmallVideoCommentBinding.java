/*
 * Gives typed access to the twenty-nine views of the fragment_small_video_comment layout and
 * declares no bindable data. The views include two RecyclerViews, two EditTexts, a CardView and
 * seven fields typed only as View. Instances come from the static inflate methods, which build a
 * new view tree, or from bind, which wraps an existing one. Each path uses the same layout id.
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

/**
 * Abstract so that a concrete subclass finds the views; every field is final and marked non-null,
 * so each view is expected to be present once construction ends.
 */
public abstract class FragmentSmallVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * commentRv and emojiRv are separate RecyclerViews; each shows items only after it is given its
   * own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Typed only as View, so callers get only the base View methods; the same holds for imgSpace,
   * rlPraise, tvCar, tvComment, tvCommentCount and tvStar. Casting any of them to a narrower type
   * is unchecked here.
   */
  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final ImageView footBarCarImg;

  /**
   * One of two EditText fields, the other being inputComment; the binding stores them
   * independently and does not connect their contents.
   */
  @NonNull
  public final EditText idComment;

  @NonNull
  public final TextView idCommit;

  @NonNull
  public final ImageView idFuncAt;

  @NonNull
  public final ImageView imgClearBtn;

  /**
   * A CardView container; the binding holds only the reference and does not touch the views inside
   * it.
   */
  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final View imgSpace;

  @NonNull
  public final EditText inputComment;

  @NonNull
  public final ImageView ivPraise;

  /**
   * The one RelativeLayout in the set, stored like the others with no child references derived
   * from it.
   */
  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final ImageView picBtn;

  @NonNull
  public final View rlPraise;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final ImageView topIcon;

  /**
   * A LinearLayoutCompat, the only compat layout among these views.
   */
  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final View tvCar;

  @NonNull
  public final View tvComment;

  @NonNull
  public final View tvCommentCount;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final ImageView tvSelfConvention;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View tvStar;

  /**
   * Takes twenty-nine views in field order. There are ten ImageViews, seven plain Views and five
   * TextViews, so a reordered argument of the same type compiles and silently binds the wrong
   * view.
   */
  protected FragmentSmallVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      RecyclerView commentRv,
      TextView commentTitle,
      ImageView emojiBtn,
      RecyclerView emojiRv,
      View floatCommentBar,
      ImageView footBarCarImg,
      EditText idComment,
      TextView idCommit,
      ImageView idFuncAt,
      ImageView imgClearBtn,
      CardView imgLayout,
      View imgSpace,
      EditText inputComment,
      ImageView ivPraise,
      RelativeLayout layoutBottomBar,
      ImageView picBtn,
      View rlPraise,
      ImageView selectImg,
      TextView textSort,
      ImageView topIcon,
      LinearLayoutCompat topLayout,
      View tvCar,
      View tvComment,
      View tvCommentCount,
      TextView tvPraise,
      ImageView tvSelfConvention,
      TextView tvShare,
      View tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.commentRv = commentRv;
    this.commentTitle = commentTitle;
    this.emojiBtn = emojiBtn;
    this.emojiRv = emojiRv;
    this.floatCommentBar = floatCommentBar;
    this.footBarCarImg = footBarCarImg;
    this.idComment = idComment;
    this.idCommit = idCommit;
    this.idFuncAt = idFuncAt;
    this.imgClearBtn = imgClearBtn;
    this.imgLayout = imgLayout;
    this.imgSpace = imgSpace;
    this.inputComment = inputComment;
    this.ivPraise = ivPraise;
    this.layoutBottomBar = layoutBottomBar;
    this.picBtn = picBtn;
    this.rlPraise = rlPraise;
    this.selectImg = selectImg;
    this.textSort = textSort;
    this.topIcon = topIcon;
    this.topLayout = topLayout;
    this.tvCar = tvCar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvPraise = tvPraise;
    this.tvSelfConvention = tvSelfConvention;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
  }

  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot true the new tree is added
    // to root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<FragmentSmallVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_small_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, which gives the same result as the three-argument form
    // called with no parent.
    return ViewDataBinding.<FragmentSmallVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_small_video_comment, null, false, component);
  }

  public static FragmentSmallVideoCommentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_small_video_comment instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general result to this binding type for the given layout id.
    return (FragmentSmallVideoCommentBinding)bind(component, view, R.layout.fragment_small_video_comment);
  }
}
