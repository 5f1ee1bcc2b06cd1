/*
 * Exposes the four named views of the user coupon list layout: a parent frame, back and action
 * icons, and the coupon list. Static inflate and bind methods create the binding through
 * ViewDataBinding, whose subclass constructor fills these final fields once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Only stores references. The Impl subclass maps the tree and passes the views up, keeping the
 * root itself in a private field.
 */
public abstract class ActivityDrivingUserCouponListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCouponContent;

  /**
   * Argument order must match the field order, which also matches the subclass's slot order 1 to
   * 4.
   */
  protected ActivityDrivingUserCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent,
      AppCompatImageView ivAction,
      AppCompatImageView ivBack,
      RecyclerView rvCouponContent) {
    // Must precede the field assignments. It records root and component and sizes the observer
    // table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.rvCouponContent = rvCouponContent;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root, if given, only
   * shapes the layout parameters. The default component is used.
   */
  @NonNull
  public static ActivityDrivingUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_driving_user_coupon_list via inflateInternal with an untyped
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingUserCouponListBinding>inflateInternal(inflater, R.layout.activity_driving_user_coupon_list, root, attachToRoot, component);
  }

  /**
   * Parent-less inflation using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityDrivingUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null and false produce a detached tree whose root the caller must place itself.
   */
  @Deprecated
  @NonNull
  public static ActivityDrivingUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingUserCouponListBinding>inflateInternal(inflater, R.layout.activity_driving_user_coupon_list, null, false, component);
  }

  /**
   * Binds to an already inflated tree, which should be rooted at this layout's root view.
   */
  public static ActivityDrivingUserCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type for the layout id, so the result is cast.
   */
  @Deprecated
  public static ActivityDrivingUserCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrivingUserCouponListBinding)bind(component, view, R.layout.activity_driving_user_coupon_list);
  }
}
