package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class SelfMallConfirmOrderItemBinding extends ViewDataBinding {
  protected SelfMallConfirmOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfMallConfirmOrderItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelfMallConfirmOrderItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_item, null, false, component);
  }

  public static SelfMallConfirmOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfMallConfirmOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelfMallConfirmOrderItemBinding)bind(component, view, R.layout.self_mall_confirm_order_item);
  }
}
