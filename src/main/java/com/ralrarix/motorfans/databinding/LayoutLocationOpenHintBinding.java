/*
 * Gives typed access to the location open hint layout and exposes one FrameLayout field, vCloseFL,
 * fixed at construction. The inflate overloads create the tree for
 * R.layout.layout_location_open_hint through inflateInternal. The bind overloads attach to a view
 * already inflated from that layout. Both use DataBindingUtil's default component when none is
 * passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutLocationOpenHintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vCloseFL;

  /**
   * The subclass supplies vCloseFL from slot 1 of its mapped views.
   */
  protected LayoutLocationOpenHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vCloseFL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCloseFL = vCloseFL;
  }

  @NonNull
  public static LayoutLocationOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view comes back detached.
    return ViewDataBinding.<LayoutLocationOpenHintBinding>inflateInternal(inflater, R.layout.layout_location_open_hint, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationOpenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationOpenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationOpenHintBinding>inflateInternal(inflater, R.layout.layout_location_open_hint, null, false, component);
  }

  public static LayoutLocationOpenHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationOpenHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), not to these overloads, and
    // casts the result.
    return (LayoutLocationOpenHintBinding)bind(component, view, R.layout.layout_location_open_hint);
  }
}
