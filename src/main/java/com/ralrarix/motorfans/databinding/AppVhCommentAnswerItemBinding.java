/*
 * Declares the binding type for the app_vh_comment_answer_item layout, with static factories that
 * inflate the layout or bind an existing view and cast the result to this type. Three bindable
 * fields carry the view holder, the item interaction handler and the item view object.
 * AppVhCommentAnswerItemBindingImpl implements the abstract setters: each one stores its field,
 * marks it dirty and requests a rebind.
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
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemItemInteract;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerItemVO2;

public abstract class AppVhCommentAnswerItemBinding extends ViewDataBinding {
  public static AppVhCommentAnswerItemBinding bind(@NonNull View root) {
    // Uses the component registered as the DataBindingUtil default.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommentAnswerItemBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (AppVhCommentAnswerItemBinding)bind(bindingComponent, root, R.layout.app_vh_comment_answer_item);
  }

  @Deprecated
  @NonNull
  public static AppVhCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is false, root only lends layout parameters.
    return (AppVhCommentAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_comment_answer_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppVhCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCommentAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row view comes back detached and the caller adds it.
    return (AppVhCommentAnswerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_comment_answer_item, null, false, bindingComponent);
  }

  /**
   * Not drawn into any view; the click handler reads it to get the adapter position.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Read only when the row is clicked; while it is null, a click does nothing.
   */
  @Bindable
  public CommentAnswerItemItemInteract mItemInteract;

  /**
   * Supplies every displayed value: the background, index, text, text colour and delete icon
   * visibility.
   */
  @Bindable
  public CommentAnswerItemVO2 mVo;

  public AppVhCommentAnswerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write mVh, because getVh and the click handler read the field directly.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CommentAnswerItemItemInteract itemInteract);

  @Nullable
  public CommentAnswerItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CommentAnswerItemVO2 vo);

  @Nullable
  public CommentAnswerItemVO2 getVo() {
    return mVo;
  }
}
