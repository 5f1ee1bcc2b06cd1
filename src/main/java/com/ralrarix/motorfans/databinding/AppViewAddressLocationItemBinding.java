/*
 * Gives typed access to the four views of the app_view_address_location_item layout: a root
 * LinearLayout and three TextViews. It declares no bindable variables, so a caller fills the text
 * views directly through the public fields. The static inflate and bind factories pass
 * R.layout.app_view_address_location_item to ViewDataBinding and cast the result to this type,
 * which a subclass implements.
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

public abstract class AppViewAddressLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * parent is the root view of the layout, slot 0 in the subclass's mapping, and is not looked up
   * by id.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView subAddress;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved; the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  public AppViewAddressLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout parent, TextView subAddress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.parent = parent;
    this.subAddress = subAddress;
    this.title = title;
  }

  /**
   * Uses the default component; when attachToRoot is true the new hierarchy is added to root.
   */
  @NonNull
  public static AppViewAddressLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so no parent layout params apply.
   */
  @NonNull
  public static AppViewAddressLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppViewAddressLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressLocationItemBinding>inflateInternal(inflater, R.layout.app_view_address_location_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppViewAddressLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppViewAddressLocationItemBinding>inflateInternal(inflater, R.layout.app_view_address_location_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static AppViewAddressLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppViewAddressLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AppViewAddressLocationItemBinding)bind(component, view, R.layout.app_view_address_location_item);
  }
}
