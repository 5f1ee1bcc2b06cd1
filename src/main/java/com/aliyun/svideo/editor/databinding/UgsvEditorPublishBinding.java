/*
 * Gives typed entry points to the ugsv_editor_publish binding. Every bind and inflate overload
 * ends in the ViewDataBinding helper bind or inflateInternal, with this layout's id. The overloads
 * that take no component pass DataBindingUtil's default component. The class declares no view
 * fields or variables, so callers reach the layout only through getRoot.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.R;

/**
 * Binding for ugsv_editor_publish.
 */
public abstract class UgsvEditorPublishBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * UgsvEditorPublishBindingImpl passes 0.
   */
  public UgsvEditorPublishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches a binding to a view that was already inflated, instead of inflating a new one.
   */
  public static UgsvEditorPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UgsvEditorPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from ugsv_editor_publish.
    return (UgsvEditorPublishBinding)bind(component, view, R.layout.ugsv_editor_publish);
  }

  @Deprecated
  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UgsvEditorPublishBinding)inflateInternal(inflater, R.layout.ugsv_editor_publish, root, attachToRoot, component);
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and the layout attributes of its root are
    // not applied.
    return (UgsvEditorPublishBinding)inflateInternal(inflater, R.layout.ugsv_editor_publish, null, false, component);
  }
}
