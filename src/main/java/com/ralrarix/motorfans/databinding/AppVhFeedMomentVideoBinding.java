/*
 * Gives typed access to the five views of the moment-video feed row (card root, blur image, start
 * icon, cover image and video frame) and three bindable variables: a view holder, an interaction
 * handler and a value object. The setters are abstract and are supplied by
 * AppVhFeedMomentVideoBindingImpl. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.app_vh_feed_moment_video. The overloads
 * that take no component pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2;

public abstract class AppVhFeedMomentVideoBinding extends ViewDataBinding {
  /**
   * Final and non-null, so each view reference is fixed for the life of the binding and needs no
   * null check.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final DynamicHeightImageView imgBlur;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgVideoCover;

  @NonNull
  public final FrameLayout videoFl;

  /**
   * Getters read these fields directly, so a value is visible as soon as a setter stores it, even
   * before any rebind runs.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedMomentVideoItemInteract mItemInteract;

  @Bindable
  public FeedMomentVideoVO2 mVo;

  /**
   * The subclass locates the views and passes them in already cast. _localFieldCount goes straight
   * to ViewDataBinding; the implementation passes 0.
   */
  public AppVhFeedMomentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, DynamicHeightImageView imgBlur, ImageView imgStart,
      ImageView imgVideoCover, FrameLayout videoFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgBlur = imgBlur;
    this.imgStart = imgStart;
    this.imgVideoCover = imgVideoCover;
    this.videoFl = videoFl;
  }

  @NonNull
  public static AppVhFeedMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent supplies only layout params and the returned root is
    // not added to it, which suits adapter rows.
    return ViewDataBinding.<AppVhFeedMomentVideoBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_video, parent, attachToParent, component);
  }

  @NonNull
  public static AppVhFeedMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no container layout params and the caller
    // must attach it.
    return ViewDataBinding.<AppVhFeedMomentVideoBinding>inflateInternal(inflater, R.layout.app_vh_feed_moment_video, null, false, component);
  }

  public static AppVhFeedMomentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_vh_feed_moment_video. component may be null.
    return (AppVhFeedMomentVideoBinding)bind(component, view, R.layout.app_vh_feed_moment_video);
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract, so the subclass decides whether storing a new holder also marks the binding dirty.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public FeedMomentVideoItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setItemInteract(@Nullable FeedMomentVideoItemInteract itemInteract);

  @Nullable
  public FeedMomentVideoVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable FeedMomentVideoVO2 vo);
}
