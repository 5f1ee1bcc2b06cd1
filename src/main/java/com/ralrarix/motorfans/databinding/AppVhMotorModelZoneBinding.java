/*
 * Declares the typed binding for the motor model zone row layout. It exposes two add buttons, a
 * verification image and two zone-entry views, plus bindable slots for the view holder, the zone
 * item handler, the zone value object and a bury-point context. Callers create it through the
 * inflate or bind factories and pass data in through the abstract setters. In the concrete
 * subclass only vo and itemInteract changes schedule a rebind; vh and bp are just stored. The
 * getters return the last value set, or null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneItemInteract;
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorModelZoneBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches the add-zone click to this button.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnAdd1;

  @NonNull
  public final ImageView imageVerify;

  /**
   * This view and zhaozoneCarmain share one click callback, so both lead to the same zone-main
   * action.
   */
  @NonNull
  public final View noZhaozoneCarmain;

  @NonNull
  public final View zhaozoneCarmain;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorModelZoneItemInteract mItemInteract;

  @Bindable
  protected MotorModelZoneVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  protected AppVhMotorModelZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAdd,
      AppCompatImageView btnAdd1,
      ImageView imageVerify,
      View noZhaozoneCarmain,
      View zhaozoneCarmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAdd1 = btnAdd1;
    this.imageVerify = imageVerify;
    this.noZhaozoneCarmain = noZhaozoneCarmain;
    this.zhaozoneCarmain = zhaozoneCarmain;
  }

  /**
   * The concrete setter only stores the holder; it neither marks a dirty bit nor requests a
   * rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorModelZoneItemInteract itemInteract);

  @Nullable
  public MotorModelZoneItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorModelZoneVO2 vo);

  @Nullable
  public MotorModelZoneVO2 getVo() {
    return mVo;
  }

  /**
   * The concrete subclass also only stores this value, so setting it alone never refreshes any
   * view.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root may be null and only supplies
   * layout parameters.
   */
  @NonNull
  public static AppVhMotorModelZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorModelZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorModelZoneBinding>inflateInternal(inflater, R.layout.app_vh_motor_model_zone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static AppVhMotorModelZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMotorModelZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorModelZoneBinding>inflateInternal(inflater, R.layout.app_vh_motor_model_zone, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static AppVhMotorModelZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorModelZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMotorModelZoneBinding)bind(component, view, R.layout.app_vh_motor_model_zone);
  }
}
