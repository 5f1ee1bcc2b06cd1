/*
 * Abstract binding base for the app_vh_feed_labels layout. It exposes the layout's single
 * RecyclerView and holds the bindable variables vh, itemInteract, vo and bp. The generated
 * subclass implements their setters. The static inflate and bind factories go through
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedLabelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vhFeedLabels;

  /**
   * The getters return these fields as the subclass last set them. Reading them triggers no
   * rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FeedLabelsItemInteract mItemInteract;

  @Bindable
  protected FeedLabelsVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * vhFeedLabels is the view the subclass found at slot 1 of its bindings array.
   */
  protected AppVhFeedLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhFeedLabels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhFeedLabels = vhFeedLabels;
  }

  /**
   * The Impl stores vh with no dirty bit and no rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedLabelsItemInteract itemInteract);

  @Nullable
  public FeedLabelsItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FeedLabelsVO2 vo);

  @Nullable
  public FeedLabelsVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * When root is null, attachToRoot has no effect and the new root gets no parent layout params.
   */
  @NonNull
  public static AppVhFeedLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedLabelsBinding>inflateInternal(inflater, R.layout.app_vh_feed_labels, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a parent
    // itself.
    return ViewDataBinding.<AppVhFeedLabelsBinding>inflateInternal(inflater, R.layout.app_vh_feed_labels, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_feed_labels. The cast assumes the view came from
   * that layout.
   */
  public static AppVhFeedLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedLabelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedLabelsBinding)bind(component, view, R.layout.app_vh_feed_labels);
  }
}
