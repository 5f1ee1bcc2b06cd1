/*
 * Declares the binding type for the app_vh_comment_answer_close layout. Its static factories
 * either inflate that layout or attach to a view that already exists, and they cast the result to
 * this type. Three bindable fields hold the view holder, the interaction handler and the view
 * object that the layout reads. The setters are abstract, and the getters only return the fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerCloseItemInteract;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerCloseVO2;

public abstract class AppVhCommentAnswerCloseBinding extends ViewDataBinding {
  public static AppVhCommentAnswerCloseBinding bind(@NonNull View root) {
    // Passes the process-wide default component from DataBindingUtil, so whatever component was
    // registered there is used for this binding.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCommentAnswerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommentAnswerCloseBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only when root was inflated from app_vh_comment_answer_close.
    return (AppVhCommentAnswerCloseBinding)bind(bindingComponent, root, R.layout.app_vh_comment_answer_close);
  }

  @Deprecated
  @NonNull
  public static AppVhCommentAnswerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (AppVhCommentAnswerCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_comment_answer_close, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppVhCommentAnswerCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommentAnswerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the inflated view gets no parent layout parameters and stays detached.
    return (AppVhCommentAnswerCloseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_comment_answer_close, null, false, bindingComponent);
  }

  /**
   * A direct write to this public field skips setVh, so no change notification or rebind follows.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CommentAnswerCloseItemInteract mItemInteract;

  @Bindable
  public CommentAnswerCloseVO2 mVo;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields by it.
   */
  public AppVhCommentAnswerCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storing the value is left to the implementing class. getVh returns mVh, so it only shows a new
   * value if the implementation writes mVh.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CommentAnswerCloseItemInteract itemInteract);

  @Nullable
  public CommentAnswerCloseItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CommentAnswerCloseVO2 vo);

  @Nullable
  public CommentAnswerCloseVO2 getVo() {
    return mVo;
  }
}
