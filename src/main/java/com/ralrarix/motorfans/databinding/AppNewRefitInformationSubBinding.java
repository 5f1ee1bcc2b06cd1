/*
 * Gives typed access to the app_new_refit_information_sub layout, which exposes no views with ids
 * and no variables, so the class holds only factory methods. The inflate overloads build the
 * layout under an optional parent or detached, and bind wraps a view that is already inflated. All
 * of them hand off to ViewDataBinding to create the concrete binding.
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

public abstract class AppNewRefitInformationSubBinding extends ViewDataBinding {
  /**
   * Stores nothing itself; ViewDataBinding keeps the root and the count of observable fields.
   */
  protected AppNewRefitInformationSubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppNewRefitInformationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNewRefitInformationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppNewRefitInformationSubBinding>inflateInternal(inflater, R.layout.app_new_refit_information_sub, root, attachToRoot, component);
  }

  @NonNull
  public static AppNewRefitInformationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppNewRefitInformationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned detached, and the caller decides where it goes.
    return ViewDataBinding.<AppNewRefitInformationSubBinding>inflateInternal(inflater, R.layout.app_new_refit_information_sub, null, false, component);
  }

  public static AppNewRefitInformationSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNewRefitInformationSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppNewRefitInformationSubBinding)bind(component, view, R.layout.app_new_refit_information_sub);
  }
}
