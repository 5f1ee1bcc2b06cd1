/*
 * Declares the binding for the app_vh_non_used_motor layout. It holds four bindable variables in
 * public fields, which are read through getters and written through abstract setters that a
 * subclass implements to schedule view updates. Callers get an instance by inflating the layout
 * through the inflate overloads, which all end in inflateInternal with the same layout id, or by
 * wrapping an existing root view with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorItemInteract;
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhNonUsedMotorBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields directly, and the getters return them unchanged, so
   * null means the variable was never set or was set to null.
   */
  @Bindable
  public NonUsedMotorItemInteract mItemInteract;

  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public NonUsedMotorVO2 mVo;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public AppVhNonUsedMotorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemInteract(@Nullable NonUsedMotorItemInteract itemInteract);

  @Nullable
  public NonUsedMotorItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public NonUsedMotorVO2 getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable NonUsedMotorVO2 vo);

  @NonNull
  public static AppVhNonUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true, the
    // inflated view is added to root before the binding returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNonUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhNonUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_non_used_motor, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNonUsedMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root takes no layout params from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNonUsedMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhNonUsedMotorBinding>inflateInternal(inflater, R.layout.app_vh_non_used_motor, null, false, component);
  }

  public static AppVhNonUsedMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNonUsedMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the resulting binding to
    // this type.
    return (AppVhNonUsedMotorBinding)bind(component, view, R.layout.app_vh_non_used_motor);
  }
}
