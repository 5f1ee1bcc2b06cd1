/*
 * Typed handle for the app_vh_um_order_log_item layout, which exposes no id'd views and no
 * variables. Its static inflate and bind methods only route the layout resource and a binding
 * component to ViewDataBinding, which builds the concrete subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppVhUmOrderLogItemBinding extends ViewDataBinding {
  protected AppVhUmOrderLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the app-wide default component; attachToRoot decides whether the new root is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static AppVhUmOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderLogItemBinding>inflateInternal(inflater, R.layout.app_vh_um_order_log_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static AppVhUmOrderLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUmOrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUmOrderLogItemBinding>inflateInternal(inflater, R.layout.app_vh_um_order_log_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_vh_um_order_log_item, using the default binding
   * component.
   */
  public static AppVhUmOrderLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUmOrderLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUmOrderLogItemBinding)bind(component, view, R.layout.app_vh_um_order_log_item);
  }
}
