/*
 * Typed handle to app_view_address_phone that exposes a single LinearLayout, content, for callers
 * to add or change views in. It has no bindable variables. Inflating through the static factories,
 * or binding an existing view, goes through ViewDataBinding with this layout id and returns a
 * binding cast to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppViewAddressPhoneBinding extends ViewDataBinding {
  /**
   * content is looked up by id and is not the root; only the subclass keeps the root.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable slots are allocated.
   */
  public AppViewAddressPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the result is not added to
   * root.
   */
  @NonNull
  public static AppViewAddressPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static AppViewAddressPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewAddressPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressPhoneBinding>inflateInternal(inflater, R.layout.app_view_address_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppViewAddressPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressPhoneBinding>inflateInternal(inflater, R.layout.app_view_address_phone, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout.
   */
  public static AppViewAddressPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppViewAddressPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppViewAddressPhoneBinding)bind(component, view, R.layout.app_view_address_phone);
  }
}
