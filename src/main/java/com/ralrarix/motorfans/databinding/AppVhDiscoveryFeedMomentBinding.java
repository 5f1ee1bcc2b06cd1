/*
 * Declares the binding for layout app_vh_discovery_feed_moment. It holds a FrameLayout container
 * and a RecyclerView for the content, plus bindable vo, bp, itemInteract and vh variables behind
 * getters and abstract setters. Static inflate and bind overloads create or wrap an instance for
 * that layout, and the overloads without a component use DataBindingUtil's default.
 * AppVhDiscoveryFeedMomentBindingImpl passes the two views to the constructor and implements the
 * setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract;
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhDiscoveryFeedMomentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vhMomentContainer;

  @NonNull
  public final RecyclerView vhMomentContent;

  @Bindable
  public DiscoveryFeedMomentVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DiscoveryFeedMomentItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Both views are final and assigned once here, so callers can use them right after inflate or
   * bind returns.
   */
  public AppVhDiscoveryFeedMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout vhMomentContainer, RecyclerView vhMomentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhMomentContainer = vhMomentContainer;
    this.vhMomentContent = vhMomentContent;
  }

  public abstract void setVo(@Nullable DiscoveryFeedMomentVO2 vo);

  @Nullable
  public DiscoveryFeedMomentVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable DiscoveryFeedMomentItemInteract itemInteract);

  @Nullable
  public DiscoveryFeedMomentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDiscoveryFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDiscoveryFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to it.
    return ViewDataBinding.<AppVhDiscoveryFeedMomentBinding>inflateInternal(inflater, R.layout.app_vh_discovery_feed_moment, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDiscoveryFeedMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDiscoveryFeedMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<AppVhDiscoveryFeedMomentBinding>inflateInternal(inflater, R.layout.app_vh_discovery_feed_moment, null, false, component);
  }

  public static AppVhDiscoveryFeedMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDiscoveryFeedMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (AppVhDiscoveryFeedMomentBinding)bind(component, view, R.layout.app_vh_discovery_feed_moment);
  }
}
