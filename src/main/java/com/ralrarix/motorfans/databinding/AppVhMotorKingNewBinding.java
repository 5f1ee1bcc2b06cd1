/*
 * Gives typed access to the views and bindable variables of the app_vh_motor_king_new layout. The
 * static inflate and bind factories resolve that layout through ViewDataBinding and return this
 * type. The abstract setters are filled in by an implementing subclass that copies the variables
 * into the views. Callers inflate or bind first and then set vo, itemInteract, bp and vh; the
 * getters only hand back whatever was last stored.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.MotorKingItemInteract;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhMotorKingNewBinding extends ViewDataBinding {
  /**
   * Container the implementing class attaches its click callback to; the reference is fixed at
   * construction and never reassigned.
   */
  @NonNull
  public final RelativeLayout vContentLL;

  /**
   * Title text view, written from the vo's title whenever bindings run for a changed vo.
   */
  @NonNull
  public final TextView vTitleTV;

  /**
   * Kept for callers to read back through getBp; the implementing class stores it without using it
   * in any view update.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public MotorKingItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public MotorKingVO2 mVo;

  /**
   * The view references are supplied by the subclass, which pulls them out of its mapped bindings
   * array; _localFieldCount goes straight to ViewDataBinding.
   */
  public AppVhMotorKingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout vContentLL, TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentLL = vContentLL;
    this.vTitleTV = vTitleTV;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  public abstract void setItemInteract(@Nullable MotorKingItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable MotorKingVO2 vo);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @Nullable
  public MotorKingItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public MotorKingVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhMotorKingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, but with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<AppVhMotorKingNewBinding>inflateInternal(inflater, R.layout.app_vh_motor_king_new, null, false, component);
  }

  @NonNull
  public static AppVhMotorKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhMotorKingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMotorKingNewBinding>inflateInternal(inflater, R.layout.app_vh_motor_king_new, root, attachToRoot, component);
  }

  public static AppVhMotorKingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMotorKingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_motor_king_new; a view from another
    // layout will not yield this type.
    return (AppVhMotorKingNewBinding)bind(component, view, R.layout.app_vh_motor_king_new);
  }
}
