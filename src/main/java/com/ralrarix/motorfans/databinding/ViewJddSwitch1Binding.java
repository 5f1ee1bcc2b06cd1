/*
 * Declares the binding type for a layout that exposes no child views, together with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * overload ends in inflateInternal or the base bind, which receive R.layout.view_jdd_switch1. The
 * shorter overloads fill in the default binding component.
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

public abstract class ViewJddSwitch1Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * in this package passes 0.
   */
  protected ViewJddSwitch1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewJddSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that use no custom component
    // never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJddSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root's context and returns the binding for
    // the new root. attachToRoot decides whether that root is added to root.
    return ViewDataBinding.<ViewJddSwitch1Binding>inflateInternal(inflater, R.layout.view_jdd_switch1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJddSwitch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJddSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the view comes back detached, and the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ViewJddSwitch1Binding>inflateInternal(inflater, R.layout.view_jdd_switch1, null, false, component);
  }

  public static ViewJddSwitch1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJddSwitch1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the given view.
    return (ViewJddSwitch1Binding)bind(component, view, R.layout.view_jdd_switch1);
  }
}
