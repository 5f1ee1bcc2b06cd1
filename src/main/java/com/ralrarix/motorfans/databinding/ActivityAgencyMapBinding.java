/*
 * Holds typed references to the five views of the activity_agency_map layout, among them a
 * MapView, three TextViews and a RelativeLayout. It also offers static ways to inflate the layout
 * or wrap a view built from it. The short overloads look up DataBindingUtil.getDefaultComponent()
 * and pass it on to the overloads that take a component. Those hand R.layout.activity_agency_map
 * to the ViewDataBinding helpers. The fields are final and assigned once in the constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import com.baidu.mapapi.map.MapView;

/**
 * Abstract: the subclass finds the views and runs bindings, while callers hold this type.
 */
public abstract class ActivityAgencyMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView vAgencyAddrTV;

  @NonNull
  public final TextView vAgencyNameTV;

  @NonNull
  public final TextView vGuidTV;

  @NonNull
  public final MapView vMapView;

  @NonNull
  public final RelativeLayout vTopRL;

  /**
   * The subclass passes views it has already cast; the count of observable fields goes to
   * ViewDataBinding together with the root.
   */
  protected ActivityAgencyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vAgencyAddrTV,
      TextView vAgencyNameTV,
      TextView vGuidTV,
      MapView vMapView,
      RelativeLayout vTopRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAgencyAddrTV = vAgencyAddrTV;
    this.vAgencyNameTV = vAgencyNameTV;
    this.vGuidTV = vGuidTV;
    this.vMapView = vMapView;
    this.vTopRL = vTopRL;
  }

  @NonNull
  public static ActivityAgencyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the layout take parameters from that parent
    // without being added to it.
    return ViewDataBinding.<ActivityAgencyMapBinding>inflateInternal(inflater, R.layout.activity_agency_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgencyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgencyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must place in a view tree.
    return ViewDataBinding.<ActivityAgencyMapBinding>inflateInternal(inflater, R.layout.activity_agency_map, null, false, component);
  }

  public static ActivityAgencyMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgencyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is whatever binding the library holds
    // for the layout id.
    return (ActivityAgencyMapBinding)bind(component, view, R.layout.activity_agency_map);
  }
}
