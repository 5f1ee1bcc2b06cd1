/*
 * Holds typed references to a close ImageView and a RecyclerView from the dialog_helper_device
 * layout and offers static factories to create or attach the binding. Inflate overloads hand the
 * layout id to a ViewDataBinding helper, and bind overloads wrap a tree that already exists. The
 * returned object's constructor sets both fields once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * The factories return the subclass that fills these two view fields.
 */
public abstract class DialogHelperDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerDevice;

  /**
   * ivClose comes from slot 1 and recyclerDevice from slot 2 of the subclass's bindings array, in
   * that order.
   */
  protected DialogHelperDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerDevice = recyclerDevice;
  }

  @NonNull
  public static DialogHelperDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelperDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelperDeviceBinding>inflateInternal(inflater, R.layout.dialog_helper_device, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelperDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelperDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's own layout attributes are not applied until a container
    // sets params.
    return ViewDataBinding.<DialogHelperDeviceBinding>inflateInternal(inflater, R.layout.dialog_helper_device, null, false, component);
  }

  public static DialogHelperDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelperDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from dialog_helper_device; otherwise the cast does not
    // hold.
    return (DialogHelperDeviceBinding)bind(component, view, R.layout.dialog_helper_device);
  }
}
