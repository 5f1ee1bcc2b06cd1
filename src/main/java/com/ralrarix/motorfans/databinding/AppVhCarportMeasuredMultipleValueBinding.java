/*
 * Declares the binding for one value row of the measured-multiple group. It exposes two
 * id-carrying image views, holds three bindable variables and provides static inflate and bind
 * entry points for the row's layout resource. A concrete subclass implements the setters, fills
 * the row's texts and handles its click.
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
import com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueItemInteract;
import com.ralrarix.motorfans.cars.measured.CarportMeasuredMultipleValueVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public abstract class AppVhCarportMeasuredMultipleValueBinding extends ViewDataBinding {
  /**
   * These two image views carry ids and are exposed for code outside the binding; nothing in the
   * binding sets their content.
   */
  @NonNull
  public final ImageView vCurrentTagIV;

  @NonNull
  public final ImageView vValueArrowIv;

  /**
   * The handler, data object and holder are protected so the subclass setters can assign them;
   * outside code reads them through the getters.
   */
  @Bindable
  protected CarportMeasuredMultipleValueItemInteract mItemInteract;

  @Bindable
  protected CarportMeasuredMultipleValueVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The two image views must be passed in the order of the subclass's slots 1 and 2.
   */
  protected AppVhCarportMeasuredMultipleValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vCurrentTagIV,
      ImageView vValueArrowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCurrentTagIV = vCurrentTagIV;
    this.vValueArrowIv = vValueArrowIv;
  }

  public abstract void setItemInteract(@Nullable CarportMeasuredMultipleValueItemInteract itemInteract);

  @Nullable
  public CarportMeasuredMultipleValueItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CarportMeasuredMultipleValueVO2 vo);

  @Nullable
  public CarportMeasuredMultipleValueVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhCarportMeasuredMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters for the returned root.
    return ViewDataBinding.<AppVhCarportMeasuredMultipleValueBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_multiple_value, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhCarportMeasuredMultipleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCarportMeasuredMultipleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without container layout parameters.
    return ViewDataBinding.<AppVhCarportMeasuredMultipleValueBinding>inflateInternal(inflater, R.layout.app_vh_carport_measured_multiple_value, null, false, component);
  }

  public static AppVhCarportMeasuredMultipleValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCarportMeasuredMultipleValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout resource and casts it to this binding type.
    return (AppVhCarportMeasuredMultipleValueBinding)bind(component, view, R.layout.app_vh_carport_measured_multiple_value);
  }
}
