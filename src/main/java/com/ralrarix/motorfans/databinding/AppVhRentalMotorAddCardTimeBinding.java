/*
 * Declares the view handles and four bindable variables for the card time row. The row's views are
 * a license view, a two-button time seek bar, a mileage label, a title and two container layouts.
 * The static inflate and bind factories build an instance from the
 * app_vh_rental_motor_add_card_time layout. A concrete subclass implements the abstract setters
 * for the view holder, interaction callback, value object and tracking context. The six view
 * fields are assigned once in the constructor and never change.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.RentalMotorAddCardTimeVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRentalMotorAddCardTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final MotorLicenseView licenseView;

  @NonNull
  public final TextView motorFilterPopupMileageTv;

  @NonNull
  public final com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupTimeSeek;

  @NonNull
  public final LinearLayout motorTimeLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Each of the four variables stays null until its setter runs, and each getter returns the
   * stored field as it is.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RentalMotorAddCardTimeItemInteract mItemInteract;

  @Bindable
  protected RentalMotorAddCardTimeVO2 mVo;

  /**
   * Holds a BuryPointContext from the tracker library, passed in through setBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The view arguments must arrive in field order, from licenseLayout through titleTv. The
   * subclass supplies them from their slots in the mapped bindings array.
   */
  protected AppVhRentalMotorAddCardTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout licenseLayout,
      MotorLicenseView licenseView,
      TextView motorFilterPopupMileageTv,
      com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupTimeSeek,
      LinearLayout motorTimeLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseLayout = licenseLayout;
    this.licenseView = licenseView;
    this.motorFilterPopupMileageTv = motorFilterPopupMileageTv;
    this.motorFilterPopupTimeSeek = motorFilterPopupTimeSeek;
    this.motorTimeLayout = motorTimeLayout;
    this.titleTv = titleTv;
  }

  /**
   * Left abstract so the concrete binding decides whether a variable change queues a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable RentalMotorAddCardTimeItemInteract itemInteract);

  @Nullable
  public RentalMotorAddCardTimeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RentalMotorAddCardTimeVO2 vo);

  @Nullable
  public RentalMotorAddCardTimeVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the default binding component. With attachToRoot set to false, root only provides layout
   * parameters.
   */
  @NonNull
  public static AppVhRentalMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component, which is forwarded to inflateInternal with
   * the card time layout id.
   */
  @Deprecated
  @NonNull
  public static AppVhRentalMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorAddCardTimeBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_add_card_time, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static AppVhRentalMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalMotorAddCardTimeBinding>inflateInternal(inflater, R.layout.app_vh_rental_motor_add_card_time, null, false, component);
  }

  /**
   * The view should be the root of the card time layout, because the layout id passed below
   * selects the binding that is built.
   */
  public static AppVhRentalMotorAddCardTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalMotorAddCardTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRentalMotorAddCardTimeBinding)bind(component, view, R.layout.app_vh_rental_motor_add_card_time);
  }
}
