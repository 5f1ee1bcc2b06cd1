/*
 * Gives typed entry points for the live_agency_bottom_sale_car layout, which exposes no view
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in the static bind with a cast. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class LiveAgencyBottomSaleCarBinding extends ViewDataBinding {
  protected LiveAgencyBottomSaleCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveAgencyBottomSaleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAgencyBottomSaleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAgencyBottomSaleCarBinding>inflateInternal(inflater, R.layout.live_agency_bottom_sale_car, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAgencyBottomSaleCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAgencyBottomSaleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<LiveAgencyBottomSaleCarBinding>inflateInternal(inflater, R.layout.live_agency_bottom_sale_car, null, false, component);
  }

  public static LiveAgencyBottomSaleCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAgencyBottomSaleCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's binding was made from live_agency_bottom_sale_car.
    return (LiveAgencyBottomSaleCarBinding)bind(component, view, R.layout.live_agency_bottom_sale_car);
  }
}
