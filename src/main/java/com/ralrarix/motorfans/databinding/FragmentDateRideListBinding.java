/*
 * Exposes the views of the fragment_date_ride_list layout, a HorizontalRecyclerView and a
 * SwipeRefreshLayout, as final public fields. Callers get an instance from inflate, which builds
 * the views from the layout, or from bind, which wraps a view already inflated from it. Every
 * overload ends in ViewDataBinding with this layout's resource id, using DataBindingUtil's default
 * component when none is given. A subclass looks up the two views and passes them to the protected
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HorizontalRecyclerView;

public abstract class FragmentDateRideListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentDateRideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView recyclerview,
      SwipeRefreshLayout refreshLayout) {
    // _localFieldCount passes to ViewDataBinding unchanged; both view fields are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDateRideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentDateRideListBinding>inflateInternal(inflater, R.layout.fragment_date_ride_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateRideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateRideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout params are applied.
    return ViewDataBinding.<FragmentDateRideListBinding>inflateInternal(inflater, R.layout.fragment_date_ride_list, null, false, component);
  }

  public static FragmentDateRideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateRideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_date_ride_list, since
    // ViewDataBinding.bind picks the binding class by this layout id.
    return (FragmentDateRideListBinding)bind(component, view, R.layout.fragment_date_ride_list);
  }
}
