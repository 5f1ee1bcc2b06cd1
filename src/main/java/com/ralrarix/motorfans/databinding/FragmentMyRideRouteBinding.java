/*
 * Exposes recycler and refreshLayout from R.layout.fragment_my_ride_route as final fields and
 * offers static ways to obtain the binding. The inflate overloads all end in inflateInternal and
 * the bind overloads in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views it looked up to the protected
 * constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

public abstract class FragmentMyRideRouteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FixedSwipeRefreshLayout refreshLayout;

  /**
   * The fields are set once here and never reassigned, so they stay tied to one inflated tree.
   */
  protected FragmentMyRideRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      FixedSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form accepts an untyped component and passes it along to inflateInternal.
    return ViewDataBinding.<FragmentMyRideRouteBinding>inflateInternal(inflater, R.layout.fragment_my_ride_route, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRideRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRideRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMyRideRouteBinding>inflateInternal(inflater, R.layout.fragment_my_ride_route, null, false, component);
  }

  public static FragmentMyRideRouteBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRideRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyRideRouteBinding)bind(component, view, R.layout.fragment_my_ride_route);
  }
}
