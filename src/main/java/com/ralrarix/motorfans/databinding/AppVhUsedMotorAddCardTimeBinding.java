/*
 * Declares the handles for the eight views of the app_vh_used_motor_add_card_time layout, four
 * bindable variables, and the static factories that produce the binding. A caller gets an instance
 * in one of two ways: inflate creates the layout, and bind wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those end in the base class's inflateInternal or bind. The view fields are
 * filled once by the constructor. The variable fields are written by the abstract setters, which a
 * subclass implements, and the getters read them back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Abstract: a subclass supplies the setters and the binding pass. The constructor is protected, so
 * instances come only through the static inflate and bind methods.
 */
public abstract class AppVhUsedMotorAddCardTimeBinding extends ViewDataBinding {
  /**
   * Each view handle is non-null by contract and is assigned exactly once, from the views found in
   * the inflated layout.
   */
  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final MotorLicenseView licenseView;

  @NonNull
  public final com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupDaySeek;

  @NonNull
  public final TextView motorFilterPopupMileageTv;

  @NonNull
  public final com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupTimeSeek;

  @NonNull
  public final LinearLayout motorTimeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Each bindable variable stays null until the subclass setter stores a value, and the matching
   * getter returns it as is.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorAddCardTimeItemInteract mItemInteract;

  @Bindable
  protected UsedMotorAddCardTimeVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its tracking of
   * observable fields. The shown subclass passes 0.
   */
  protected AppVhUsedMotorAddCardTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout licenseLayout,
      MotorLicenseView licenseView,
      com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupDaySeek,
      TextView motorFilterPopupMileageTv,
      com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar motorFilterPopupTimeSeek,
      LinearLayout motorTimeLayout,
      RecyclerView recyclerView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseLayout = licenseLayout;
    this.licenseView = licenseView;
    this.motorFilterPopupDaySeek = motorFilterPopupDaySeek;
    this.motorFilterPopupMileageTv = motorFilterPopupMileageTv;
    this.motorFilterPopupTimeSeek = motorFilterPopupTimeSeek;
    this.motorTimeLayout = motorTimeLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  /**
   * Left abstract, so the subclass decides whether storing the value also marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorAddCardTimeItemInteract itemInteract);

  @Nullable
  public UsedMotorAddCardTimeItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorAddCardTimeVO2 vo);

  @Nullable
  public UsedMotorAddCardTimeVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With a non-null root, the root supplies layout params; attachToRoot decides whether the new
   * view is also added to it.
   */
  @NonNull
  public static AppVhUsedMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<AppVhUsedMotorAddCardTimeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_add_card_time, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorAddCardTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from any container until
    // it is added somewhere.
    return ViewDataBinding.<AppVhUsedMotorAddCardTimeBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_add_card_time, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout, and uses the default component.
   */
  public static AppVhUsedMotorAddCardTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorAddCardTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against the layout id. The cast holds only when
    // the view came from app_vh_used_motor_add_card_time.
    return (AppVhUsedMotorAddCardTimeBinding)bind(component, view, R.layout.app_vh_used_motor_add_card_time);
  }
}
