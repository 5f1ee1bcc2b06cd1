/*
 * Declares the view fields and bindable variables for an article-comment row inflated from
 * R.layout.app_vh_mine_article_comment. The variable setters are left abstract for the concrete
 * binding class. Static inflate and bind helpers create a binding or attach one to an existing
 * view. The overloads without a component delegate to DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentItemInteract;
import com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2;

public abstract class AppVhMineArticleCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDesc;

  /**
   * These bindable fields are written only by the subclass setters; the getters return whatever
   * was last stored, which is null until set.
   */
  @Bindable
  public MineArticleCommentItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MineArticleCommentVO2 mVo;

  /**
   * Receives views the subclass has already picked out of its mapped bindings array;
   * _localFieldCount is passed unchanged to the superclass.
   */
  public AppVhMineArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView img, ImageView imgCertify, ImageView ivImg, ImageView replyImg,
      RelativeLayout rlImg, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.imgCertify = imgCertify;
    this.ivImg = ivImg;
    this.replyImg = replyImg;
    this.rlImg = rlImg;
    this.tvDesc = tvDesc;
  }

  /**
   * Implemented by the concrete binding, which stores the value and decides whether a rebind
   * follows.
   */
  public abstract void setItemInteract(@Nullable MineArticleCommentItemInteract itemInteract);

  @Nullable
  public MineArticleCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable MineArticleCommentVO2 vo);

  @Nullable
  public MineArticleCommentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMineArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is not attached and gets no
    // layout params from a container.
    return ViewDataBinding.<AppVhMineArticleCommentBinding>inflateInternal(inflater, R.layout.app_vh_mine_article_comment, null, false, _bindingComponent);
  }

  @NonNull
  public static AppVhMineArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMineArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies layout params.
    return ViewDataBinding.<AppVhMineArticleCommentBinding>inflateInternal(inflater, R.layout.app_vh_mine_article_comment, root, attachToRoot, _bindingComponent);
  }

  public static AppVhMineArticleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMineArticleCommentBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Looks up or creates the binding for the view using this layout id and casts it to this type.
    return (AppVhMineArticleCommentBinding)bind(_bindingComponent, view, R.layout.app_vh_mine_article_comment);
  }
}
