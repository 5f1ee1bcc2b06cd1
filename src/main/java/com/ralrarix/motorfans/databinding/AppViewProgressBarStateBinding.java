/*
 * Typed handle to app_view_progress_bar_state that exposes one LinearLayout, linear, and declares
 * no bindable variables. Every static factory goes through ViewDataBinding with this layout id,
 * either inflating a new hierarchy or binding an existing one, and returns a binding cast to this
 * type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppViewProgressBarStateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout linear;

  /**
   * _localFieldCount sets how many observable slots the superclass allocates.
   */
  public AppViewProgressBarStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new hierarchy is added
   * to root.
   */
  @NonNull
  public static AppViewProgressBarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so no parent layout params are applied.
   */
  @NonNull
  public static AppViewProgressBarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewProgressBarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppViewProgressBarStateBinding>inflateInternal(inflater, R.layout.app_view_progress_bar_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppViewProgressBarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppViewProgressBarStateBinding>inflateInternal(inflater, R.layout.app_view_progress_bar_state, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static AppViewProgressBarStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the cast assumes the base bind returns a binding for
   * this layout.
   */
  @Deprecated
  public static AppViewProgressBarStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppViewProgressBarStateBinding)bind(component, view, R.layout.app_view_progress_bar_state);
  }
}
