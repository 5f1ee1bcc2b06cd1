/*
 * Base binding for layout app_vh_driving_detail_class_desc, which has no child view fields and no
 * bindable variables. The static inflate and bind methods only differ in which arguments they fill
 * in before passing this layout's id to ViewDataBinding with a given or default component.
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

public abstract class AppVhDrivingDetailClassDescBinding extends ViewDataBinding {
  /**
   * Forwards _localFieldCount unchanged; the shown subclass passes 0.
   */
  protected AppVhDrivingDetailClassDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppVhDrivingDetailClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is returned
   * detached.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailClassDescBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_desc, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingDetailClassDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and does not attach, so the view starts with no parent.
   */
  @Deprecated
  @NonNull
  public static AppVhDrivingDetailClassDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailClassDescBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_class_desc, null, false, component);
  }

  public static AppVhDrivingDetailClassDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects view to be the root of a class description layout.
   */
  @Deprecated
  public static AppVhDrivingDetailClassDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhDrivingDetailClassDescBinding)bind(component, view, R.layout.app_vh_driving_detail_class_desc);
  }
}
