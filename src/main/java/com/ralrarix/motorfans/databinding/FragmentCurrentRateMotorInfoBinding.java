/*
 * Declares the views of the fragment_current_rate_motor_info layout and a bindable holder
 * variable, plus static factories that create the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Writing the holder is
 * left to a subclass through the abstract setVh.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class FragmentCurrentRateMotorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MotorSlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataBindingViewHolder mVh;

  public FragmentCurrentRateMotorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPublish, MotorSlidingTabLayout tablayout,
      ViewPager viewPager) {
    // The base class keeps the root and the local field count; the subclass in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Deprecated
  @NonNull
  public static FragmentCurrentRateMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are forwarded; with attachToRoot false the inflated view is not added
    // to root.
    return ViewDataBinding.<FragmentCurrentRateMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_current_rate_motor_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCurrentRateMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated without being attached anywhere.
    return ViewDataBinding.<FragmentCurrentRateMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_current_rate_motor_info, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentCurrentRateMotorInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentCurrentRateMotorInfoBinding)bind(bindingComponent, view, R.layout.fragment_current_rate_motor_info);
  }

  @NonNull
  public static FragmentCurrentRateMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCurrentRateMotorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCurrentRateMotorInfoBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
