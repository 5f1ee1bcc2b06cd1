/*
 * Gives typed access to the back image view and the RecyclerView of the
 * activity_simple_select_car_type layout and provides static factories that inflate the layout or
 * bind to an existing view. All factories route through ViewDataBinding helpers keyed by that
 * layout id. The fields are set once by the constructor, and there are no bindable variables.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

/**
 * Abstract so that a subclass supplies the rebinding logic. Instances come from inflate or bind.
 */
public abstract class ActivitySimpleSelectCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCarTypeContent;

  /**
   * Parameters are in alphabetical field order. The subclass must pass each view from its own
   * slot.
   */
  protected ActivitySimpleSelectCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RecyclerView rvCarTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCarTypeContent = rvCarTypeContent;
  }

  @NonNull
  public static ActivitySimpleSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater semantics. attachToRoot decides whether the inflated tree is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivitySimpleSelectCarTypeBinding>inflateInternal(inflater, R.layout.activity_simple_select_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleSelectCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySimpleSelectCarTypeBinding>inflateInternal(inflater, R.layout.activity_simple_select_car_type, null, false, component);
  }

  public static ActivitySimpleSelectCarTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleSelectCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the superclass choosing the concrete class from the
    // activity_simple_select_car_type layout id.
    return (ActivitySimpleSelectCarTypeBinding)bind(component, view, R.layout.activity_simple_select_car_type);
  }
}
