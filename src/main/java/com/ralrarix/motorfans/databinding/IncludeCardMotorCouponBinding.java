/*
 * Binding class for include_card_motor_coupon that exposes no view fields and no variables, so its
 * only job is to tie a view tree to the layout. Instances come from inflate, which builds a new
 * tree, or from bind, which wraps an existing one, and both go through ViewDataBinding, which
 * creates the concrete subclass.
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

public abstract class IncludeCardMotorCouponBinding extends ViewDataBinding {
  /**
   * The layout gives the binding no views to keep, so the constructor takes only the component,
   * the root and the field count.
   */
  protected IncludeCardMotorCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeCardMotorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCardMotorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCardMotorCouponBinding>inflateInternal(inflater, R.layout.include_card_motor_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardMotorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout params are not resolved, and the caller must add the
   * returned view to a container.
   */
  @Deprecated
  @NonNull
  public static IncludeCardMotorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCardMotorCouponBinding>inflateInternal(inflater, R.layout.include_card_motor_coupon, null, false, component);
  }

  public static IncludeCardMotorCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardMotorCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCardMotorCouponBinding)bind(component, view, R.layout.include_card_motor_coupon);
  }
}
