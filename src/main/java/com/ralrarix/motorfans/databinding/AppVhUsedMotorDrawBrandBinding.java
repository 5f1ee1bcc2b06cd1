/*
 * Declares the binding type for the app_vh_used_motor_draw_brand layout: the three views it
 * exposes, the four bindable variables vh, itemInteract, vo and bp, and the static ways to obtain
 * an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * and bind wraps a view that is already inflated. The Impl subclass decides what each setter does.
 * Callers reach the views through the public final fields and read the variables back through the
 * getters.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorDrawBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vBrandRV;

  @NonNull
  public final LinearLayout vMoreBrandLL;

  @NonNull
  public final TextView vMoreBrandSlectCarTV;

  /**
   * The four variables are protected so the subclass setters can write them. Each getter returns
   * whatever its setter last stored, and null until then.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDrawBrandItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDrawBrandVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass passes in the views it found in the inflated layout. _localFieldCount is how many
   * observable fields the base class tracks for this binding.
   */
  protected AppVhUsedMotorDrawBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vBrandRV,
      LinearLayout vMoreBrandLL,
      TextView vMoreBrandSlectCarTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBrandRV = vBrandRV;
    this.vMoreBrandLL = vMoreBrandLL;
    this.vMoreBrandSlectCarTV = vMoreBrandSlectCarTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDrawBrandItemInteract itemInteract);

  @Nullable
  public UsedMotorDrawBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDrawBrandVO2 vo);

  @Nullable
  public UsedMotorDrawBrandVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhUsedMotorDrawBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDrawBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDrawBrandBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_draw_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDrawBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDrawBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDrawBrandBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_draw_brand, null, false, component);
  }

  public static AppVhUsedMotorDrawBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDrawBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (AppVhUsedMotorDrawBrandBinding)bind(component, view, R.layout.app_vh_used_motor_draw_brand);
  }
}
