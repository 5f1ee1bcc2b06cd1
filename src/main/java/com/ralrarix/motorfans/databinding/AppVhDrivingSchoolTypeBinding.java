/*
 * Abstract binding for the driving-school type row: it exposes the layout's three text views,
 * vDescTV, vPriceTV and vTypeTV, and two bindable variables, a DrivingSchoolTypeVO2 and the owning
 * DataBindingViewHolder. Inflation always targets R.layout.app_vh_driving_school_type through
 * ViewDataBinding.inflateInternal, and binding wraps an existing view of that layout. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Setters are left
 * abstract for the subclass, which decides whether a change triggers a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolTypeVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingSchoolTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView vDescTV;

  @NonNull
  public final TextView vPriceTV;

  @NonNull
  public final TextView vTypeTV;

  @Bindable
  protected DrivingSchoolTypeVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * All three views arrive already resolved from the inflated layout, in the order vDescTV,
   * vPriceTV, vTypeTV, which the subclass must match.
   */
  protected AppVhDrivingSchoolTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vDescTV,
      TextView vPriceTV,
      TextView vTypeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDescTV = vDescTV;
    this.vPriceTV = vPriceTV;
    this.vTypeTV = vTypeTV;
  }

  public abstract void setVo(@Nullable DrivingSchoolTypeVO2 vo);

  @Nullable
  public DrivingSchoolTypeVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root still
    // supplies layout parameters.
    return ViewDataBinding.<AppVhDrivingSchoolTypeBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_type, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<AppVhDrivingSchoolTypeBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_type, null, false, component);
  }

  public static AppVhDrivingSchoolTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingSchoolTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDrivingSchoolTypeBinding)bind(component, view, R.layout.app_vh_driving_school_type);
  }
}
