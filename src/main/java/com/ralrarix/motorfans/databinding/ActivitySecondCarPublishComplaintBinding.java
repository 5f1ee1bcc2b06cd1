package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivitySecondCarPublishComplaintBinding extends ViewDataBinding {
  protected ActivitySecondCarPublishComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondCarPublishComplaintBinding>inflateInternal(inflater, R.layout.activity_second_car_publish_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCarPublishComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondCarPublishComplaintBinding>inflateInternal(inflater, R.layout.activity_second_car_publish_complaint, null, false, component);
  }

  public static ActivitySecondCarPublishComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondCarPublishComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecondCarPublishComplaintBinding)bind(component, view, R.layout.activity_second_car_publish_complaint);
  }
}
