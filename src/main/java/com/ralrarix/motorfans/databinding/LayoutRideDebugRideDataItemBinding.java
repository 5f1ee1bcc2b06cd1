/*
 * Exposes the eight text views of a debug ride-data row (three info lines, creation time,
 * distance, error description, and delete and recover actions) for callers to fill and wire. The
 * layout has no variables, so the binding only carries view references. The static inflate and
 * bind methods build it from the layout resource or from an existing root.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutRideDebugRideDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView traceItemNetTvInfo1;

  @NonNull
  public final TextView traceItemNetTvInfo2;

  @NonNull
  public final TextView traceItemNetTvInfo3;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeleteAction;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRecoverAction;

  /**
   * Parameters are in alphabetical order of the field names, which is not the order of the lookup
   * slots; the subclass maps between them.
   */
  protected LayoutRideDebugRideDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView traceItemNetTvInfo1,
      TextView traceItemNetTvInfo2,
      TextView traceItemNetTvInfo3,
      TextView tvCreateTime,
      TextView tvDeleteAction,
      TextView tvErrorDesc,
      TextView tvKm,
      TextView tvRecoverAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.traceItemNetTvInfo1 = traceItemNetTvInfo1;
    this.traceItemNetTvInfo2 = traceItemNetTvInfo2;
    this.traceItemNetTvInfo3 = traceItemNetTvInfo3;
    this.tvCreateTime = tvCreateTime;
    this.tvDeleteAction = tvDeleteAction;
    this.tvErrorDesc = tvErrorDesc;
    this.tvKm = tvKm;
    this.tvRecoverAction = tvRecoverAction;
  }

  @NonNull
  public static LayoutRideDebugRideDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRideDebugRideDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies the root's layout parameters even when the view is not attached to
    // it.
    return ViewDataBinding.<LayoutRideDebugRideDataItemBinding>inflateInternal(inflater, R.layout.layout_ride_debug_ride_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideDebugRideDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRideDebugRideDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller attaches the root and its layout parameters go unresolved.
    return ViewDataBinding.<LayoutRideDebugRideDataItemBinding>inflateInternal(inflater, R.layout.layout_ride_debug_ride_data_item, null, false, component);
  }

  public static LayoutRideDebugRideDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideDebugRideDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to yield this binding.
    return (LayoutRideDebugRideDataItemBinding)bind(component, view, R.layout.layout_ride_debug_ride_data_item);
  }
}
