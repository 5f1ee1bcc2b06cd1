/*
 * Exposes ten views of the activity_zone_person_rank layout through final fields and offers
 * factories that inflate the layout or bind an existing root. The views include a back image, two
 * SlidingTabLayout2 tab strips, paired black and white title layouts, top views and manager views,
 * and a ViewPager. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those resolve the concrete binding through ViewDataBinding with
 * R.layout.activity_zone_person_rank.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class ActivityZonePersonRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  /**
   * This field and tabLayoutBlack are separate SlidingTabLayout2 instances, so the two strips must
   * be configured one by one.
   */
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final SlidingTabLayout2 tabLayoutBlack;

  @NonNull
  public final RelativeLayout titleLayoutBlack;

  @NonNull
  public final RelativeLayout titleLayoutWhite;

  /**
   * topView, topViewBlack and both zoneManager fields are typed only as View, so callers reach
   * nothing beyond View methods without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View topViewBlack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View zoneManagerBlack;

  @NonNull
  public final View zoneManagerWhite;

  /**
   * The ten view parameters are assigned to fields in the same order. The subclass must pass them
   * in that order for each field to get its intended view.
   */
  protected ActivityZonePersonRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack,
      SlidingTabLayout2 tabLayout,
      SlidingTabLayout2 tabLayoutBlack,
      RelativeLayout titleLayoutBlack,
      RelativeLayout titleLayoutWhite,
      View topView,
      View topViewBlack,
      ViewPager viewPager,
      View zoneManagerBlack,
      View zoneManagerWhite) {
    // The superclass must be initialised before any field is assigned. _localFieldCount sizes its
    // observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.tabLayout = tabLayout;
    this.tabLayoutBlack = tabLayoutBlack;
    this.titleLayoutBlack = titleLayoutBlack;
    this.titleLayoutWhite = titleLayoutWhite;
    this.topView = topView;
    this.topViewBlack = topViewBlack;
    this.viewPager = viewPager;
    this.zoneManagerBlack = zoneManagerBlack;
    this.zoneManagerWhite = zoneManagerWhite;
  }

  @NonNull
  public static ActivityZonePersonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the result is added under root. Otherwise
    // the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZonePersonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and constructs the binding for this layout id in one
    // call.
    return ViewDataBinding.<ActivityZonePersonRankBinding>inflateInternal(inflater, R.layout.activity_zone_person_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZonePersonRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZonePersonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityZonePersonRankBinding>inflateInternal(inflater, R.layout.activity_zone_person_rank, null, false, component);
  }

  public static ActivityZonePersonRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZonePersonRankBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view tree that already exists. The cast assumes the view is the root of
    // activity_zone_person_rank.
    return (ActivityZonePersonRankBinding)bind(component, view, R.layout.activity_zone_person_rank);
  }
}
