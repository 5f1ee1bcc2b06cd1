/*
 * Declares the typed binding for app_vh_sign_dynamic_no_result, a layout with no id views and no
 * variables, so it offers only static factories that inflate the layout or attach to an inflated
 * view. Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * the default component when none is given.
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

public abstract class AppVhSignDynamicNoResultBinding extends ViewDataBinding {
  protected AppVhSignDynamicNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhSignDynamicNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignDynamicNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSignDynamicNoResultBinding>inflateInternal(inflater, R.layout.app_vh_sign_dynamic_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSignDynamicNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSignDynamicNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSignDynamicNoResultBinding>inflateInternal(inflater, R.layout.app_vh_sign_dynamic_no_result, null, false, component);
  }

  public static AppVhSignDynamicNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSignDynamicNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (AppVhSignDynamicNoResultBinding)bind(component, view, R.layout.app_vh_sign_dynamic_no_result);
  }
}
