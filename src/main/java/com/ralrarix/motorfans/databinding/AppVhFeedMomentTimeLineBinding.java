/*
 * Holds the typed variables for the moment time-line row layout. The layout exposes no named view
 * fields here, only four @Bindable fields: mVo, mBp, mItemInteract and mVh. Each has an abstract
 * setter and a getter that returns the stored field. Callers obtain instances through the static
 * inflate and bind methods. The simple overloads add the default component, and the deprecated
 * overloads hand app_vh_feed_moment_time_line to ViewDataBinding.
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

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentTimeLineVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedMomentTimeLineBinding extends ViewDataBinding {
  /**
   * Source of the values the subclass displays; the getter returns whatever the last setVo stored.
   */
  @Bindable
  public FeedMomentTimeLineVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedMomentTimeLineItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * No view references are taken here, unlike the other row bindings; the subclass keeps its own
   * views.
   */
  public AppVhFeedMomentTimeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable FeedMomentTimeLineVO2 vo);

  @Nullable
  public FeedMomentTimeLineVO2 getVo() {
    return mVo;
  }

  /**
   * Stores the BuryPointContext for this row; whether setting it triggers a rebind is left to the
   * subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable FeedMomentTimeLineItemInteract itemInteract);

  @Nullable
  public FeedMomentTimeLineItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedMomentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedMomentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentTimeLineBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_time_line, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentTimeLineBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_time_line, root, attachToRoot, component);
  }

  /**
   * Wraps an existing root view of app_vh_feed_moment_time_line instead of inflating.
   */
  public static AppVhFeedMomentTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedMomentTimeLineBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_time_line);
  }
}
