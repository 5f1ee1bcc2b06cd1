/*
 * Gives typed, final access to three views of the activity_my_date_ride layout: a
 * MotorSlidingTabLayout, a back icon and a ViewPager. It also provides static factories to inflate
 * or bind that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate. The component-taking inflate variants call
 * ViewDataBinding.inflateInternal with R.layout.activity_my_date_ride, and the component-taking
 * bind variant calls ViewDataBinding.bind with the same id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;

public abstract class ActivityMyDateRideBinding extends ViewDataBinding {
  @NonNull
  public final MotorSlidingTabLayout nspSticky;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the resolved views in the order tab layout, back icon, pager. The root
   * view is not among them and is not exposed here.
   */
  protected ActivityMyDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout nspSticky, ImageView vBackIV, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nspSticky = nspSticky;
    this.vBackIV = vBackIV;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDateRideBinding>inflateInternal(inflater, R.layout.activity_my_date_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, for the caller to add to a
    // hierarchy.
    return ViewDataBinding.<ActivityMyDateRideBinding>inflateInternal(inflater, R.layout.activity_my_date_ride, null, false, component);
  }

  public static ActivityMyDateRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDateRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view to this layout, and the result is
    // cast to this type.
    return (ActivityMyDateRideBinding)bind(component, view, R.layout.activity_my_date_ride);
  }
}
