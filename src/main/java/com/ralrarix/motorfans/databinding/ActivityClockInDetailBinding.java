/*
 * Gives a typed binding for the activity_clock_in_detail layout that exposes no views or variables
 * beyond what ViewDataBinding itself provides, such as the root. The inflate overloads build the
 * layout from its id, and the bind overloads wrap an existing tree. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins.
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

public abstract class ActivityClockInDetailBinding extends ViewDataBinding {
  /**
   * The count of observable local fields is passed straight to ViewDataBinding; there are no views
   * to store.
   */
  protected ActivityClockInDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityClockInDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_detail, null, false, component);
  }

  public static ActivityClockInDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClockInDetailBinding)bind(component, view, R.layout.activity_clock_in_detail);
  }
}
