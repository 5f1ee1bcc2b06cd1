/*
 * Defines the binding type for R.layout.fragment_new_refit_motor_info, exposing an ImageView as
 * ivPublish, a MotorSlidingTabLayout as tablayout and a ViewPager as viewPager. Callers get it by
 * inflating through the static inflate overloads, which reach inflateInternal. They can also wrap
 * an existing tree with bind, which reaches ViewDataBinding.bind. A missing component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class FragmentNewRefitMotorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final MotorSlidingTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments come in the order ivPublish, tablayout, viewPager and are stored once in final
   * fields.
   */
  protected FragmentNewRefitMotorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish,
      MotorSlidingTabLayout tablayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewRefitMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRefitMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRefitMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_new_refit_motor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRefitMotorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewRefitMotorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean layout params from a parent are not applied.
    return ViewDataBinding.<FragmentNewRefitMotorInfoBinding>inflateInternal(inflater, R.layout.fragment_new_refit_motor_info, null, false, component);
  }

  public static FragmentNewRefitMotorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewRefitMotorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root, or the cast does not hold.
    return (FragmentNewRefitMotorInfoBinding)bind(component, view, R.layout.fragment_new_refit_motor_info);
  }
}
