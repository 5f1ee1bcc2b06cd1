/*
 * Declares the binding type for the app_vh_used_motor_good_agency layout, exposing the image view
 * ivTab1 and the bindable variables vh, itemInteract, vo and bp. The subclass supplies ivTab1
 * through the constructor and implements the abstract setters, while the getters return the
 * protected fields. Each inflate and bind overload resolves to the base ViewDataBinding with this
 * layout id, falling back to the default binding component.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorGoodAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab1;

  /**
   * These fields are protected so subclass setters can assign them. Each is null until set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorGoodAgencyItemInteract mItemInteract;

  @Bindable
  protected UsedMotorGoodAgencyVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is how many observable fields the base class tracks. ivTab1 is the only view
   * exposed here.
   */
  protected AppVhUsedMotorGoodAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorGoodAgencyItemInteract itemInteract);

  @Nullable
  public UsedMotorGoodAgencyItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorGoodAgencyVO2 vo);

  @Nullable
  public UsedMotorGoodAgencyVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorGoodAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorGoodAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorGoodAgencyBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_good_agency, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorGoodAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorGoodAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorGoodAgencyBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_good_agency, null, false, component);
  }

  public static AppVhUsedMotorGoodAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorGoodAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to this type.
    return (AppVhUsedMotorGoodAgencyBinding)bind(component, view, R.layout.app_vh_used_motor_good_agency);
  }
}
