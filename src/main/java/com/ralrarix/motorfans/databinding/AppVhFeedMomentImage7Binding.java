/*
 * Declares the binding type for the app_vh_feed_moment_image7 layout, with no variables or view
 * fields, and static factories to obtain it. inflate creates views through
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing view. When
 * no component is passed, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class AppVhFeedMomentImage7Binding extends ViewDataBinding {
  protected AppVhFeedMomentImage7Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhFeedMomentImage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's own parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentImage7Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image7, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedMomentImage7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the inflated view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedMomentImage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedMomentImage7Binding>inflateInternal(inflater, R.layout.app_vh_feed_moment_image7, null, false, component);
  }

  public static AppVhFeedMomentImage7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedMomentImage7Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type; the view passed in
    // is wrapped, not inflated again.
    return (AppVhFeedMomentImage7Binding)bind(component, view, R.layout.app_vh_feed_moment_image7);
  }
}
