/*
 * Declares the data-binding contract for the red-packet feed row layout. It holds four bindable
 * variables (tracking context, click handler, view holder and view object), each with a getter and
 * an abstract setter. It also provides static factories that inflate the app_vh_feed_red_packet
 * layout or attach to an existing view. Factories without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one. The concrete subclass
 * decides which setters mark views dirty and schedule a rebind.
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
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedRedPacketBinding extends ViewDataBinding {
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedRedPacketItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public FeedRedPacketVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  public AppVhFeedRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so each implementation chooses, per variable, whether a new value
   * marks the binding dirty; the getters below only read the public fields.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable FeedRedPacketItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable FeedRedPacketVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public FeedRedPacketItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public FeedRedPacketVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFeedRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhFeedRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to its root view; with
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<AppVhFeedRedPacketBinding>inflateInternal(inflater, R.layout.app_vh_feed_red_packet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhFeedRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, so no parent supplies
    // its layout params.
    return ViewDataBinding.<AppVhFeedRedPacketBinding>inflateInternal(inflater, R.layout.app_vh_feed_red_packet, null, false, component);
  }

  public static AppVhFeedRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when the view is the root of this
    // layout.
    return (AppVhFeedRedPacketBinding)bind(component, view, R.layout.app_vh_feed_red_packet);
  }
}
