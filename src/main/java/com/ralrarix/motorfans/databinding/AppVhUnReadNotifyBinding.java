/*
 * Declares the binding type for the app_vh_un_read_notify layout. It has no bindable variables and
 * no view fields, only the constructor and the static factories. Each inflate overload falls
 * through to inflateInternal with this layout id, and each bind overload falls through to the
 * library's bind, so callers obtain a binding tied to that layout without naming the concrete
 * class.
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

public abstract class AppVhUnReadNotifyBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding.
   */
  protected AppVhUnReadNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhUnReadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUnReadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: when it is false, root only provides layout
    // params.
    return ViewDataBinding.<AppVhUnReadNotifyBinding>inflateInternal(inflater, R.layout.app_vh_un_read_notify, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUnReadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUnReadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view is left detached.
    return ViewDataBinding.<AppVhUnReadNotifyBinding>inflateInternal(inflater, R.layout.app_vh_un_read_notify, null, false, component);
  }

  public static AppVhUnReadNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUnReadNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id.
    return (AppVhUnReadNotifyBinding)bind(component, view, R.layout.app_vh_un_read_notify);
  }
}
