/*
 * Binding for the feed_video_player layout that holds three views and three bindable variables.
 * The views are two FrameLayouts and a CommonVideoView. The variables are a PGCVideoItemInteract,
 * a DataBindingViewHolder and a PGCVideoVO2. Plain getters read the variables, but the setters are
 * abstract, so a concrete subclass decides how a new value is stored and whether it triggers a
 * rebind. The static factories inflate or bind R.layout.feed_video_player and cast the result to
 * this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract;
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2;
import com.ralrarix.mtvideo.view.CommonVideoView;

public abstract class FeedVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final FrameLayout viewInfo;

  @Bindable
  public PGCVideoItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public PGCVideoVO2 mVo;

  /**
   * Only the three views are passed in. The bindable variables start null.
   */
  public FeedVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, CommonVideoView videoView, FrameLayout viewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.videoView = videoView;
    this.viewInfo = viewInfo;
  }

  /**
   * Abstract, so the concrete binding decides how the new value reaches the views.
   */
  public abstract void setItemInteract(@Nullable PGCVideoItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable PGCVideoVO2 vo);

  /**
   * Returns the stored field without triggering a rebind, or null if nothing has been set.
   */
  @Nullable
  public PGCVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public PGCVideoVO2 getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. The view must come from feed_video_player, because the
   * layout id used below is fixed.
   */
  public static FeedVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static FeedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library builds the binding class registered for feed_video_player, and the result is cast
   * here.
   */
  @Deprecated
  public static FeedVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedVideoPlayerBinding)ViewDataBinding.<FeedVideoPlayerBinding>bind(component, view, R.layout.feed_video_player);
  }

  @Deprecated
  @NonNull
  public static FeedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedVideoPlayerBinding>inflateInternal(inflater, R.layout.feed_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FeedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static FeedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedVideoPlayerBinding>inflateInternal(inflater, R.layout.feed_video_player, null, false, component);
  }
}
