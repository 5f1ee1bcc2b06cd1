/*
 * Declares the typed handle for app_vh_driving_nearby_title, a layout with no id-bearing views,
 * holding only the vo and vh bindable variables. Static inflate overloads resolve the layout id
 * through ViewDataBinding.inflateInternal and cast to this type. bind wraps a view already
 * inflated from the same layout. Overloads without a component argument pass DataBindingUtil's
 * default component, and setters are left abstract for the subclass.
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
import com.ralrarix.motorfans.cars.driving.vh.DrivingNearbyTitleVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingNearbyTitleBinding extends ViewDataBinding {
  /**
   * Backing field for getVo; it stays null until the subclass's setVo or setVariable writes it.
   */
  @Bindable
  protected DrivingNearbyTitleVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * No view parameters, since the layout registers no view ids.
   */
  protected AppVhDrivingNearbyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable DrivingNearbyTitleVO2 vo);

  @Nullable
  public DrivingNearbyTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDrivingNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingNearbyTitleBinding>inflateInternal(inflater, R.layout.app_vh_driving_nearby_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDrivingNearbyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<AppVhDrivingNearbyTitleBinding>inflateInternal(inflater, R.layout.app_vh_driving_nearby_title, null, false, component);
  }

  public static AppVhDrivingNearbyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingNearbyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view of this layout instead of inflating a new one.
    return (AppVhDrivingNearbyTitleBinding)bind(component, view, R.layout.app_vh_driving_nearby_title);
  }
}
