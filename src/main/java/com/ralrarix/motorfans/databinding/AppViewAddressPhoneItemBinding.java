/*
 * Typed access to the three views of app_view_address_phone_item: the root LinearLayout parent and
 * the TextViews nameEt and phoneEt. No bindable variables exist, so callers set the texts through
 * these public fields. The static factories resolve the layout through ViewDataBinding, either by
 * inflating it or by binding an existing view, and return the subclass cast to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class AppViewAddressPhoneItemBinding extends ViewDataBinding {
  /**
   * nameEt and phoneEt are TextViews looked up by the ids name_et and phone_et.
   */
  @NonNull
  public final TextView nameEt;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView phoneEt;

  /**
   * Views arrive already resolved; the subclass passes 0 for _localFieldCount.
   */
  public AppViewAddressPhoneItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameEt, LinearLayout parent, TextView phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.parent = parent;
    this.phoneEt = phoneEt;
  }

  /**
   * Overload that uses the default component; when attachToRoot is true the inflated views are
   * added to root.
   */
  @NonNull
  public static AppViewAddressPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  public static AppViewAddressPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewAddressPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressPhoneItemBinding>inflateInternal(inflater, R.layout.app_view_address_phone_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppViewAddressPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressPhoneItemBinding>inflateInternal(inflater, R.layout.app_view_address_phone_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than creating one.
   */
  public static AppViewAddressPhoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppViewAddressPhoneItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppViewAddressPhoneItemBinding)bind(component, view, R.layout.app_view_address_phone_item);
  }
}
