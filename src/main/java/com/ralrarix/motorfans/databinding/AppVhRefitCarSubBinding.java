/*
 * Typed binding for the refit car sub layout. It exposes only the RecyclerView tagged vh_rv and
 * declares no layout variables. The static factories inflate R.layout.app_vh_refit_car_sub or bind
 * an existing view. The component-less overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class AppVhRefitCarSubBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the root FrameLayout is held by the Impl instead.
   */
  @NonNull
  public final RecyclerView vhRv;

  /**
   * With no variables, the fields to fill are just the view and the local field count.
   */
  public AppVhRefitCarSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vhRv = vhRv;
  }

  @NonNull
  public static AppVhRefitCarSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<AppVhRefitCarSubBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_sub, null, false, component);
  }

  @NonNull
  public static AppVhRefitCarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRefitCarSubBinding>inflateInternal(inflater, R.layout.app_vh_refit_car_sub, root, attachToRoot, component);
  }

  public static AppVhRefitCarSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCarSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_vh_refit_car_sub.
    return (AppVhRefitCarSubBinding)bind(component, view, R.layout.app_vh_refit_car_sub);
  }
}
