/*
 * Declares the binding for the app_vh_comment_answer_title layout. It declares three bindable
 * variables (interaction object, view holder and value object), with getters here and abstract
 * setters for the subclass. A caller obtains the binding by inflating the layout with inflate or
 * by attaching to an inflated view with bind. The overloads without a component delegate with
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleItemInteract;
import com.ralrarix.motorfans.modules.detail.commentcheck.vo.CommentAnswerTitleVO2;

public abstract class AppVhCommentAnswerTitleBinding extends ViewDataBinding {
  /**
   * The subclass's setter stores this value without triggering any rebind.
   */
  @Bindable
  public CommentAnswerTitleItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CommentAnswerTitleVO2 mVo;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  public AppVhCommentAnswerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable CommentAnswerTitleItemInteract itemInteract);

  @Nullable
  public CommentAnswerTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Only this setter, in the subclass, changes what the views show.
   */
  public abstract void setVo(@Nullable CommentAnswerTitleVO2 vo);

  @Nullable
  public CommentAnswerTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhCommentAnswerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCommentAnswerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhCommentAnswerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with this layout's id.
    return ViewDataBinding.<AppVhCommentAnswerTitleBinding>inflateInternal(inflater, R.layout.app_vh_comment_answer_title, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AppVhCommentAnswerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCommentAnswerTitleBinding>inflateInternal(inflater, R.layout.app_vh_comment_answer_title, null, false, component);
  }

  public static AppVhCommentAnswerTitleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCommentAnswerTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up by this layout's id.
    return (AppVhCommentAnswerTitleBinding)bind(component, view, R.layout.app_vh_comment_answer_title);
  }
}
