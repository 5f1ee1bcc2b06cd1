/*
 * Base binding for layout app_vh_driving_class_coupon_tag, which exposes no child views and no
 * variables. Its static inflate and bind factories pass this layout's id to ViewDataBinding,
 * either with a given binding component or with the default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhDrivingClassCouponTagBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the shown subclass passes 0 for _localFieldCount.
   */
  protected AppVhDrivingClassCouponTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhDrivingClassCouponTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false the view is returned unattached and
   * root only provides layout parameters.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingClassCouponTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingClassCouponTagBinding>inflateInternal(inflater, R.layout.app_vh_driving_class_coupon_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingClassCouponTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, passing a null root and false for attaching.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingClassCouponTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingClassCouponTagBinding>inflateInternal(inflater, R.layout.app_vh_driving_class_coupon_tag, null, false, component);
  }

  public static AppVhDrivingClassCouponTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this coupon tag layout.
   */
  @Deprecated
  public static AppVhDrivingClassCouponTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDrivingClassCouponTagBinding)bind(component, view, R.layout.app_vh_driving_class_coupon_tag);
  }
}
