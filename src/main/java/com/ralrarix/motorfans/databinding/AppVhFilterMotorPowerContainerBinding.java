/*
 * Gives typed access to the motor power filter container layout. It exposes four of the layout's
 * views as public final fields and holds three bindable variables. The implementation's
 * constructor passes those views in, in a fixed order. Every inflate overload resolves to
 * inflateInternal with R.layout.app_vh_filter_motor_power_container, and bind wraps an already
 * inflated view of that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBarExt2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerItemInteract;
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMotorPowerContainerVO2;

public abstract class AppVhFilterMotorPowerContainerBinding extends ViewDataBinding {
  /**
   * Public so callers can set its text directly; executeBindings writes nothing to it.
   */
  @NonNull
  public final TextView motorFilterPopupDescTv;

  /**
   * No binding expression touches the seek bar, so its range and listener are whatever callers
   * configure.
   */
  @NonNull
  public final DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek;

  @NonNull
  public final TextView motorFilterPopupPriceTv;

  /**
   * The binding sets neither an adapter nor a layout manager here, so callers must supply both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView motorFilterPopupRv;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected FilterMotorPowerContainerItemInteract mItemInteract;

  /**
   * Typed as the VO itself rather than Object, so setVo checks the type at compile time and
   * setVariable casts to it.
   */
  @Bindable
  protected FilterMotorPowerContainerVO2 mVo;

  /**
   * The four views arrive from the implementation's bindings array at indices 1 to 4, in the order
   * of the parameters.
   */
  protected AppVhFilterMotorPowerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView motorFilterPopupDescTv,
      DoubleButtonSeekBarExt2 motorFilterPopupPriceSeek,
      TextView motorFilterPopupPriceTv,
      RecyclerView motorFilterPopupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorFilterPopupDescTv = motorFilterPopupDescTv;
    this.motorFilterPopupPriceSeek = motorFilterPopupPriceSeek;
    this.motorFilterPopupPriceTv = motorFilterPopupPriceTv;
    this.motorFilterPopupRv = motorFilterPopupRv;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Implemented as a plain store; no view reacts to it.
   */
  public abstract void setItemInteract(@Nullable FilterMotorPowerContainerItemInteract itemInteract);

  @Nullable
  public FilterMotorPowerContainerItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable FilterMotorPowerContainerVO2 vo);

  @Nullable
  public FilterMotorPowerContainerVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhFilterMotorPowerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterMotorPowerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhFilterMotorPowerContainerBinding>inflateInternal(inflater, R.layout.app_vh_filter_motor_power_container, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhFilterMotorPowerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhFilterMotorPowerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so no container layout params reach the root
    // LinearLayout.
    return ViewDataBinding.<AppVhFilterMotorPowerContainerBinding>inflateInternal(inflater, R.layout.app_vh_filter_motor_power_container, null, false, component);
  }

  public static AppVhFilterMotorPowerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhFilterMotorPowerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhFilterMotorPowerContainerBinding)bind(component, view, R.layout.app_vh_filter_motor_power_container);
  }
}
