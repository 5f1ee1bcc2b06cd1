/*
 * Declares the binding contract for the rental agency row layout. It exposes the flow layout view,
 * holds three bindable variables (view holder, interaction handler and agency data), and offers
 * static factories that inflate or bind app_vh_m_rental_motor_agency. The setters are abstract, so
 * the implementing class decides which of them refresh views. The getters only return the stored
 * fields. Callers inflate once per row and then set the variables.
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
import com.ralrarix.motorfans.common.ui.widget.AutoFlowLayout;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorAgencyVO2;

public abstract class AppVhMRentalMotorAgencyBinding extends ViewDataBinding {
  /**
   * Tag container located by its layout id. Nothing in this binding fills it, so whoever owns the
   * row must add its children.
   */
  @NonNull
  public final AutoFlowLayout flowTag;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MRentalMotorAgencyItemInteract mItemInteract;

  @Bindable
  protected MRentalMotorAgencyVO2 mVo;

  /**
   * Receives the flow layout already found in the inflated view tree. _localFieldCount is the
   * number of observed fields, and the implementing class passes zero.
   */
  protected AppVhMRentalMotorAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFlowLayout flowTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MRentalMotorAgencyItemInteract itemInteract);

  @Nullable
  public MRentalMotorAgencyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalMotorAgencyVO2 vo);

  @Nullable
  public MRentalMotorAgencyVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMRentalMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. Unless attachToRoot is true, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalMotorAgencyBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_agency, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalMotorAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AppVhMRentalMotorAgencyBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_agency, null, false, component);
  }

  public static AppVhMRentalMotorAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalMotorAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the agency layout instead of inflating a new one.
    return (AppVhMRentalMotorAgencyBinding)bind(component, view, R.layout.app_vh_m_rental_motor_agency);
  }
}
