/*
 * Holds typed references to the two id-bearing views of the activity_select_ride_route layout, an
 * AppCompatImageView and a RecyclerView. It declares no variables. Static factories inflate the
 * layout or bind to a view that is already inflated, both through ViewDataBinding, and the
 * constructor fixes the two view fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivitySelectRideRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idCancel;

  @NonNull
  public final RecyclerView rideRv;

  /**
   * The concrete subclass calls this with the two views it found, in parameter order.
   */
  protected ActivitySelectRideRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idCancel,
      RecyclerView rideRv) {
    // The root and component are stored by the base class before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.rideRv = rideRv;
  }

  @NonNull
  public static ActivitySelectRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_ride_route. If attachToRoot is true, root must not be null
    // for the view to be attached.
    return ViewDataBinding.<ActivitySelectRideRouteBinding>inflateInternal(inflater, R.layout.activity_select_ride_route, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the two-argument overload called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view has no parent layout parameters.
    return ViewDataBinding.<ActivitySelectRideRouteBinding>inflateInternal(inflater, R.layout.activity_select_ride_route, null, false, component);
  }

  public static ActivitySelectRideRouteBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_select_ride_route. The base bind
    // resolves the binding by layout id.
    return (ActivitySelectRideRouteBinding)bind(component, view, R.layout.activity_select_ride_route);
  }
}
