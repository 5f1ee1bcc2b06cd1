/*
 * Declares the ride rank tips binding. It has no child view fields and three bindable variables:
 * vh, a RideRankTipsVO2 vo, and itemInteract typed as plain Object. Subclasses implement the
 * setters, and the getters return the stored values. The inflate overloads all reach
 * inflateInternal with layout app_vh_ride_rank_tips, and bind wraps a view already inflated from
 * that layout. DataBindingUtil's default component is used when none is given.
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
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankTipsVO2;

public abstract class AppVhRideRankTipsBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RideRankTipsVO2 mVo;

  /**
   * Typed as Object, so any handler can be stored and a caller of getItemInteract has to cast.
   */
  @Bindable
  protected Object mItemInteract;

  /**
   * Takes no view arguments besides the root, since this class exposes no child views.
   */
  protected AppVhRideRankTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RideRankTipsVO2 vo);

  @Nullable
  public RideRankTipsVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhRideRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only given root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRankTipsBinding>inflateInternal(inflater, R.layout.app_vh_ride_rank_tips, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRideRankTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent and attachToRoot false.
    return ViewDataBinding.<AppVhRideRankTipsBinding>inflateInternal(inflater, R.layout.app_vh_ride_rank_tips, null, false, component);
  }

  public static AppVhRideRankTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRideRankTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_ride_rank_tips.
    return (AppVhRideRankTipsBinding)bind(component, view, R.layout.app_vh_ride_rank_tips);
  }
}
