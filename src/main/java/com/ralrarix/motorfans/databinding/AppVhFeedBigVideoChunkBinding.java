/*
 * Declares the base binding for app_vh_feed_big_video_chunk. It has six public final view
 * references set once in the constructor, the bindable variables vh, itemInteract, vo and bp with
 * getters, and abstract setters for a subclass. The inflate overloads build the view tree from
 * that layout through inflateInternal, and bind wraps a view that is already inflated. The forms
 * without a component fall back to DataBindingUtil's default one. Callers use the view fields such
 * as cardRoot and tvVideoDuration directly.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedBigVideoChunkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * Declared as DynamicHeightImageView, so the layout must use that class here or the subclass's
   * cast fails.
   */
  @NonNull
  public final DynamicHeightImageView imgBlur;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final FrameLayout videoFl;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedBigVideoChunkItemInteract mItemInteract;

  @Bindable
  protected FeedBigVideoChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The six views come already cast from the subclass's bindings array, at indices 1 to 6 in this
   * order.
   */
  protected AppVhFeedBigVideoChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot,
      DynamicHeightImageView imgBlur,
      ImageView imgStart,
      ImageView imgVideoCover,
      TextView tvVideoDuration,
      FrameLayout videoFl) {
    // _localFieldCount counts the observable fields the subclass watches; its subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgBlur = imgBlur;
    this.imgStart = imgStart;
    this.imgVideoCover = imgVideoCover;
    this.tvVideoDuration = tvVideoDuration;
    this.videoFl = videoFl;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedBigVideoChunkItemInteract itemInteract);

  @Nullable
  public FeedBigVideoChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedBigVideoChunkVO2 vo);

  @Nullable
  public FeedBigVideoChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedBigVideoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigVideoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends its layout params but the view is left unattached.
    return ViewDataBinding.<AppVhFeedBigVideoChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_video_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedBigVideoChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigVideoChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<AppVhFeedBigVideoChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_video_chunk, null, false, component);
  }

  public static AppVhFeedBigVideoChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedBigVideoChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the result is cast to this type.
    return (AppVhFeedBigVideoChunkBinding)bind(component, view, R.layout.app_vh_feed_big_video_chunk);
  }
}
