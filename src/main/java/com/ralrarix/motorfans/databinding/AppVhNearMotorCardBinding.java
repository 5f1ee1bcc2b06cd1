/*
 * Defines the bindable fields of the near-motor card row, a view holder, a click handler and a
 * value object, and the static factories for layout app_vh_near_motor_card. Setters are abstract
 * and implemented by the concrete binding, which flags each change and requests a rebind; getters
 * return the protected fields unchanged. Factory overloads without a component argument fill in
 * DataBindingUtil's default component and delegate.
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
import com.ralrarix.motorfans.modules.home.near.widget.NearMotorCardItemInteract;
import com.ralrarix.motorfans.modules.home.near.widget.NearMotorCardVO2;

public abstract class AppVhNearMotorCardBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected NearMotorCardItemInteract mItemInteract;

  @Bindable
  protected NearMotorCardVO2 mVo;

  /**
   * The concrete binding passes 0 as _localFieldCount, so no observable field is tracked.
   */
  protected AppVhNearMotorCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable NearMotorCardItemInteract itemInteract);

  @Nullable
  public NearMotorCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable NearMotorCardVO2 vo);

  @Nullable
  public NearMotorCardVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhNearMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout against root; the view is added to root only if attachToRoot is
    // true.
    return ViewDataBinding.<AppVhNearMotorCardBinding>inflateInternal(inflater, R.layout.app_vh_near_motor_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhNearMotorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhNearMotorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is not attached anywhere.
    return ViewDataBinding.<AppVhNearMotorCardBinding>inflateInternal(inflater, R.layout.app_vh_near_motor_card, null, false, component);
  }

  public static AppVhNearMotorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhNearMotorCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view of this layout.
    return (AppVhNearMotorCardBinding)bind(component, view, R.layout.app_vh_near_motor_card);
  }
}
