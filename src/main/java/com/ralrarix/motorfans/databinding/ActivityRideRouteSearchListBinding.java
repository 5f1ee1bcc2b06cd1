/*
 * Gives typed access to the five views of the activity_ride_route_search_list layout. The static
 * inflate overloads produce a new tree and bind wraps a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which give the layout id to ViewDataBinding. The protected constructor assigns
 * the view fields once, from the views the Impl subclass resolves.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;

public abstract class ActivityRideRouteSearchListBinding extends ViewDataBinding {
  /**
   * Holds the view whose layout id is id_cancel.
   */
  @NonNull
  public final AppCompatImageView idCancel;

  /**
   * Typed only as View, so the layoutHistory view has only the plain View methods unless the
   * caller casts it.
   */
  @NonNull
  public final View layoutHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableEditText vAllSearchET;

  @NonNull
  public final TextView vZoneSearchBtn;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view is stored as it is given.
   */
  protected ActivityRideRouteSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView idCancel,
      View layoutHistory,
      RecyclerView recyclerView,
      ClearableEditText vAllSearchET,
      TextView vZoneSearchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.layoutHistory = layoutHistory;
    this.recyclerView = recyclerView;
    this.vAllSearchET = vAllSearchET;
    this.vZoneSearchBtn = vZoneSearchBtn;
  }

  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The new tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideRouteSearchListBinding>inflateInternal(inflater, R.layout.activity_ride_route_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityRideRouteSearchListBinding>inflateInternal(inflater, R.layout.activity_ride_route_search_list, null, false, component);
  }

  public static ActivityRideRouteSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ride_route_search_list.
    return (ActivityRideRouteSearchListBinding)bind(component, view, R.layout.activity_ride_route_search_list);
  }
}
