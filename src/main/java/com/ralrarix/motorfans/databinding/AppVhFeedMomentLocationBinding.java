/*
 * Holds the typed views and variables for the moment-location row layout. It exposes the single
 * bound TextView ftvLocation and three @Bindable fields: mVo, mVh and mItemInteract. Their setters
 * are abstract, so the subclass decides which assignments schedule a view update. The static
 * inflate and bind methods are how callers obtain an instance. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * app_vh_feed_moment_location to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLocationVO2;

public abstract class AppVhFeedMomentLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView ftvLocation;

  @Bindable
  public FeedMomentLocationVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedMomentLocationItemInteract mItemInteract;

  /**
   * The subclass finds the TextView in its bindings array before calling here; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  public AppVhFeedMomentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ftvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvLocation = ftvLocation;
  }

  /**
   * Implementations decide whether storing the value marks it dirty and requests a rebind; the
   * getter only returns whatever was last stored.
   */
  public abstract void setVo(@Nullable FeedMomentLocationVO2 vo);

  @Nullable
  public FeedMomentLocationVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable FeedMomentLocationItemInteract itemInteract);

  @Nullable
  public FeedMomentLocationItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhFeedMomentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedMomentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentLocationBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedMomentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentLocationBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_location, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view is expected to be the root of
   * app_vh_feed_moment_location.
   */
  public static AppVhFeedMomentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedMomentLocationBinding)bind(component, view, com.ralrarix.motorfans.R.layout.app_vh_feed_moment_location);
  }
}
