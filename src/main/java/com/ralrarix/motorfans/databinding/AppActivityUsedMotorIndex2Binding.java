package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppActivityUsedMotorIndex2Binding extends ViewDataBinding {
  protected AppActivityUsedMotorIndex2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityUsedMotorIndex2Binding>inflateInternal(inflater, R.layout.app_activity_used_motor_index2, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUsedMotorIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppActivityUsedMotorIndex2Binding>inflateInternal(inflater, R.layout.app_activity_used_motor_index2, null, false, component);
  }

  public static AppActivityUsedMotorIndex2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUsedMotorIndex2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppActivityUsedMotorIndex2Binding)bind(component, view, R.layout.app_activity_used_motor_index2);
  }
}
