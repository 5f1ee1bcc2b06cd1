/*
 * Declares the binding type for the app_vh_feed_moment_image3 layout, with no variables or view
 * fields, and static factories to create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view; overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class AppVhFeedMomentImage3Binding extends ViewDataBinding {
  protected AppVhFeedMomentImage3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhFeedMomentImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentImage3Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image3, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentImage3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentImage3Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image3, null, false, component);
  }

  public static AppVhFeedMomentImage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentImage3Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (AppVhFeedMomentImage3Binding)bind(component, view, R.layout.app_vh_feed_moment_image3);
  }
}
