/*
 * Abstract binding for layout app_vh_sr_used_motor_models that keeps three variables behind
 * getters: the view holder, a SrUsedMotorListItemInteract and a SrUsedMotorListVO2. Their setters
 * are left abstract for AppVhSrUsedMotorModelsBindingImpl. The static factories inflate or bind
 * that layout; the overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the overloads that take a component are deprecated.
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
import com.ralrarix.motorfans.search.widget.SrUsedMotorListItemInteract;
import com.ralrarix.motorfans.search.widget.SrUsedMotorListVO2;

public abstract class AppVhSrUsedMotorModelsBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected SrUsedMotorListItemInteract mItemInteract;

  @Bindable
  protected SrUsedMotorListVO2 mVo;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected AppVhSrUsedMotorModelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract: the Impl marks a dirty bit for itemInteract and vo but not for vh.
   */
  public abstract void setItemInteract(@Nullable SrUsedMotorListItemInteract itemInteract);

  @Nullable
  public SrUsedMotorListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable SrUsedMotorListVO2 vo);

  @Nullable
  public SrUsedMotorListVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSrUsedMotorModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrUsedMotorModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSrUsedMotorModelsBinding>inflateInternal(inflater, R.layout.app_vh_sr_used_motor_models, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSrUsedMotorModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSrUsedMotorModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<AppVhSrUsedMotorModelsBinding>inflateInternal(inflater, R.layout.app_vh_sr_used_motor_models, null, false, component);
  }

  public static AppVhSrUsedMotorModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSrUsedMotorModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding from the layout id, and the cast assumes the view came from
    // app_vh_sr_used_motor_models.
    return (AppVhSrUsedMotorModelsBinding)bind(component, view, R.layout.app_vh_sr_used_motor_models);
  }
}
