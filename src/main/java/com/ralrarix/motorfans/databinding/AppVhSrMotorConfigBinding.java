/*
 * Declares the binding for the motor-config search row. It has no bindable variables and no
 * exposed views, so it offers only the constructor and static factories for layout
 * app_vh_sr_motor_config. Overloads without a component delegate using DataBindingUtil's default
 * component.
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

public abstract class AppVhSrMotorConfigBinding extends ViewDataBinding {
  /**
   * The local field count comes from the implementation, which passes 0 because nothing is
   * observed.
   */
  protected AppVhSrMotorConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhSrMotorConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrMotorConfigBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_config, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrMotorConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<AppVhSrMotorConfigBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_config, null, false, component);
  }

  public static AppVhSrMotorConfigBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrMotorConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrMotorConfigBinding)bind(component, view, R.layout.app_vh_sr_motor_config);
  }
}
