/*
 * Declares the binding type for app_vh_feed_big_image1_chunk. It exposes one ImageView as a final
 * public field and four bindable variables: holder, interaction, value object and a
 * BuryPointContext. Setters are abstract and supplied by the implementing subclass; getters return
 * whatever was last stored, which is null before any set. The inflate and bind overloads route to
 * inflateInternal or bind with this layout's id, and use DataBindingUtil's default component when
 * none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedBigImage1ChunkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEssayOne;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedBigImage1ChunkItemInteract mItemInteract;

  @Bindable
  protected FeedBigImage1ChunkVO2 mVo;

  /**
   * Tracking context for the row, stored by the subclass setter and returned as is by getBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * ivEssayOne is supplied by the subclass after it locates the view in the inflated tree.
   */
  protected AppVhFeedBigImage1ChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEssayOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEssayOne = ivEssayOne;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedBigImage1ChunkItemInteract itemInteract);

  @Nullable
  public FeedBigImage1ChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedBigImage1ChunkVO2 vo);

  @Nullable
  public FeedBigImage1ChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedBigImage1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigImage1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedBigImage1ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_image1_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedBigImage1ChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigImage1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return ViewDataBinding.<AppVhFeedBigImage1ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_image1_chunk, null, false, component);
  }

  public static AppVhFeedBigImage1ChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedBigImage1ChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create; the cast expects that
    // class.
    return (AppVhFeedBigImage1ChunkBinding)bind(component, view, R.layout.app_vh_feed_big_image1_chunk);
  }
}
