/*
 * Exposes the fifteen child views of the app_vh_comment_sub_root layout as final fields, and six
 * bindable variables set through abstract setters. The static inflate methods build the views from
 * that layout and bind attaches to views already built from it, both through the data binding
 * library. Two of the variables are boxed Booleans, so a reader can see null as well as true or
 * false. Each getter returns only what the matching setter last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2;
import com.ralrarix.motorfans.modules.global.widget.comment.SubCommentNameView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCommentSubRootBinding extends ViewDataBinding {
  /**
   * Final, non-null child views supplied by the subclass constructor, so callers read them
   * directly with no lookup.
   */
  @NonNull
  public final TextView adoptBtn;

  @NonNull
  public final SubCommentNameView authorName;

  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final CircleImageView certifyView;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SubCommentNameView toAuthorName;

  @NonNull
  public final TextView toAuthorStr;

  @NonNull
  public final TextView tvContent;

  /**
   * Every bindable variable is null until its setter runs, and a getter never computes a value of
   * its own.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected CommentSubRootItemInteract mItemInteract;

  /**
   * Boxed Boolean with three states: null, true and false. Unboxing the result of getEnablePraise
   * while it is still null throws NullPointerException, so readers have to check for null first.
   */
  @Bindable
  protected Boolean mEnablePraise;

  @Bindable
  protected CommentSubRootVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Also boxed, with the same null case as mEnablePraise; setting one flag leaves the other
   * untouched.
   */
  @Bindable
  protected Boolean mEnableComment;

  protected AppVhCommentSubRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adoptBtn,
      SubCommentNameView authorName,
      FrameLayout avatarStub,
      CircleImageView certifyView,
      ImageView contentImg,
      LinearLayout contentLayout,
      TextView homeFeedAuthorMotor,
      TextView idTime,
      ImageView ivMore,
      ImageView ivZan,
      LinearLayout llZan,
      LinearLayout parent,
      SubCommentNameView toAuthorName,
      TextView toAuthorStr,
      TextView tvContent) {
    // The super call runs first, as required, passing the root view and observed field count to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.adoptBtn = adoptBtn;
    // authorName and toAuthorName share the type SubCommentNameView, and several parameters are
    // TextView or ImageView. Arguments must keep the declared order, or a swap would compile but
    // wire a field to the wrong view.
    this.authorName = authorName;
    this.avatarStub = avatarStub;
    this.certifyView = certifyView;
    this.contentImg = contentImg;
    this.contentLayout = contentLayout;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.idTime = idTime;
    this.ivMore = ivMore;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.parent = parent;
    this.toAuthorName = toAuthorName;
    this.toAuthorStr = toAuthorStr;
    this.tvContent = tvContent;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable CommentSubRootItemInteract itemInteract);

  @Nullable
  public CommentSubRootItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Accepts null as well as true or false, and getEnablePraise returns exactly what this stored.
   */
  public abstract void setEnablePraise(@Nullable Boolean enablePraise);

  @Nullable
  public Boolean getEnablePraise() {
    return mEnablePraise;
  }

  public abstract void setVo(@Nullable CommentSubRootVO2 vo);

  @Nullable
  public CommentSubRootVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setEnableComment(@Nullable Boolean enableComment);

  @Nullable
  public Boolean getEnableComment() {
    return mEnableComment;
  }

  @NonNull
  public static AppVhCommentSubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommentSubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root only provides layout params. A list row must stay
    // unattached, because the list adds it and a view with a parent cannot be added again.
    return ViewDataBinding.<AppVhCommentSubRootBinding>inflateInternal(inflater, R.layout.app_vh_comment_sub_root, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCommentSubRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommentSubRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view comes back detached and its layout_ attributes have nothing to apply
    // against.
    return ViewDataBinding.<AppVhCommentSubRootBinding>inflateInternal(inflater, R.layout.app_vh_comment_sub_root, null, false, component);
  }

  public static AppVhCommentSubRootBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommentSubRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_vh_comment_sub_root, because the library uses that layout
    // id to choose the binding that is then cast to this type.
    return (AppVhCommentSubRootBinding)bind(component, view, R.layout.app_vh_comment_sub_root);
  }
}
