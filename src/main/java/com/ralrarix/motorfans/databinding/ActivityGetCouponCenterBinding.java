/*
 * Declares the typed base binding for a layout holding a back ImageView and a RecyclerView, along
 * with the static entry points that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_get_coupon_center, and bind wraps a view
 * that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass resolves the views and hands them to
 * the constructor, which keeps them in final fields.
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

import com.ralrarix.motorfans.R;

public abstract class ActivityGetCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the generated
   * subclass passes 0.
   */
  protected ActivityGetCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBackIV,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackIV = vBackIV;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponCenterBinding>inflateInternal(inflater, R.layout.activity_get_coupon_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no parent to build parameters
    // from, so they are not applied.
    return ViewDataBinding.<ActivityGetCouponCenterBinding>inflateInternal(inflater, R.layout.activity_get_coupon_center, null, false, component);
  }

  public static ActivityGetCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityGetCouponCenterBinding)bind(component, view, R.layout.activity_get_coupon_center);
  }
}
