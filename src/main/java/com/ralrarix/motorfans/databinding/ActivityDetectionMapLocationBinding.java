/*
 * Gives typed access to the five views of the activity_detection_map_location layout: a back
 * image, a LinearLayout, a map view and two text views. The static inflate and bind methods hand
 * the work to ViewDataBinding, which builds the concrete subclass for this layout and returns it
 * as this abstract type. The constructor only stores each view once in a final field.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ralrarix.motorfans.R;

public abstract class ActivityDetectionMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llChooseMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The subclass shown
   * passes zero, and the views arrive already found and cast.
   */
  public ActivityDetectionMapLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llChooseMap, MapView mapView,
      TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llChooseMap = llChooseMap;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  /**
   * root supplies layout parameters, and the inflated view is also added to it only when
   * attachToRoot is true. The app-wide default component is passed on and may be null.
   */
  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetectionMapLocationBinding>inflateInternal(inflater, R.layout.activity_detection_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetectionMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the layout's top view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityDetectionMapLocationBinding>inflateInternal(inflater, R.layout.activity_detection_map_location, null, false, component);
  }

  public static ActivityDetectionMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetectionMapLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_detection_map_location layout. The
    // cast holds because the library picks the binding class from that layout id.
    return (ActivityDetectionMapLocationBinding)bind(component, view, R.layout.activity_detection_map_location);
  }
}
