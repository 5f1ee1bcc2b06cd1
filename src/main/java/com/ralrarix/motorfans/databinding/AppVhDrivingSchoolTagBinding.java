/*
 * Abstract binding for the driving-school tag row: it holds typed references to the layout's tag
 * image and tag name views, plus two bindable variables, a DrivingSchoolTagVO2 and the row's
 * DataBindingViewHolder. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_vh_driving_school_tag. Each bind overload wraps a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so the concrete subclass decides whether a new value schedules a rebind,
 * while the getters just return the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolTagVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingSchoolTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vTagIV;

  @NonNull
  public final TextView vTagNameTV;

  @Bindable
  protected DrivingSchoolTagVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass finds both views in the inflated hierarchy and hands them in; _localFieldCount is
   * how many observable fields it watches.
   */
  protected AppVhDrivingSchoolTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vTagIV,
      TextView vTagNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTagIV = vTagIV;
    this.vTagNameTV = vTagNameTV;
  }

  public abstract void setVo(@Nullable DrivingSchoolTagVO2 vo);

  @Nullable
  public DrivingSchoolTagVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingSchoolTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<AppVhDrivingSchoolTagBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingSchoolTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingSchoolTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied and the inflated view stays
    // detached.
    return ViewDataBinding.<AppVhDrivingSchoolTagBinding>inflateInternal(inflater, R.layout.app_vh_driving_school_tag, null, false, component);
  }

  public static AppVhDrivingSchoolTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingSchoolTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDrivingSchoolTagBinding)bind(component, view, R.layout.app_vh_driving_school_tag);
  }
}
