/*
 * Gives typed access to the views of activity_nearby_moto_friend, along with the static factories
 * that create the binding. inflate builds the tree from R.layout.activity_nearby_moto_friend, and
 * bind wraps a tree that already exists. Both defer to ViewDataBinding helpers that select the
 * concrete subclass by layout id, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. The thirteen view fields are final and assigned once in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

/**
 * Has no field for the root view; the concrete subclass keeps the root itself.
 */
public abstract class ActivityNearbyMotoFriendBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout dateRideLayout;

  @NonNull
  public final ImageView imageBlack;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView rideContent;

  @NonNull
  public final TextView rideTv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final MotorSlidingTabLayout vBrandTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout zoneLayout;

  @NonNull
  public final TextView zoneTv;

  /**
   * Arguments arrive in a fixed order that a subclass must match exactly; the root comes in only
   * as _root, not as a view field.
   */
  public ActivityNearbyMotoFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView, ImageView clear, ConstraintLayout dateRideLayout,
      ImageView imageBlack, RelativeLayout locationLayout, TextView rideContent, TextView rideTv,
      TextView tvInfo, TextView tvOpen, MotorSlidingTabLayout vBrandTabLayout, ViewPager viewPager,
      ConstraintLayout zoneLayout, TextView zoneTv) {
    // The base class records the component, the root and the local field count before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.clear = clear;
    this.dateRideLayout = dateRideLayout;
    this.imageBlack = imageBlack;
    this.locationLayout = locationLayout;
    this.rideContent = rideContent;
    this.rideTv = rideTv;
    this.tvInfo = tvInfo;
    this.tvOpen = tvOpen;
    this.vBrandTabLayout = vBrandTabLayout;
    this.viewPager = viewPager;
    this.zoneLayout = zoneLayout;
    this.zoneTv = zoneTv;
  }

  /**
   * Wraps a tree already inflated from activity_nearby_moto_friend, using the default component.
   */
  public static ActivityNearbyMotoFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyMotoFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for views inflated from this
    // layout.
    return (ActivityNearbyMotoFriendBinding)bind(component, view, R.layout.activity_nearby_moto_friend);
  }

  @NonNull
  public static ActivityNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true, the views are also added to root.
    return (ActivityNearbyMotoFriendBinding)inflateInternal(inflater, R.layout.activity_nearby_moto_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyMotoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, as in inflate(inflater).
    return (ActivityNearbyMotoFriendBinding)inflateInternal(inflater, R.layout.activity_nearby_moto_friend, null, false, component);
  }
}
