/*
 * Holds typed references to the views of the activity_nav_select_address layout: two EditTexts,
 * two FrameLayouts, a back button, a reversal ImageView, a Baidu MapView and a RecyclerView.
 * Instances come from the static inflate methods, which build a new view tree, or from bind, which
 * wraps a tree that already exists. Both routes end in ViewDataBinding, which picks the concrete
 * subclass for the layout id and constructs it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import com.baidu.mapapi.map.MapView;

public abstract class ActivityNavSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTargetLocation;

  @NonNull
  public final EditText etUserLocation;

  @NonNull
  public final FrameLayout flMapSelectPoi;

  @NonNull
  public final FrameLayout flUserLocation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvAddressListContent;

  /**
   * Stores the views it is handed and does no lookup of its own. Both EditTexts and both
   * FrameLayouts share a type, so swapped arguments would still compile but would put a view in
   * the wrong field.
   */
  protected ActivityNavSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTargetLocation,
      EditText etUserLocation,
      FrameLayout flMapSelectPoi,
      FrameLayout flUserLocation,
      AppCompatImageView ivBack,
      ImageView ivReversal,
      MapView mapView,
      RecyclerView rvAddressListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTargetLocation = etTargetLocation;
    this.etUserLocation = etUserLocation;
    this.flMapSelectPoi = flMapSelectPoi;
    this.flUserLocation = flUserLocation;
    this.ivBack = ivBack;
    this.ivReversal = ivReversal;
    this.mapView = mapView;
    this.rvAddressListContent = rvAddressListContent;
  }

  @NonNull
  public static ActivityNavSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so any binding adapters set up through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityNavSelectAddressBinding>inflateInternal(inflater, R.layout.activity_nav_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNavSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is passed, so the returned root has no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityNavSelectAddressBinding>inflateInternal(inflater, R.layout.activity_nav_select_address, null, false, component);
  }

  public static ActivityNavSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_nav_select_address layout, so the
    // binding built for it has this type.
    return (ActivityNavSelectAddressBinding)bind(component, view, R.layout.activity_nav_select_address);
  }
}
