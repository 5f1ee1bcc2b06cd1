/*
 * A base binding for layout_location_permission_error that holds two TextViews and three bindable
 * inputs: an interact callback, a view holder and a row value. The setters are abstract, so the
 * concrete binding decides how storing a value schedules a rebind. The getters simply return
 * whatever the last setter stored, which is null until a setter runs. The static factories fetch
 * DataBindingUtil's default component where none is given and forward to the deprecated overloads,
 * which hand R.layout.layout_location_permission_error to ViewDataBinding.
 */
package com.ralrarix.motorfans.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract;
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

/**
 * Binding for R.layout.layout_location_permission_error (tvDesc, tvTitle).
 */
public abstract class LayoutLocationPermissionErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is written by setItemInteract, and reading it from a click lets the row reach the
   * interact.
   */
  @Bindable
  public LocationPermissionErrorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public LocationPermissionErrorVO2 mVo;

  public LayoutLocationPermissionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvTitle) {
    // The local field count goes to ViewDataBinding, and both TextViews are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation is expected to store the value and request a rebind, so that views depending
   * on it are refreshed.
   */
  public abstract void setItemInteract(@Nullable LocationPermissionErrorItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable LocationPermissionErrorVO2 vo);

  @Nullable
  public LocationPermissionErrorItemInteract getItemInteract() {
    // This returns null until setItemInteract has run.
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public LocationPermissionErrorVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, but the binding still covers the
    // layout's own root.
    return ViewDataBinding.<LayoutLocationPermissionErrorBinding>inflateInternal(inflater, R.layout.layout_location_permission_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<LayoutLocationPermissionErrorBinding>inflateInternal(inflater, R.layout.layout_location_permission_error, null, false, component);
  }

  public static LayoutLocationPermissionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationPermissionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects the root of layout_location_permission_error, and the result is cast to this
    // type.
    return (LayoutLocationPermissionErrorBinding)bind(component, view, R.layout.layout_location_permission_error);
  }
}
