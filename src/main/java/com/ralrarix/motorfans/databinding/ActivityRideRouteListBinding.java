/*
 * Gives typed access to the views of the activity_ride_route_list layout, and ways to get that
 * binding from a LayoutInflater or from a view that is already inflated. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated overloads, which give R.layout.activity_ride_route_list to ViewDataBinding.
 * The protected constructor sets the fourteen public final view fields once.
 * ActivityRideRouteListBindingImpl calls that constructor with the views it finds in the inflated
 * tree.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.modules.ride.route.DataFilterView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public abstract class ActivityRideRouteListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final LinearLayout clockInLayout;

  @NonNull
  public final RecyclerView clockInRv;

  /**
   * Typed as the app's own DataFilterView, so the view with id filterView in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final DataFilterView filterView;

  /**
   * Exposed only as ViewGroup, so a caller needs a cast to reach the methods of a more specific
   * container.
   */
  @NonNull
  public final ViewGroup flStatview;

  @NonNull
  public final TextView myPublishBtn;

  @NonNull
  public final TextView publishBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ClearableEditText vAllSearchET;

  @NonNull
  public final AppBarLayout vAppBarLayout;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Stores each view reference as it is given. _localFieldCount goes straight to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected ActivityRideRouteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allBtn,
      Banner banner,
      CardView bannerLayout,
      LinearLayout clockInLayout,
      RecyclerView clockInRv,
      DataFilterView filterView,
      ViewGroup flStatview,
      TextView myPublishBtn,
      TextView publishBtn,
      RecyclerView recycler,
      SwipeRefreshLayout refreshLayout,
      ClearableEditText vAllSearchET,
      AppBarLayout vAppBarLayout,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.clockInLayout = clockInLayout;
    this.clockInRv = clockInRv;
    this.filterView = filterView;
    this.flStatview = flStatview;
    this.myPublishBtn = myPublishBtn;
    this.publishBtn = publishBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.vAllSearchET = vAllSearchET;
    this.vAppBarLayout = vAppBarLayout;
    this.vBackIV = vBackIV;
  }

  /**
   * Adds the new tree to root only when attachToRoot is true. With a null root the tree stays
   * detached.
   */
  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRideRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like passing a null root and attachToRoot false, so the returned root view has no
    // parent until the caller adds it to one.
    return ViewDataBinding.<ActivityRideRouteListBinding>inflateInternal(inflater, R.layout.activity_ride_route_list, null, false, component);
  }

  public static ActivityRideRouteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from activity_ride_route_list. The cast assumes that the
    // binding ViewDataBinding returns was made for this layout.
    return (ActivityRideRouteListBinding)bind(component, view, R.layout.activity_ride_route_list);
  }
}
