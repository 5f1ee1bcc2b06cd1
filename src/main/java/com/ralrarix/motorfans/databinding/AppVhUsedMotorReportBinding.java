/*
 * Declares the binding type for the report row layout. It exposes a divider view, the report text
 * view and three bindable variables with getters. The setters are abstract, so the concrete
 * binding decides which changes rebind. The static inflate and bind overloads all end in
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorReportVO2;

public abstract class AppVhUsedMotorReportBinding extends ViewDataBinding {
  /**
   * Both views come from id-mapped slots of the concrete binding and have no binding expression of
   * their own.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvReport;

  /**
   * These public fields are written by the concrete setters and read back unchanged by the
   * getters.
   */
  @Bindable
  public UsedMotorReportVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UsedMotorReportItemInteract mItemInteract;

  /**
   * The concrete binding passes 0 for _localFieldCount because this layout observes no fields.
   */
  public AppVhUsedMotorReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvReport = tvReport;
  }

  /**
   * Left abstract; the concrete version marks dirty bits and requests a rebind.
   */
  public abstract void setVo(@Nullable UsedMotorReportVO2 Vo);

  @Nullable
  public UsedMotorReportVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The concrete version marks a dirty bit, but the click handler reads the field when a click
   * happens.
   */
  public abstract void setItemInteract(@Nullable UsedMotorReportItemInteract ItemInteract);

  @Nullable
  public UsedMotorReportItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhUsedMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhUsedMotorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<AppVhUsedMotorReportBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<AppVhUsedMotorReportBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_report, null, false, component);
  }

  public static AppVhUsedMotorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only for views inflated from this layout.
    return (AppVhUsedMotorReportBinding)bind(component, view, R.layout.app_vh_used_motor_report);
  }
}
