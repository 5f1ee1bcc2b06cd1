/*
 * Exposes the eight image views of layout app_vh_feed_dmoment_image8 as final fields and declares
 * the bindable variables vh, itemInteract, vo and bp, which a concrete subclass stores through its
 * setters. All static factories resolve to ViewDataBinding.inflateInternal or bind with the image8
 * layout id, and the runtime returns the concrete binding for it. A caller obtains the binding
 * first, then sets the variables. The getters return whatever was last stored, null until a setter
 * runs.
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
import com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedDmomentImage8Binding extends ViewDataBinding {
  /**
   * Field names count cells 1 to 8, but image clicks are reported with zero-based indices 0 to 7.
   */
  @NonNull
  public final ImageWithGIfTipView iwgtView1;

  @NonNull
  public final ImageWithGIfTipView iwgtView2;

  @NonNull
  public final ImageWithGIfTipView iwgtView3;

  @NonNull
  public final ImageWithGIfTipView iwgtView4;

  @NonNull
  public final ImageWithGIfTipView iwgtView5;

  @NonNull
  public final ImageWithGIfTipView iwgtView6;

  @NonNull
  public final ImageWithGIfTipView iwgtView7;

  @NonNull
  public final ImageWithGIfTipView iwgtView8;

  /**
   * The subclass setters write these protected fields; this class only reads them in the getters.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedImageChunkItemInteract mItemInteract;

  @Bindable
  protected FeedImageChunkVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Stores each of the eight views once, after the superclass records the root and the number of
   * observable fields to watch.
   */
  protected AppVhFeedDmomentImage8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageWithGIfTipView iwgtView1,
      ImageWithGIfTipView iwgtView2,
      ImageWithGIfTipView iwgtView3,
      ImageWithGIfTipView iwgtView4,
      ImageWithGIfTipView iwgtView5,
      ImageWithGIfTipView iwgtView6,
      ImageWithGIfTipView iwgtView7,
      ImageWithGIfTipView iwgtView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwgtView1 = iwgtView1;
    this.iwgtView2 = iwgtView2;
    this.iwgtView3 = iwgtView3;
    this.iwgtView4 = iwgtView4;
    this.iwgtView5 = iwgtView5;
    this.iwgtView6 = iwgtView6;
    this.iwgtView7 = iwgtView7;
    this.iwgtView8 = iwgtView8;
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

  public abstract void setVo(@Nullable FeedImageChunkVO2 vo);

  @Nullable
  public FeedImageChunkVO2 getVo() {
    return mVo;
  }

  /**
   * In the implementation only this setter sets a dirty bit and requests a rebind, since bp is
   * handed to every click listener during binding.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated root
   * to root.
   */
  @NonNull
  public static AppVhFeedDmomentImage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedDmomentImage8Binding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image8, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static AppVhFeedDmomentImage8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedDmomentImage8Binding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image8, null, false, component);
  }

  /**
   * Expects a view that was inflated from app_vh_feed_dmoment_image8 and wraps it without
   * inflating anything.
   */
  public static AppVhFeedDmomentImage8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedDmomentImage8Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedDmomentImage8Binding)bind(component, view, R.layout.app_vh_feed_dmoment_image8);
  }
}
