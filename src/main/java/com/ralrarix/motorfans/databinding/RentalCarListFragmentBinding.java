/*
 * Holds typed references to the eight views of the rental_car_list_fragment layout: a
 * BaseGestureFrameLayout, a FrameLayout, an ImageView, a UsedMotorFilterView, two RecyclerViews, a
 * SwipeRefreshLayout and a plain View. Instances come from the static inflate and bind methods,
 * which pass the layout id to the binding library. The library picks the concrete subclass, which
 * finds the views and hands them to the protected constructor in a fixed order.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterView;

import com.zenderen.android.framework.BaseGestureFrameLayout;

public abstract class RentalCarListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseGestureFrameLayout baseGestureLayout;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final UsedMotorFilterView llFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTopContent;

  @NonNull
  public final SwipeRefreshLayout slRefresh;

  @NonNull
  public final View vShadowView;

  /**
   * Parameter order is fixed by the subclass, which casts slots 1 to 8 in this order. rvList and
   * rvTopContent share a type, so swapping them still compiles but binds the wrong list.
   */
  protected RentalCarListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseGestureFrameLayout baseGestureLayout,
      FrameLayout flListContent,
      ImageView ivScrollTop,
      UsedMotorFilterView llFilter,
      RecyclerView rvList,
      RecyclerView rvTopContent,
      SwipeRefreshLayout slRefresh,
      View vShadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseGestureLayout = baseGestureLayout;
    this.flListContent = flListContent;
    this.ivScrollTop = ivScrollTop;
    this.llFilter = llFilter;
    this.rvList = rvList;
    this.rvTopContent = rvTopContent;
    this.slRefresh = slRefresh;
    this.vShadowView = vShadowView;
  }

  @NonNull
  public static RentalCarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false still gives the inflated view that root's
    // layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentalCarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentalCarListFragmentBinding>inflateInternal(inflater, R.layout.rental_car_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RentalCarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentalCarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RentalCarListFragmentBinding>inflateInternal(inflater, R.layout.rental_car_list_fragment, null, false, component);
  }

  public static RentalCarListFragmentBinding bind(@NonNull View view) {
    // Use this when the view was already inflated elsewhere; the view must come from
    // rental_car_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalCarListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentalCarListFragmentBinding)bind(component, view, R.layout.rental_car_list_fragment);
  }
}
