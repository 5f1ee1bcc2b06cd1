/*
 * Typed binding for live_view_action_more that exposes no child views, only the root kept by
 * ViewDataBinding. The inflate overloads call ViewDataBinding.inflateInternal and the bind
 * overloads call ViewDataBinding.bind, each with this layout's id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class LiveViewActionMoreBinding extends ViewDataBinding {
  /**
   * Called only from a subclass, which passes how many observable fields ViewDataBinding must
   * track.
   */
  protected LiveViewActionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveViewActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it sets the layout params; attachToRoot decides whether the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveViewActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveViewActionMoreBinding>inflateInternal(inflater, R.layout.live_view_action_more, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveViewActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveViewActionMoreBinding>inflateInternal(inflater, R.layout.live_view_action_more, null, false, component);
  }

  public static LiveViewActionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveViewActionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the view must be the root of an inflated
    // live_view_action_more.
    return (LiveViewActionMoreBinding)bind(component, view, R.layout.live_view_action_more);
  }
}
