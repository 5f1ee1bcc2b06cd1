/*
 * Declares the typed binding for a mall comment detail row. It exposes three views with IDs as
 * public fields and holds the bindable variables vh, itemInteract and vo with getters. It declares
 * abstract setters and offers static helpers that inflate or bind the
 * app_vh_mall_comment_detail_item layout. The implementation passes the three views from its
 * bindings array through the constructor and writes the variables through its setters.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentDetailItemVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhMallCommentDetailItemBinding extends ViewDataBinding {
  /**
   * Public, non-null views taken from bindings slots 1 to 3; the implementation's executeBindings
   * never writes to them.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageOrVideoShowView imgOrVideoView;

  @NonNull
  public final ScoreBarView vhScoreBarScoreBar;

  /**
   * Set through the subclass setters; each getter returns the last value, or null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MallCommentDetailItemItemInteract mItemInteract;

  @Bindable
  protected MallCommentDetailItemVO2 mVo;

  /**
   * Assigns the three views once; as final fields they stay fixed for the life of the binding.
   */
  protected AppVhMallCommentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImg,
      ImageOrVideoShowView imgOrVideoView,
      ScoreBarView vhScoreBarScoreBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.imgOrVideoView = imgOrVideoView;
    this.vhScoreBarScoreBar = vhScoreBarScoreBar;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallCommentDetailItemItemInteract itemInteract);

  @Nullable
  public MallCommentDetailItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallCommentDetailItemVO2 vo);

  @Nullable
  public MallCommentDetailItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMallCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_mall_comment_detail_item under root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<AppVhMallCommentDetailItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_comment_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<AppVhMallCommentDetailItemBinding>inflateInternal(inflater, R.layout.app_vh_mall_comment_detail_item, null, false, component);
  }

  public static AppVhMallCommentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallCommentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast to this binding type relies on that.
    return (AppVhMallCommentDetailItemBinding)bind(component, view, R.layout.app_vh_mall_comment_detail_item);
  }
}
