/*
 * Turns the app_activity_user_bio2 layout into a binding, either by inflating it or by wrapping a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in the inherited bind(component, view,
 * layoutId). The short overloads only add DataBindingUtil.getDefaultComponent(), and no views or
 * variables are exposed.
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

public abstract class AppActivityUserBio2Binding extends ViewDataBinding {
  protected AppActivityUserBio2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityUserBio2Binding>inflateInternal(inflater, R.layout.app_activity_user_bio2, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityUserBio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<AppActivityUserBio2Binding>inflateInternal(inflater, R.layout.app_activity_user_bio2, null, false, component);
  }

  public static AppActivityUserBio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityUserBio2Binding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (Object, View, int) selects the inherited static ViewDataBinding.bind
    // rather than this class's bind(View, Object).
    return (AppActivityUserBio2Binding)bind(component, view, R.layout.app_activity_user_bio2);
  }
}
