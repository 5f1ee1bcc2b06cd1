/*
 * Declares the typed binding for the ride route item layout, R.layout.app_vh_ride_route_item. It
 * exposes the three ImageViews that have ids in that layout and the vo, itemInteract and vh
 * variables, while AppVhRideRouteItemBindingImpl supplies the setters and the binding logic.
 * Callers get an instance from inflate, which inflates the layout, or from bind, which wraps a
 * view already inflated from it, and then set the variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.route.RideRouteItemItemInteract;
import com.ralrarix.motorfans.modules.ride.route.RideRouteItemVO2;

public abstract class AppVhRideRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView tag;

  /**
   * Read only by the click callback, which passes the holder's adapter position along with a
   * collect click.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RideRouteItemItemInteract mItemInteract;

  @Bindable
  protected RideRouteItemVO2 mVo;

  /**
   * Stores the id-bearing views handed in by the subclass; _localFieldCount is the number of
   * observable fields the binding watches and is passed on to ViewDataBinding unchanged.
   */
  protected AppVhRideRouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectBtn,
      ImageView cover,
      ImageView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBtn = collectBtn;
    this.cover = cover;
    this.tag = tag;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RideRouteItemItemInteract itemInteract);

  @Nullable
  public RideRouteItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RideRouteItemVO2 vo);

  @Nullable
  public RideRouteItemVO2 getVo() {
    return mVo;
  }

  /**
   * Falls back to DataBindingUtil.getDefaultComponent(); with attachToRoot false the parent only
   * supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static AppVhRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container layout parameters reach
   * the root view until it is added somewhere.
   */
  @NonNull
  public static AppVhRideRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRouteItemBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_item, null, false, component);
  }

  /**
   * Wraps a view that was inflated from R.layout.app_vh_ride_route_item, using the default
   * component.
   */
  public static AppVhRideRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRideRouteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRideRouteItemBinding)bind(component, view, R.layout.app_vh_ride_route_item);
  }
}
