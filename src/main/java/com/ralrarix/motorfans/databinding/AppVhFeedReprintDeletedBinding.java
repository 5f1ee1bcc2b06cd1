/*
 * Declares the data-binding contract for the deleted-reprint feed row layout. It holds four
 * bindable variables (tracking context, click handler, view holder, view object), each with a
 * getter and an abstract setter, and exposes no views. Static factories inflate
 * app_vh_feed_reprint_deleted or attach to an existing view. Overloads without a component pass
 * DataBindingUtil's default component on.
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
import com.ralrarix.motorfans.modules.global.widget.FeedReprintDeletedItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedReprintDeletedVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedReprintDeletedBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedReprintDeletedItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedReprintDeletedVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed unchanged to
   * ViewDataBinding.
   */
  public AppVhFeedReprintDeletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether a new value marks the binding dirty and schedules a rebind is left to the implementing
   * subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable FeedReprintDeletedItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable FeedReprintDeletedVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public FeedReprintDeletedItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public FeedReprintDeletedVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedReprintDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedReprintDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedReprintDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; attachToRoot true also adds the view to root.
    return ViewDataBinding.<AppVhFeedReprintDeletedBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint_deleted, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedReprintDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<AppVhFeedReprintDeletedBinding>inflateInternal(inflater, R.layout.app_vh_feed_reprint_deleted, null, false, component);
  }

  public static AppVhFeedReprintDeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedReprintDeletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view is the root of this
    // layout.
    return (AppVhFeedReprintDeletedBinding)bind(component, view, R.layout.app_vh_feed_reprint_deleted);
  }
}
