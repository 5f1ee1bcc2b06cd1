/*
 * Gives callers a typed handle on the app_vh_not_root_comment row layout: two exposed views, four
 * bindable variables (vh, itemInteract, vo, bp) with getters, and static factories. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.app_vh_not_root_comment. The
 * setters are abstract, so the concrete binding decides what setting a variable does. Callers
 * first create the row through inflate or bind, then pass variables in through the setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootCommentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootCommentVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNotRootCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView text;

  /**
   * Each variable field starts null, so its getter returns null until the subclass setter has
   * stored a value.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NotRootCommentItemInteract mItemInteract;

  @Bindable
  protected NotRootCommentVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The subclass finds the two
   * views in the inflated tree, and they are stored once in final fields.
   */
  protected AppVhNotRootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImg,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImg = contentImg;
    this.text = text;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable NotRootCommentItemInteract itemInteract);

  @Nullable
  public NotRootCommentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable NotRootCommentVO2 vo);

  @Nullable
  public NotRootCommentVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static AppVhNotRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNotRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNotRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_not_root_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static AppVhNotRootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNotRootCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNotRootCommentBinding>inflateInternal(inflater, R.layout.app_vh_not_root_comment, null, false, component);
  }

  public static AppVhNotRootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from app_vh_not_root_comment; bind(view) reaches here
   * with the default component.
   */
  @Deprecated
  public static AppVhNotRootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhNotRootCommentBinding)bind(component, view, R.layout.app_vh_not_root_comment);
  }
}
