/*
 * Exposes the single TextView tv of the self_mall_confirm_order_service_info_item layout and the
 * static ways to obtain a binding for it. Every inflate overload ends in inflateInternal with this
 * layout id, defaulting the component to DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that is already inflated. No variables are declared, so there are no setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class SelfMallConfirmOrderServiceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Stores its one view argument as tv. The subclass passes slot 1 of its binding array here.
   */
  protected SelfMallConfirmOrderServiceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static SelfMallConfirmOrderServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the inflater's parent, and the views are attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<SelfMallConfirmOrderServiceInfoItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_service_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelfMallConfirmOrderServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelfMallConfirmOrderServiceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated detached.
    return ViewDataBinding.<SelfMallConfirmOrderServiceInfoItemBinding>inflateInternal(inflater, R.layout.self_mall_confirm_order_service_info_item, null, false, component);
  }

  public static SelfMallConfirmOrderServiceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelfMallConfirmOrderServiceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (SelfMallConfirmOrderServiceInfoItemBinding)bind(component, view, R.layout.self_mall_confirm_order_service_info_item);
  }
}
