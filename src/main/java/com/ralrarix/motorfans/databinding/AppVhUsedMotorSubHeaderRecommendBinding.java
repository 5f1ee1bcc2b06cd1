/*
 * Declares the typed binding for the layout app_vh_used_motor_sub_header_recommend. It holds four
 * bindable variables: view holder, item interact, vo and bury-point context, and a subclass
 * implements their setters. The static inflate and bind methods either build the view tree or wrap
 * one that already exists, and return the instance as this type. The getters read the protected
 * fields that those setters write.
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
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderRecommendVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhUsedMotorSubHeaderRecommendBinding extends ViewDataBinding {
  /**
   * The bindable variables are only stored here. A subclass implements the abstract setters and
   * decides whether a new value triggers a rebind.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UsedMotorSubHeaderRecommendItemInteract mItemInteract;

  @Bindable
  protected UsedMotorSubHeaderRecommendVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size the listener
   * slots for observable fields.
   */
  protected AppVhUsedMotorSubHeaderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UsedMotorSubHeaderRecommendItemInteract itemInteract);

  @Nullable
  public UsedMotorSubHeaderRecommendItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UsedMotorSubHeaderRecommendVO2 vo);

  @Nullable
  public UsedMotorSubHeaderRecommendVO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so any binding adapter that needs a component
   * gets the one set on DataBindingUtil.
   */
  @NonNull
  public static AppVhUsedMotorSubHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorSubHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag. The root still
    // supplies layout params when attachToRoot is false.
    return ViewDataBinding.<AppVhUsedMotorSubHeaderRecommendBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_sub_header_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhUsedMotorSubHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhUsedMotorSubHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container until something
    // adds it.
    return ViewDataBinding.<AppVhUsedMotorSubHeaderRecommendBinding>inflateInternal(inflater, R.layout.app_vh_used_motor_sub_header_recommend, null, false, component);
  }

  public static AppVhUsedMotorSubHeaderRecommendBinding bind(@NonNull View view) {
    // The view must already have been inflated from app_vh_used_motor_sub_header_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhUsedMotorSubHeaderRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhUsedMotorSubHeaderRecommendBinding)bind(component, view, R.layout.app_vh_used_motor_sub_header_recommend);
  }
}
