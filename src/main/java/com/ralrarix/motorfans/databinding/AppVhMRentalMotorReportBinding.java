/*
 * Declares the binding contract for the report row. No views are exposed as fields, three bindable
 * variables hold the view holder, handler and report data, and static factories inflate or bind
 * app_vh_m_rental_motor_report. The concrete setters decide which variables cause a refresh, and
 * the getters only return what was stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorReportVO2;

public abstract class AppVhMRentalMotorReportBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MRentalMotorReportItemInteract mItemInteract;

  @Bindable
  protected MRentalMotorReportVO2 mVo;

  /**
   * No view is passed in because none is exposed publicly. The implementing class passes zero for
   * _localFieldCount.
   */
  protected AppVhMRentalMotorReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MRentalMotorReportItemInteract itemInteract);

  @Nullable
  public MRentalMotorReportItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalMotorReportVO2 vo);

  @Nullable
  public MRentalMotorReportVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMRentalMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Unless attachToRoot is true, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalMotorReportBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_report, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalMotorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so adding the root to a container is left to the
    // caller.
    return ViewDataBinding.<AppVhMRentalMotorReportBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_report, null, false, component);
  }

  public static AppVhMRentalMotorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalMotorReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the report layout rather than inflating a new one.
    return (AppVhMRentalMotorReportBinding)bind(component, view, R.layout.app_vh_m_rental_motor_report);
  }
}
