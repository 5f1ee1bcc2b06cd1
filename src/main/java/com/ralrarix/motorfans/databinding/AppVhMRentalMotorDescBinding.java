/*
 * Declares the binding contract for the description layout. It exposes the RecyclerView
 * vhUsedMotorDetailImg, keeps three bindable variables for the view holder, interaction handler
 * and description data, and provides static factories that inflate or bind
 * app_vh_m_rental_motor_desc. Setters are left to the implementing class, which decides which of
 * them trigger a refresh. The getters just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalMotorDescVO2;

public abstract class AppVhMRentalMotorDescBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets this list's adapter or items, so the owner of the row must supply
   * them.
   */
  @NonNull
  public final RecyclerView vhUsedMotorDetailImg;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MRentalMotorDescItemInteract mItemInteract;

  @Bindable
  protected MRentalMotorDescVO2 mVo;

  protected AppVhMRentalMotorDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vhUsedMotorDetailImg) {
    // _localFieldCount counts observed fields, and the implementing class passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.vhUsedMotorDetailImg = vhUsedMotorDetailImg;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MRentalMotorDescItemInteract itemInteract);

  @Nullable
  public MRentalMotorDescItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MRentalMotorDescVO2 vo);

  @Nullable
  public MRentalMotorDescVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMRentalMotorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the default component path. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMRentalMotorDescBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_desc, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMRentalMotorDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMRentalMotorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<AppVhMRentalMotorDescBinding>inflateInternal(inflater, R.layout.app_vh_m_rental_motor_desc, null, false, component);
  }

  public static AppVhMRentalMotorDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMRentalMotorDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the description layout rather than inflating a new one.
    return (AppVhMRentalMotorDescBinding)bind(component, view, R.layout.app_vh_m_rental_motor_desc);
  }
}
