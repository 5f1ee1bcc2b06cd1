/*
 * Declares the binding type for the app_vh_driving_detail_title layout, which holds no view
 * references of its own but two bindable variables: the holder and a title value object. A
 * subclass implements the setters. The static inflate and bind helpers all resolve to
 * inflateInternal or bind with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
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
import com.ralrarix.motorfans.cars.driving.vh.DrivingDetailTitleVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhDrivingDetailTitleBinding extends ViewDataBinding {
  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public DrivingDetailTitleVO2 mVo;

  /**
   * Passes no view arguments because this type declares no view fields; the subclass keeps its own
   * references.
   */
  public AppVhDrivingDetailTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable DrivingDetailTitleVO2 vo);

  @Nullable
  public DrivingDetailTitleVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhDrivingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overloads and bind carry the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhDrivingDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhDrivingDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhDrivingDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root.
    return ViewDataBinding.<AppVhDrivingDetailTitleBinding>inflateInternal(inflater, R.layout.app_vh_driving_detail_title, null, false, component);
  }

  public static AppVhDrivingDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDrivingDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (AppVhDrivingDetailTitleBinding)bind(component, view, R.layout.app_vh_driving_detail_title);
  }
}
