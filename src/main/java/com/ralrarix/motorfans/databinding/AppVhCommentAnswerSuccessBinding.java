/*
 * Declares the binding for the app_vh_comment_answer_success layout. It has bindable fields for an
 * interaction callback, a view holder and a value object, public getters for them, and abstract
 * setters that the subclass implements. The static inflate overloads create the views from the
 * layout, and the bind overloads attach to a view that has already been inflated. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * forms that take one.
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
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessItemInteract;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerSuccessVO2;

public abstract class AppVhCommentAnswerSuccessBinding extends ViewDataBinding {
  /**
   * Used only when the confirm view is clicked, never while views are bound.
   */
  @Bindable
  public CommentAnswerSuccessItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CommentAnswerSuccessVO2 mVo;

  /**
   * The subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  public AppVhCommentAnswerSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so that each setter's effect on dirty bits and rebinding lives in the subclass.
   */
  public abstract void setItemInteract(@Nullable CommentAnswerSuccessItemInteract itemInteract);

  @Nullable
  public CommentAnswerSuccessItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CommentAnswerSuccessVO2 vo);

  @Nullable
  public CommentAnswerSuccessVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCommentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls whether the inflated root is added to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCommentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhCommentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflating path reaches inflateInternal here, with this layout's id and the component.
    return ViewDataBinding.<AppVhCommentAnswerSuccessBinding>inflateInternal(inflater, R.layout.app_vh_comment_answer_success, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCommentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCommentAnswerSuccessBinding>inflateInternal(inflater, R.layout.app_vh_comment_answer_success, null, false, component);
  }

  public static AppVhCommentAnswerSuccessBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommentAnswerSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which is looked up by this layout's id.
    return (AppVhCommentAnswerSuccessBinding)bind(component, view, R.layout.app_vh_comment_answer_success);
  }
}
