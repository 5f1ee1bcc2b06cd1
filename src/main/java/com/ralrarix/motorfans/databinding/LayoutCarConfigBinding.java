/*
 * Gives typed entry points for the car config layout. Each inflate overload ends in
 * inflateInternal with R.layout.layout_car_config, and each bind overload casts the result of
 * binding an existing view to that layout. Overloads that take no component pass DataBindingUtil's
 * default component. The class declares no view fields and no variables.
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

public abstract class LayoutCarConfigBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected LayoutCarConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarConfigBinding>inflateInternal(inflater, R.layout.layout_car_config, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // does not apply the layout root's layout parameters.
    return ViewDataBinding.<LayoutCarConfigBinding>inflateInternal(inflater, R.layout.layout_car_config, null, false, component);
  }

  public static LayoutCarConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // With these argument types the call resolves to ViewDataBinding's static bind(Object, View,
    // int), not to the overloads above. The cast assumes the view was inflated from this layout.
    return (LayoutCarConfigBinding)bind(component, view, R.layout.layout_car_config);
  }
}
