/*
 * Gives typed access to the two views of the activity_react_native layout: a FrameLayout and a
 * StateView. The static factories either inflate that layout or wrap a tree already built from it.
 * Overloads without a component fall back to DataBindingUtil's default. All paths pass
 * R.layout.activity_react_native to ViewDataBinding, which creates the subclass that fills the two
 * final fields.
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

import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.R;

public abstract class ActivityReactNativeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final StateView vStateView;

  /**
   * Receives the two views from the subclass. In that subclass vContainer is the root view itself,
   * not a child of it.
   */
  public ActivityReactNativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout vContainer, StateView vStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContainer = vContainer;
    this.vStateView = vStateView;
  }

  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the FrameLayout is returned without layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate and bind paths share this one layout id.
    return ViewDataBinding.<ActivityReactNativeBinding>inflateInternal(inflater, R.layout.activity_react_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReactNativeBinding>inflateInternal(inflater, R.layout.activity_react_native, null, false, component);
  }

  public static ActivityReactNativeBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReactNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (ActivityReactNativeBinding)bind(component, view, R.layout.activity_react_native);
  }
}
