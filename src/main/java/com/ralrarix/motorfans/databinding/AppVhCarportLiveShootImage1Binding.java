/*
 * Declares the typed view handle for the single-image live shoot layout: one ImageWithGIfTipView
 * field and four bindable variables. These are the image chunk data vo, a BuryPointContext bp, the
 * view holder vh and an interaction handler. Subclasses implement the setters, and the getters
 * return what was last stored, or null before that. The static inflate and bind overloads route to
 * ViewDataBinding with the app_vh_carport_live_shoot_image1 layout id, and the shorter forms
 * supply DataBindingUtil's default component.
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
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract;
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhCarportLiveShootImage1Binding extends ViewDataBinding {
  @NonNull
  public final ImageWithGIfTipView iwgtView;

  @Bindable
  protected FeedImageChunkVO2 mVo;

  /**
   * Holds the BuryPointContext last passed to setBp; it is null until that call.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedImageChunkItemInteract mItemInteract;

  /**
   * Only one view is exposed from this layout; the constructor stores it as given.
   */
  protected AppVhCarportLiveShootImage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView = iwgtView;
  }

  public abstract void setVo(@Nullable FeedImageChunkVO2 vo);

  @Nullable
  public FeedImageChunkVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedImageChunkItemInteract itemInteract);

  @Nullable
  public FeedImageChunkItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhCarportLiveShootImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportLiveShootImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<AppVhCarportLiveShootImage1Binding>inflateInternal(inflater, R.layout.app_vh_carport_live_shoot_image1, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportLiveShootImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportLiveShootImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<AppVhCarportLiveShootImage1Binding>inflateInternal(inflater, R.layout.app_vh_carport_live_shoot_image1, null, false, component);
  }

  public static AppVhCarportLiveShootImage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportLiveShootImage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view; the cast assumes the view's tree came
    // from this layout.
    return (AppVhCarportLiveShootImage1Binding)bind(component, view, R.layout.app_vh_carport_live_shoot_image1);
  }
}
