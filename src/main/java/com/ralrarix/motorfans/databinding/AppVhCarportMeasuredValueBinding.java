/*
 * Declares the typed binding for the measured-value row layout: two image views found by id, three
 * bindable variables (an item interaction handler, a row value object and a view holder), and
 * static factories that inflate or bind that layout. The setters are abstract, so the concrete
 * binding decides what each assignment refreshes, while the getters return the last stored
 * reference. Each inflate overload without a component delegates to the one with a component,
 * passing the library's default component, and both reach inflateInternal with the same layout
 * resource.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredValueItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredValueVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportMeasuredValueBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array by the concrete constructor and set once, so it is
   * non-null for the life of the binding.
   */
  @NonNull
  public final ImageView vCurrentTagIV;

  @NonNull
  public final ImageView vValueArrowIv;

  /**
   * Last handler passed to setItemInteract; the concrete click callback reads this field when a
   * click happens rather than copying it into a view.
   */
  @Bindable
  protected CarportMeasuredValueItemInteract mItemInteract;

  @Bindable
  protected CarportMeasuredValueVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0 together with the views from slots 1 and 2.
   */
  protected AppVhCarportMeasuredValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCurrentTagIV,
      ImageView vValueArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCurrentTagIV = vCurrentTagIV;
    this.vValueArrowIv = vValueArrowIv;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredValueItemInteract itemInteract);

  @Nullable
  public CarportMeasuredValueItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredValueVO2 vo);

  @Nullable
  public CarportMeasuredValueVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Inflates R.layout.app_vh_carport_measured_value under root; with attachToRoot false, as with
   * LayoutInflater, the parent only supplies layout params.
   */
  @NonNull
  public static AppVhCarportMeasuredValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredValueBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root carries no parent layout
   * params.
   */
  @NonNull
  public static AppVhCarportMeasuredValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCarportMeasuredValueBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_value, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static AppVhCarportMeasuredValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportMeasuredValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCarportMeasuredValueBinding)bind(component, view, R.layout.app_vh_carport_measured_value);
  }
}
