/*
 * Gives typed access to the single text view of the app_vh_motor_measured_info_desc_from layout
 * and to its vo and vh variables. The inflate and bind factories resolve that layout through
 * ViewDataBinding. An implementing subclass provides the setters that copy the vo into the text
 * view, and the getters return what was last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotorMeasuredInfoDescFromVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhMotorMeasuredInfoDescFromBinding extends ViewDataBinding {
  /**
   * The only view in this binding; the implementing class fills it from the vo's data source text.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Stored for callers; the implementing class never reads it during binding.
   */
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MotorMeasuredInfoDescFromVO2 mVo;

  /**
   * The text view comes from the subclass's bindings array, and the local field count is handed on
   * to ViewDataBinding.
   */
  public AppVhMotorMeasuredInfoDescFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable MotorMeasuredInfoDescFromVO2 vo);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MotorMeasuredInfoDescFromVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorMeasuredInfoDescFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorMeasuredInfoDescFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<AppVhMotorMeasuredInfoDescFromBinding>inflateInternal(inflater, R.layout.app_vh_motor_measured_info_desc_from, null, false, component);
  }

  @NonNull
  public static AppVhMotorMeasuredInfoDescFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; when attachToRoot is false the caller must add the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorMeasuredInfoDescFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorMeasuredInfoDescFromBinding>inflateInternal(inflater, R.layout.app_vh_motor_measured_info_desc_from, root, attachToRoot, component);
  }

  public static AppVhMotorMeasuredInfoDescFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorMeasuredInfoDescFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from app_vh_motor_measured_info_desc_from; otherwise the cast
    // cannot produce this type.
    return (AppVhMotorMeasuredInfoDescFromBinding)bind(component, view, R.layout.app_vh_motor_measured_info_desc_from);
  }
}
