/*
 * Declares the bindable state of the nearby-activities header row, only a view holder and a value
 * object with no click handler, plus static factories for layout app_vh_nearby_activities_header.
 * The concrete binding supplies the abstract setters; getters return the protected fields.
 * Overloads without a component argument pass DataBindingUtil's default component to the overload
 * that accepts one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.home.near2.NearbyActivitiesHeaderVO2;

public abstract class AppVhNearbyActivitiesHeaderBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearbyActivitiesHeaderVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the base class should track.
   */
  protected AppVhNearbyActivitiesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable NearbyActivitiesHeaderVO2 vo);

  @Nullable
  public NearbyActivitiesHeaderVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNearbyActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout against root, adding it only when attachToRoot is true.
    return ViewDataBinding.<AppVhNearbyActivitiesHeaderBinding>inflateInternal(inflater, R.layout.app_vh_nearby_activities_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearbyActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearbyActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller places the returned view.
    return ViewDataBinding.<AppVhNearbyActivitiesHeaderBinding>inflateInternal(inflater, R.layout.app_vh_nearby_activities_header, null, false, component);
  }

  public static AppVhNearbyActivitiesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearbyActivitiesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (AppVhNearbyActivitiesHeaderBinding)bind(component, view, R.layout.app_vh_nearby_activities_header);
  }
}
