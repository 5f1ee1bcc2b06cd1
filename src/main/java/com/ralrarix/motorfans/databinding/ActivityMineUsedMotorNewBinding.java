/*
 * Declares typed view references for the used-motor page layout and the static ways to inflate or
 * bind it. stickView is a nested binding object for an included layout rather than a single view.
 * A @Bindable LifecycleOwner field is declared for the subclass to manage. Every inflate path
 * reaches ViewDataBinding.inflateInternal with R.layout.activity_mine_used_motor_new, and every
 * bind path reaches ViewDataBinding.bind with that id. The constructor stores each argument into
 * its matching public final field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMineUsedMotorNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ViewPager nspChild;

  /**
   * MotorSlidingTabLayout comes from the flyco tablayout library, next to the ViewPager held in
   * nspChild.
   */
  @NonNull
  public final MotorSlidingTabLayout nspSticky;

  @NonNull
  public final RelativeLayout stateViewStub;

  /**
   * A whole binding for an included header layout, so callers reach its views through this object.
   */
  @NonNull
  public final AppVhUserUsedMotorHeader1Binding stickView;

  @NonNull
  public final FixedSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView tvBottomSale;

  @NonNull
  public final TextView tvOpenNotification;

  @Bindable
  protected LifecycleOwner mLifecycleOwner;

  /**
   * Arguments must follow this order when the subclass casts its bindings array, with stickView
   * supplied as a binding object.
   */
  protected ActivityMineUsedMotorNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      AppCompatImageView imgBack,
      ViewPager nspChild,
      MotorSlidingTabLayout nspSticky,
      RelativeLayout stateViewStub,
      AppVhUserUsedMotorHeader1Binding stickView,
      FixedSwipeRefreshLayout swipeLayout,
      TextView textPublish,
      TextView textSetting,
      TextView tvBottomSale,
      TextView tvOpenNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.nspChild = nspChild;
    this.nspSticky = nspSticky;
    this.stateViewStub = stateViewStub;
    this.stickView = stickView;
    this.swipeLayout = swipeLayout;
    this.textPublish = textPublish;
    this.textSetting = textSetting;
    this.tvBottomSale = tvBottomSale;
    this.tvOpenNotification = tvOpenNotification;
  }

  @NonNull
  public static ActivityMineUsedMotorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineUsedMotorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new layout is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityMineUsedMotorNewBinding>inflateInternal(inflater, R.layout.activity_mine_used_motor_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineUsedMotorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineUsedMotorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give the new root no container layout params.
    return ViewDataBinding.<ActivityMineUsedMotorNewBinding>inflateInternal(inflater, R.layout.activity_mine_used_motor_new, null, false, component);
  }

  public static ActivityMineUsedMotorNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_mine_used_motor_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineUsedMotorNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_mine_used_motor_new.
    return (ActivityMineUsedMotorNewBinding)bind(component, view, R.layout.activity_mine_used_motor_new);
  }
}
