/*
 * Declares the base binding for the layout app_vh_feed_big_image_chunk. It holds the four bindable
 * variables vh, itemInteract, vo and bp with public getters, leaves their setters abstract for a
 * subclass, and offers static factories. The inflate overloads build the view tree from that
 * layout through inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one. It declares no view fields, so callers
 * reach views only through getRoot or the subclass.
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
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedBigImageChunkBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedBigImageChunkItemInteract mItemInteract;

  @Bindable
  protected FeedBigImageChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected AppVhFeedBigImageChunkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedBigImageChunkItemInteract itemInteract);

  @Nullable
  public FeedBigImageChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedBigImageChunkVO2 vo);

  @Nullable
  public FeedBigImageChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedBigImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: with false, the view takes its layout
    // params from root but is not added to it.
    return ViewDataBinding.<AppVhFeedBigImageChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_image_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedBigImageChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<AppVhFeedBigImageChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_image_chunk, null, false, component);
  }

  public static AppVhFeedBigImageChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedBigImageChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view, and the result is cast to this
    // type.
    return (AppVhFeedBigImageChunkBinding)bind(component, view, R.layout.app_vh_feed_big_image_chunk);
  }
}
