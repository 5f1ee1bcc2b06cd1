/*
 * Declares the base binding for app_vh_feed_big_video1_chunk. It has seven public final view
 * references set once in the constructor, the four bindable variables vh, itemInteract, vo and bp
 * with getters, and abstract setters for a subclass to implement. The inflate overloads build the
 * view tree from that layout through inflateInternal, and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil's default one. Callers reach views such as
 * cardRoot or tvVideoDuration directly through these fields instead of looking them up.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedBigVideo1ChunkBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  /**
   * Typed as DynamicHeightImageView, so the view in the layout must be of that class for the
   * subclass's cast to succeed.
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

  @NonNull
  public final LinearLayout videoLayout;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedBigVideo1ChunkItemInteract mItemInteract;

  @Bindable
  protected FeedBigVideo1ChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, in the order
   * cardRoot to videoLayout, which matches indices 1 to 7.
   */
  protected AppVhFeedBigVideo1ChunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot,
      DynamicHeightImageView imgBlur,
      ImageView imgStart,
      ImageView imgVideoCover,
      TextView tvVideoDuration,
      FrameLayout videoFl,
      LinearLayout videoLayout) {
    // _localFieldCount is the number of observable fields the subclass watches; its subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgBlur = imgBlur;
    this.imgStart = imgStart;
    this.imgVideoCover = imgVideoCover;
    this.tvVideoDuration = tvVideoDuration;
    this.videoFl = videoFl;
    this.videoLayout = videoLayout;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedBigVideo1ChunkItemInteract itemInteract);

  @Nullable
  public FeedBigVideo1ChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedBigVideo1ChunkVO2 vo);

  @Nullable
  public FeedBigVideo1ChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhFeedBigVideo1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigVideo1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with false, root supplies layout params
    // but the new view is not added to it.
    return ViewDataBinding.<AppVhFeedBigVideo1ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_video1_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedBigVideo1ChunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedBigVideo1ChunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<AppVhFeedBigVideo1ChunkBinding>inflateInternal(inflater, R.layout.app_vh_feed_big_video1_chunk, null, false, component);
  }

  public static AppVhFeedBigVideo1ChunkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedBigVideo1ChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the result is cast to this type.
    return (AppVhFeedBigVideo1ChunkBinding)bind(component, view, R.layout.app_vh_feed_big_video1_chunk);
  }
}
