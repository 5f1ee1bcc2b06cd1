/*
 * Declares the binding type for the zone feed moment topic layout. It holds four bindable
 * variables with getters and leaves their setters to a subclass. Static inflate and bind factories
 * build the binding from app_vh_zone_feed_moment_topic.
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
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract;
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhZoneFeedMomentTopicBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so the subclass setters can assign them; each getter returns
   * the last value set, or null before any set.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected AnyLabelItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AnyLabelVO2 mVo;

  protected AppVhZoneFeedMomentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AnyLabelItemInteract itemInteract);

  @Nullable
  public AnyLabelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AnyLabelVO2 vo);

  @Nullable
  public AnyLabelVO2 getVo() {
    return mVo;
  }

  /**
   * The non-deprecated factories pass DataBindingUtil's default component. Every variant ends in
   * inflateInternal or bind with this one layout id.
   */
  @NonNull
  public static AppVhZoneFeedMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneFeedMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: when true the inflated view is added to root, and when false
    // root only supplies layout parameters.
    return ViewDataBinding.<AppVhZoneFeedMomentTopicBinding>inflateInternal(inflater, R.layout.app_vh_zone_feed_moment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhZoneFeedMomentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhZoneFeedMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<AppVhZoneFeedMomentTopicBinding>inflateInternal(inflater, R.layout.app_vh_zone_feed_moment_topic, null, false, component);
  }

  public static AppVhZoneFeedMomentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhZoneFeedMomentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one; the view is expected to come from
    // app_vh_zone_feed_moment_topic.
    return (AppVhZoneFeedMomentTopicBinding)bind(component, view, R.layout.app_vh_zone_feed_moment_topic);
  }
}
