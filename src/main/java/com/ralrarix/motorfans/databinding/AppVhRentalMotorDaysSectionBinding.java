/*
 * Holds the card container and the section text view of the days section layout, plus three
 * bindable variables: a value object, an interaction callback and a view holder. The static
 * inflate overloads create the binding from app_vh_rental_motor_days_section, optionally under a
 * parent, and bind wraps a view already inflated from that layout. How a variable change reaches
 * the views is left to a concrete subclass through the abstract setters. The getters only return
 * the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionItemInteract;
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorDaysSectionVO2;

public abstract class AppVhRentalMotorDaysSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView vSectionTV;

  /**
   * The three variables stay null until their setters run, and the getters hand them back
   * unchanged.
   */
  @Bindable
  protected RentalMotorDaysSectionVO2 mVo;

  @Bindable
  protected RentalMotorDaysSectionItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking. container and
   * vSectionTV must be passed in that order.
   */
  protected AppVhRentalMotorDaysSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container,
      TextView vSectionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vSectionTV = vSectionTV;
  }

  /**
   * Abstract, so whether setting vo queues a rebind depends on the concrete binding.
   */
  public abstract void setVo(@Nullable RentalMotorDaysSectionVO2 vo);

  @Nullable
  public RentalMotorDaysSectionVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable RentalMotorDaysSectionItemInteract itemInteract);

  @Nullable
  public RentalMotorDaysSectionItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppVhRentalMotorDaysSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, which is passed to inflateInternal with the days
   * section layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalMotorDaysSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorDaysSectionBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_days_section, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static AppVhRentalMotorDaysSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalMotorDaysSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorDaysSectionBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_days_section, null, false, component);
  }

  /**
   * The view should be the root of the days section layout, because the layout id passed below
   * determines the binding that is built.
   */
  public static AppVhRentalMotorDaysSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalMotorDaysSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalMotorDaysSectionBinding)bind(component, view, R.layout.app_vh_rental_motor_days_section);
  }
}
