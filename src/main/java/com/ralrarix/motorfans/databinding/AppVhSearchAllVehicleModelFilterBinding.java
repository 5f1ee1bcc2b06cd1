/*
 * Declares the typed handle for the vehicle model filter row layout: a single
 * VehicleModelFilterView reference, three bindable variables with abstract setters and plain
 * getters, and static inflate and bind entry points. Every static method resolves to
 * app_vh_search_all_vehicle_model_filter. The short overloads do this by passing DataBindingUtil's
 * default component to the deprecated variants.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.view.VehicleModelFilterView;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterItemInteract;
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterVO2;

public abstract class AppVhSearchAllVehicleModelFilterBinding extends ViewDataBinding {
  /**
   * The layout's filter view, set once by the constructor and exposed for direct use.
   */
  @NonNull
  public final VehicleModelFilterView llFilter;

  @Bindable
  public SearchAllVehicleModelFilterItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public SearchAllVehicleModelFilterVO2 mVo;

  /**
   * Stores the filter view; _bindingComponent, _root and _localFieldCount go to the base class.
   */
  public AppVhSearchAllVehicleModelFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehicleModelFilterView llFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
  }

  public abstract void setItemInteract(
      @Nullable SearchAllVehicleModelFilterItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable SearchAllVehicleModelFilterVO2 vo);

  /**
   * Getters return the stored field, which is null until a value is assigned.
   */
  @Nullable
  public SearchAllVehicleModelFilterItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public SearchAllVehicleModelFilterVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSearchAllVehicleModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhSearchAllVehicleModelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppVhSearchAllVehicleModelFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllVehicleModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<AppVhSearchAllVehicleModelFilterBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppVhSearchAllVehicleModelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<AppVhSearchAllVehicleModelFilterBinding>inflateInternal(inflater, R.layout.app_vh_search_all_vehicle_model_filter, null, false, component);
  }

  @Deprecated
  public static AppVhSearchAllVehicleModelFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (AppVhSearchAllVehicleModelFilterBinding)bind(component, view, R.layout.app_vh_search_all_vehicle_model_filter);
  }
}
