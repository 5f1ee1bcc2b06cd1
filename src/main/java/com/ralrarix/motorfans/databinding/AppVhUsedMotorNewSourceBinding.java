/*
 * Declares the binding type for the new-source row layout. It holds the switch view and three
 * bindable variables (vo, vh, itemInteract), each with a getter. The setters are left abstract for
 * the concrete binding, which decides whether a change triggers a rebind. Every static inflate and
 * bind overload ends in ViewDataBinding. The ones without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorNewSourceItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorNewSourceVO2;

public abstract class AppVhUsedMotorNewSourceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchSource;

  /**
   * The concrete setters write these public fields, and the getters below return them unchanged.
   */
  @Bindable
  public UsedMotorNewSourceVO2 mVo;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public UsedMotorNewSourceItemInteract mItemInteract;

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks. The concrete
   * binding passes 0.
   */
  public AppVhUsedMotorNewSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSource = switchSource;
  }

  /**
   * Abstract so the concrete binding can pair the store with dirty-bit and rebind handling.
   */
  public abstract void setVo(@Nullable UsedMotorNewSourceVO2 Vo);

  @Nullable
  public UsedMotorNewSourceVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorNewSourceItemInteract ItemInteract);

  @Nullable
  public UsedMotorNewSourceItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhUsedMotorNewSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhUsedMotorNewSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorNewSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent and builds the matching binding. attachToRoot
    // decides whether the view is added to that parent.
    return ViewDataBinding.<AppVhUsedMotorNewSourceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_new_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhUsedMotorNewSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AppVhUsedMotorNewSourceBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_new_source, null, false, component);
  }

  public static AppVhUsedMotorNewSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorNewSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout. The cast narrows the general binding that bind
    // returns; a view from another layout id would not yield this type.
    return (AppVhUsedMotorNewSourceBinding)bind(component, view, R.layout.app_vh_used_motor_new_source);
  }
}
