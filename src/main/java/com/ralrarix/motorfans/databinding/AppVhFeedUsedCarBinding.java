/*
 * Binds the app_vh_feed_used_car layout to four bindable variables (a FeedMomentUsedCarVO2, a
 * BuryPointContext, an item-interact handler and a DataBindingViewHolder) and exposes its price
 * text view. The static inflate and bind methods build an instance by handing the layout id to
 * ViewDataBinding. The abstract setters are left to a concrete subclass that pushes the values
 * into the view.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhFeedUsedCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @Bindable
  public FeedMomentUsedCarVO2 mVo;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public FeedMomentUsedCarItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * tvPrice is the only view this binding exposes, and its final field is set once from the view
   * the layout supplies.
   */
  public AppVhFeedUsedCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  /**
   * The getters read the public fields directly, so each returns null until its matching setter
   * has run.
   */
  public abstract void setVo(@Nullable FeedMomentUsedCarVO2 vo);

  @Nullable
  public FeedMomentUsedCarVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable FeedMomentUsedCarItemInteract itemInteract);

  @Nullable
  public FeedMomentUsedCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhFeedUsedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it is equivalent to the four-argument form called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedUsedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.app_vh_feed_used_car into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<AppVhFeedUsedCarBinding>inflateInternal(inflater, R.layout.app_vh_feed_used_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedUsedCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhFeedUsedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<AppVhFeedUsedCarBinding>inflateInternal(inflater, R.layout.app_vh_feed_used_car, null, false, component);
  }

  public static AppVhFeedUsedCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedUsedCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of app_vh_feed_used_car instead of inflating a new one, and casts the
    // result to this type.
    return (AppVhFeedUsedCarBinding)bind(component, view, R.layout.app_vh_feed_used_car);
  }
}
