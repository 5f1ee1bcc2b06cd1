/*
 * Declares the typed binding for the mall comment goods title row. It holds the bindable vh,
 * itemInteract and vo variables with getters, declares abstract setters, and offers static helpers
 * that inflate or bind the app_vh_mall_comment_goods_title layout through ViewDataBinding. No
 * views are exposed as fields, so callers work only through the variables.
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVO2;

public abstract class AppVhMallCommentGoodsTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; each getter returns the latest value, or null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallCommentGoodsTitleItemInteract mItemInteract;

  @Bindable
  protected MallCommentGoodsTitleVO2 mVo;

  /**
   * _localFieldCount counts the observable fields the base class tracks; the implementation passes
   * 0.
   */
  protected AppVhMallCommentGoodsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallCommentGoodsTitleItemInteract itemInteract);

  @Nullable
  public MallCommentGoodsTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallCommentGoodsTitleVO2 vo);

  @Nullable
  public MallCommentGoodsTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallCommentGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallCommentGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<AppVhMallCommentGoodsTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_comment_goods_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallCommentGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallCommentGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<AppVhMallCommentGoodsTitleBinding>inflateInternal(inflater, R.layout.app_vh_mall_comment_goods_title, null, false, component);
  }

  public static AppVhMallCommentGoodsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallCommentGoodsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from app_vh_mall_comment_goods_title.
    return (AppVhMallCommentGoodsTitleBinding)bind(component, view, R.layout.app_vh_mall_comment_goods_title);
  }
}
