/*
 * Declares the binding for the app_vh_used_motor_details_user_car_item layout. It exposes two
 * views as fields, an ImageView and a HaloMotorRecNameTextView, and has four bindable slots (view
 * holder, interaction handler, item, tracking context) set through abstract setters. Getters
 * return the protected fields as the concrete subclass last stored them, and null before any set.
 * Static factories inflate the layout or bind an existing root, with the default binding component
 * unless one is passed.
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
import com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsUserCarItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorDetailsUserCarItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final HaloMotorRecNameTextView tvTabName1;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorDetailsUserCarItemItemInteract mItemInteract;

  @Bindable
  protected UsedMotorDetailsUserCarItemVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * The subclass resolves ivTab1 and tvTabName1 from its mapped views and passes them in here.
   */
  protected AppVhUsedMotorDetailsUserCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab1,
      HaloMotorRecNameTextView tvTabName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab1 = ivTab1;
    this.tvTabName1 = tvTabName1;
  }

  /**
   * Abstract, so the concrete binding chooses the dirty bit and rebind behaviour for the holder.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorDetailsUserCarItemItemInteract itemInteract);

  @Nullable
  public UsedMotorDetailsUserCarItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorDetailsUserCarItemVO2 vo);

  @Nullable
  public UsedMotorDetailsUserCarItemVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract, so the concrete binding decides how a new tracking context is applied to the views.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * With attachToRoot false, root only supplies layout params; the default component is used.
   */
  @NonNull
  public static AppVhUsedMotorDetailsUserCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsUserCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhUsedMotorDetailsUserCarItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_user_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorDetailsUserCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorDetailsUserCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, using the given component.
    return ViewDataBinding.<AppVhUsedMotorDetailsUserCarItemBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_details_user_car_item, null, false, component);
  }

  /**
   * view must be the root of this layout.
   */
  public static AppVhUsedMotorDetailsUserCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorDetailsUserCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view; the result is cast to this type.
    return (AppVhUsedMotorDetailsUserCarItemBinding)bind(component, view, R.layout.app_vh_used_motor_details_user_car_item);
  }
}
