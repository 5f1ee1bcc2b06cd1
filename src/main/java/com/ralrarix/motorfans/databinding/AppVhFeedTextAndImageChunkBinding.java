/*
 * Gives typed access to the feed row layout that shows text and an image. It declares four
 * bindable variables: the view holder, the click handler, the row data and the tracking context.
 * It also declares abstract setters for a subclass to implement, plus static factories. Every
 * inflate overload ends in inflateInternal with R.layout.app_vh_feed_text_and_image_chunk, and
 * bind wraps a view that is already inflated from that layout. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent().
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
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedTextAndImageChunkBinding extends ViewDataBinding {
  /**
   * setVh stores this value, but no binding expression in the implementation reads it, so changing
   * it never updates a view.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the row's clicks; the implementation reads it when a click happens, not while
   * binding.
   */
  @Bindable
  protected FeedTextAndImageChunkItemInteract mItemInteract;

  /**
   * Declared as Object, so setVo accepts any value; the implementation uses it only when it is a
   * FeedTextAndImageChunkVO2, and otherwise binds null texts and false flags.
   */
  @Bindable
  protected Object mVo;

  /**
   * Passed to the row's click registration each time the 0x18 mask is hit in executeBindings.
   */
  @Bindable
  protected BuryPointContext mBp;

  protected AppVhFeedTextAndImageChunkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedTextAndImageChunkItemInteract itemInteract);

  @Nullable
  public FeedTextAndImageChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable Object vo);

  @Nullable
  public Object getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedTextAndImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedTextAndImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedTextAndImageChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_text_and_image_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedTextAndImageChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedTextAndImageChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container; prefer the three-argument
    // overload when the parent is known.
    return ViewDataBinding.<AppVhFeedTextAndImageChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_text_and_image_chunk, null, false, component);
  }

  public static AppVhFeedTextAndImageChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedTextAndImageChunkBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedTextAndImageChunkBinding)bind(component, view, R.layout.app_vh_feed_text_and_image_chunk);
  }
}
