/*
 * Declares the ride route header binding. It has no child view fields and three bindable
 * variables: vh, itemInteract as plain Object, and a RideRouteHeaderVO2 vo. Subclasses implement
 * the setters, and the getters return the stored fields. Every inflate overload ends in
 * inflateInternal with layout app_vh_ride_route_header, and bind wraps a view already inflated
 * from it. DataBindingUtil's default component is filled in when none is passed.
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

public abstract class AppVhRideRouteHeaderBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Kept as Object. The subclass checks its type with instanceof before calling it on a click.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected com.ralrarix.motorfans.modules.ride.route.RideRouteHeaderVO2 mVo;

  /**
   * No view arguments: the views this layout binds are held privately by the subclass.
   */
  protected AppVhRideRouteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public com.ralrarix.motorfans.modules.ride.route.RideRouteHeaderVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable com.ralrarix.motorfans.modules.ride.route.RideRouteHeaderVO2 vo);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhRideRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the header is added to root or only given root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRideRouteHeaderBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRideRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRideRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, with no parent and attachToRoot false.
    return ViewDataBinding.<AppVhRideRouteHeaderBinding>inflateInternal(inflater, R.layout.app_vh_ride_route_header, null, false, component);
  }

  public static AppVhRideRouteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRideRouteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_ride_route_header.
    return (AppVhRideRouteHeaderBinding)bind(component, view, R.layout.app_vh_ride_route_header);
  }
}
