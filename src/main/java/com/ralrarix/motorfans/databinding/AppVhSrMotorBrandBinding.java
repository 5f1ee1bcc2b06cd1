/*
 * Declares the binding for the motor-brand search row. It exposes the RelativeLayout rlContainer
 * as a public final view, keeps three bindable variables with getters, and leaves their setters to
 * the implementation. Static inflate and bind overloads target layout app_vh_sr_motor_brand, and
 * the ones without a component delegate with DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.widget.SrMotorBrandItemInteract;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2;

public abstract class AppVhSrMotorBrandBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and public, so code holding the binding reaches the
   * container without a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Protected so the implementation's setters write them directly; each getter returns the last
   * value set, null until then.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrMotorBrandItemInteract mItemInteract;

  @Bindable
  protected SrMotorBrandVO2 mVo;

  protected AppVhSrMotorBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes the view it mapped for rlContainer, so this field is never
    // reassigned after construction.
    this.rlContainer = rlContainer;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable SrMotorBrandItemInteract itemInteract);

  @Nullable
  public SrMotorBrandItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrMotorBrandVO2 vo);

  @Nullable
  public SrMotorBrandVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrMotorBrandBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrMotorBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<AppVhSrMotorBrandBinding>inflateInternal(inflater, R.layout.app_vh_sr_motor_brand, null, false, component);
  }

  public static AppVhSrMotorBrandBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrMotorBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSrMotorBrandBinding)bind(component, view, R.layout.app_vh_sr_motor_brand);
  }
}
