package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivitySelfMallLogisticsDetailsBinding extends ViewDataBinding {
  protected ActivitySelfMallLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMallLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_logistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfMallLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfMallLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_self_mall_logistics_details, null, false, component);
  }

  public static ActivitySelfMallLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfMallLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfMallLogisticsDetailsBinding)bind(component, view, R.layout.activity_self_mall_logistics_details);
  }
}
