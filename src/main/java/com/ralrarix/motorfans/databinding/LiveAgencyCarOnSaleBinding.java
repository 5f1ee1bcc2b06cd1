/*
 * Gives typed entry points for the live_agency_car_on_sale layout, which exposes no view fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in the static bind with a cast. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LiveAgencyCarOnSaleBinding extends ViewDataBinding {
  protected LiveAgencyCarOnSaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveAgencyCarOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAgencyCarOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAgencyCarOnSaleBinding>inflateInternal(inflater, R.layout.live_agency_car_on_sale, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAgencyCarOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAgencyCarOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container.
    return ViewDataBinding.<LiveAgencyCarOnSaleBinding>inflateInternal(inflater, R.layout.live_agency_car_on_sale, null, false, component);
  }

  public static LiveAgencyCarOnSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAgencyCarOnSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's binding came from live_agency_car_on_sale.
    return (LiveAgencyCarOnSaleBinding)bind(component, view, R.layout.live_agency_car_on_sale);
  }
}
