/*
 * Declares typed fields for the mine ride screen layout, twelve views in all, including a tab
 * strip, a RecyclerView and a NoScrollHorizontallyViewPager. Static inflate overloads all end in
 * inflateInternal with this layout resource, and the ones without a component use
 * DataBindingUtil's default component. bind wraps a view that already holds the layout. A concrete
 * subclass passes the views into the protected constructor, which stores each in its final field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class AppActivityMineRideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartView;

  @NonNull
  public final LinearLayout llNoLocation;

  /**
   * Kept as a TextView, so listeners are attached to it the same way as to any other view.
   */
  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final RelativeLayout rlStartRide;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final SlidingTabLayout2 tbLayout;

  @NonNull
  public final TextView tvCustomBack;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDefaultView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own pager class, so a layout that uses a different class at this id fails
   * when cast.
   */
  @NonNull
  public final NoScrollHorizontallyViewPager vpFg;

  /**
   * Seven parameters share TextView or similar types. The subclass must keep this order exactly,
   * because a swap would compile but bind, for example, tvTitle to the start label.
   */
  protected AppActivityMineRideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartView,
      LinearLayout llNoLocation,
      TextView reportBtn,
      RelativeLayout rlStartRide,
      RecyclerView rvHead,
      SlidingTabLayout2 tbLayout,
      TextView tvCustomBack,
      TextView tvSelectCity,
      TextView tvStart,
      TextView tvStartDefaultView,
      TextView tvTitle,
      NoScrollHorizontallyViewPager vpFg) {
    // The component, root and observed field count go to the superclass before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartView = ivStartView;
    this.llNoLocation = llNoLocation;
    this.reportBtn = reportBtn;
    this.rlStartRide = rlStartRide;
    this.rvHead = rvHead;
    this.tbLayout = tbLayout;
    this.tvCustomBack = tvCustomBack;
    this.tvSelectCity = tvSelectCity;
    this.tvStart = tvStart;
    this.tvStartDefaultView = tvStartDefaultView;
    this.tvTitle = tvTitle;
    this.vpFg = vpFg;
  }

  @NonNull
  public static AppActivityMineRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMineRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is forwarded unchanged, together with this layout resource.
    return ViewDataBinding.<AppActivityMineRideLayoutBinding>inflateInternal(inflater, R.layout.app_activity_mine_ride_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityMineRideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityMineRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back detached.
    return ViewDataBinding.<AppActivityMineRideLayoutBinding>inflateInternal(inflater, R.layout.app_activity_mine_ride_layout, null, false, component);
  }

  public static AppActivityMineRideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityMineRideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the base binding type, so the cast is needed to reach the
    // twelve fields.
    return (AppActivityMineRideLayoutBinding)bind(component, view, R.layout.app_activity_mine_ride_layout);
  }
}
