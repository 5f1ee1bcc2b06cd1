/*
 * Exposes the back button, an AppCompatImageView, and the MapView of activity_all_map_marker.
 * Static methods inflate that layout or wrap a view already built from it. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the overloads that take one,
 * which pass R.layout.activity_all_map_marker to ViewDataBinding.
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

import com.ralrarix.motorfans.R;

import com.baidu.mapapi.map.MapView;

/**
 * Abstract; the subclass performs view lookup and rebinding.
 */
public abstract class ActivityAllMapMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MapView mapView;

  /**
   * Stores the two views the subclass found; the field count is handed to ViewDataBinding with the
   * root.
   */
  protected ActivityAllMapMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mapView = mapView;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only measured against its
   * layout parameters.
   */
  @NonNull
  public static ActivityAllMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMapMarkerBinding>inflateInternal(inflater, R.layout.activity_all_map_marker, root, attachToRoot, component);
  }

  /**
   * Returns a layout with no parent, which the caller must add to a view tree.
   */
  @NonNull
  public static ActivityAllMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMapMarkerBinding>inflateInternal(inflater, R.layout.activity_all_map_marker, null, false, component);
  }

  /**
   * Wraps an already inflated activity_all_map_marker view rather than creating a new one.
   */
  public static ActivityAllMapMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMapMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllMapMarkerBinding)bind(component, view, R.layout.activity_all_map_marker);
  }
}
