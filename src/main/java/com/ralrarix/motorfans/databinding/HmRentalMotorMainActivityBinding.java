/*
 * Gives typed access to the hm_rental_motor_main_activity layout: the public tvDiscountValue view
 * plus two bindable variables. mData is a RentalMotorMainData whose observable fields supply the
 * screen's text; mAction is an untyped click target. The setters are abstract so the concrete
 * subclass can flag the change and schedule a rebind, while the getters return the last value
 * stored. Instances come only from the static inflate and bind methods, which pass the layout id
 * to ViewDataBinding.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData;

public abstract class HmRentalMotorMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscountValue;

  @Bindable
  protected RentalMotorMainData mData;

  /**
   * Typed as Object, so any value can be stored; the subclass reacts to taps only when the value
   * is a RentalMotorMainClickAction.
   */
  @Bindable
  protected Object mAction;

  protected HmRentalMotorMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiscountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountValue = tvDiscountValue;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null makes every data-bound
   * text view receive null text on the next pass.
   */
  public abstract void setData(@Nullable RentalMotorMainData data);

  @Nullable
  public RentalMotorMainData getData() {
    return mData;
  }

  /**
   * Implementations store the handler; taps read it when they happen, so it can be set before or
   * after data.
   */
  public abstract void setAction(@Nullable Object action);

  @Nullable
  public Object getAction() {
    return mAction;
  }

  @NonNull
  public static HmRentalMotorMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalMotorMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<HmRentalMotorMainActivityBinding>inflateInternal(inflater, R.layout.hm_rental_motor_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HmRentalMotorMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmRentalMotorMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmRentalMotorMainActivityBinding>inflateInternal(inflater, R.layout.hm_rental_motor_main_activity, null, false, component);
  }

  public static HmRentalMotorMainActivityBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout; the binding class is chosen by the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmRentalMotorMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmRentalMotorMainActivityBinding)bind(component, view, R.layout.hm_rental_motor_main_activity);
  }
}
