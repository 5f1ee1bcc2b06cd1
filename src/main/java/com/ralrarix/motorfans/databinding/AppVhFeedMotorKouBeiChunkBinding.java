/*
 * Gives typed access to the word-of-mouth chunk row's name text and score bar, plus four bindable
 * variables: a view holder, an interaction handler, a value object and a BuryPointContext. The
 * setters are abstract and are supplied by AppVhFeedMotorKouBeiChunkBindingImpl. The static
 * inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.app_vh_feed_motor_kou_bei_chunk. The overloads that take no component pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedMotorKouBeiChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedMotorKouBeiChunkVO2;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedMotorKouBeiChunkBinding extends ViewDataBinding {
  /**
   * Only these two views are public here. The root and a second text view are held privately by
   * the implementation.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ScoreBarView scoreBar;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedMotorKouBeiChunkItemInteract mItemInteract;

  @Bindable
  public FeedMotorKouBeiChunkVO2 mVo;

  /**
   * Extra variable beyond the three shared with the other feed rows. Its getter returns whatever
   * setBp last stored.
   */
  @Bindable
  public BuryPointContext mBp;

  /**
   * The subclass locates and casts name and scoreBar before calling this constructor.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public AppVhFeedMotorKouBeiChunkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, ScoreBarView scoreBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.scoreBar = scoreBar;
  }

  @NonNull
  public static AppVhFeedMotorKouBeiChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMotorKouBeiChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<AppVhFeedMotorKouBeiChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_motor_kou_bei_chunk, parent, attachToParent, component);
  }

  @NonNull
  public static AppVhFeedMotorKouBeiChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMotorKouBeiChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params and the caller
    // must attach it.
    return ViewDataBinding.<AppVhFeedMotorKouBeiChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_motor_kou_bei_chunk, null, false, component);
  }

  public static AppVhFeedMotorKouBeiChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMotorKouBeiChunkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from app_vh_feed_motor_kou_bei_chunk. component may be
    // null.
    return (AppVhFeedMotorKouBeiChunkBinding)bind(component, view, R.layout.app_vh_feed_motor_kou_bei_chunk);
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public FeedMotorKouBeiChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setItemInteract(@Nullable FeedMotorKouBeiChunkItemInteract itemInteract);

  @Nullable
  public FeedMotorKouBeiChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable FeedMotorKouBeiChunkVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Abstract. In the implementation this setter stores the value without scheduling a rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);
}
