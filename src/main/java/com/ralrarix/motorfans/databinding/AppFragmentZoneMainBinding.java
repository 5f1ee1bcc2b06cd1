/*
 * Holds the seven views of the zone main layout and creates bindings for
 * R.layout.app_fragment_zone_main. Among those views are a MotorSlidingTabLayout, a ViewPager, a
 * top FrameLayout container and a ZoneFragmentTopView. The inflate variants end in
 * ViewDataBinding.inflateInternal, and those without a component argument use DataBindingUtil's
 * default. bind wraps a view that is already inflated, and the concrete subclass supplies the
 * views to the protected constructor in parameter order.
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
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.home.view.ZoneFragmentTopView;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class AppFragmentZoneMainBinding extends ViewDataBinding {
  @NonNull
  public final MotorSlidingTabLayout ftablayout;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout vTopContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView zoneFabPublish;

  @NonNull
  public final ZoneFragmentTopView zoneFragmentTopView;

  /**
   * MotorSlidingTabLayout and ZoneFragmentTopView are custom view classes, so the layout must
   * declare those exact classes for the subclass casts to succeed.
   */
  protected AppFragmentZoneMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorSlidingTabLayout ftablayout,
      ImageView imgLeft,
      ImageView ivEdit,
      FrameLayout vTopContainer,
      ViewPager viewPager,
      ImageView zoneFabPublish,
      ZoneFragmentTopView zoneFragmentTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftablayout = ftablayout;
    this.imgLeft = imgLeft;
    this.ivEdit = ivEdit;
    this.vTopContainer = vTopContainer;
    this.viewPager = viewPager;
    this.zoneFabPublish = zoneFabPublish;
    this.zoneFragmentTopView = zoneFragmentTopView;
  }

  /**
   * Leaves the choice of attaching to the caller; passing a parent with attachToRoot false still
   * lets the root take layout parameters from that parent.
   */
  @NonNull
  public static AppFragmentZoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentZoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFragmentZoneMainBinding>inflateInternal(inflater, R.layout.app_fragment_zone_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppFragmentZoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentZoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFragmentZoneMainBinding>inflateInternal(inflater, R.layout.app_fragment_zone_main, null, false, component);
  }

  public static AppFragmentZoneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit component; because of the cast, the view must be the
   * root of app_fragment_zone_main.
   */
  @Deprecated
  public static AppFragmentZoneMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFragmentZoneMainBinding)bind(component, view, R.layout.app_fragment_zone_main);
  }
}
