/*
 * Declares the binding for the app_vh_used_motor_details_user_car layout. It exposes the
 * recyclerMotor list view as a public field and has bindable view holder, interaction handler and
 * item slots set through abstract setters. Static factories inflate the layout or bind an existing
 * view, using the default binding component unless one is given, and return the concrete subclass.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

public abstract class AppVhUsedMotorDetailsUserCarBinding extends ViewDataBinding {
  /**
   * The list view is assigned once in the constructor and exposed to callers; no code here sets
   * its contents.
   */
  @NonNull
  public final HorizontalRecyclerView2 recyclerMotor;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDetailsUserCarItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDetailsUserCarVO2 mVo;

  /**
   * recyclerMotor comes from the subclass's mapped view array, at slot 1.
   */
  protected AppVhUsedMotorDetailsUserCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView2 recyclerMotor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMotor = recyclerMotor;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDetailsUserCarItemInteract itemInteract);

  @Nullable
  public UsedMotorDetailsUserCarItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDetailsUserCarVO2 vo);

  @Nullable
  public UsedMotorDetailsUserCarVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static AppVhUsedMotorDetailsUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailsUserCarBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_user_car, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDetailsUserCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument takes the place of the default binding component; the one-argument
   * overload passes the default.
   */
  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsUserCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailsUserCarBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_user_car, null, false, component);
  }

  public static AppVhUsedMotorDetailsUserCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of this layout, or the returned binding will not match it.
   */
  @Deprecated
  public static AppVhUsedMotorDetailsUserCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUsedMotorDetailsUserCarBinding)bind(component, view, R.layout.app_vh_used_motor_details_user_car);
  }
}
