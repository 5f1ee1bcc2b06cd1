package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhFeedDmomentImage9Binding extends ViewDataBinding {
  protected AppVhFeedDmomentImage9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhFeedDmomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedDmomentImage9Binding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image9, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFeedDmomentImage9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFeedDmomentImage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhFeedDmomentImage9Binding>inflateInternal(inflater, R.layout.app_vh_feed_dmoment_image9, null, false, component);
  }

  public static AppVhFeedDmomentImage9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFeedDmomentImage9Binding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFeedDmomentImage9Binding)bind(component, view, R.layout.app_vh_feed_dmoment_image9);
  }
}
